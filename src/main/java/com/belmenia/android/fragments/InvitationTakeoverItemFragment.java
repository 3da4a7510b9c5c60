package com.belmenia.android.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.contracts.InvitationItemContract;
import com.belmenia.android.delegates.InvitationTakeoverItemClickDelegate;
import com.belmenia.android.models.InvitationItem;
import com.belmenia.android.presenters.InvitationItemPresenter;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.views.CarnivalLoadingSpinner;
import com.belmenia.android.views.EllipsizingTextView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;

/**
 * Shows a single invitation in the takeover pager. The presenter decides the state, and this class
 * only renders what it is told and forwards clicks, scrolls and response events back to it.
 */
public class InvitationTakeoverItemFragment extends Fragment implements InvitationItemContract.View, EllipsizingTextView.EllipsizeListener {

    private static final String BUNDLE_INVITATION_KEY = "BUNDLE_INVITATION_KEY";
    private static final int TEXT_DESCRIPTION_MAX_LINES = 20;
    private static final int ACCEPTED_ANIMATION_DURATION = 400;
    private static final int SLIDE_ANIMATION_DURATION = 300;
    private static final int ACCEPTED_ANIMATION_DURATION_POST_DELAY = 1200;

    private TextView txtName;
    private TextView txtDate;
    private TextView txtLocation;
    private EllipsizingTextView txtDescription;
    private TextView txtReadOption;
    private TextView txtAccept;
    private TextView txtDecline;
    private ImageView imgIcon;
    private View actionResponseContainer;
    private View acceptedView;
    private CarnivalLoadingSpinner loadingView;
    private View invitationContainer;
    private ConstraintLayout layoutContainer;

    private InvitationItemPresenter presenter;
    private InvitationTakeoverItemClickDelegate delegate;
    /**
     * The collapsed description height in lines. It stays 0 until the posted measurement in
     * setDescriptionMinLinesNumber has run after layout.
     */
    int textDescriptionMinLines = 0;

    /**
     * Keeps the container slide-out to once per inflated view. It is reset in onCreateView, so a
     * recreated view can slide again.
     */
    private boolean isAnimationSlided;

    /**
     * The invitation travels in the arguments bundle, so it is restored when the system recreates
     * the fragment.
     */
    public static InvitationTakeoverItemFragment newInstance(@NonNull InvitationItem invitationItem) {
        InvitationTakeoverItemFragment fragment = new InvitationTakeoverItemFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_INVITATION_KEY, invitationItem);
        fragment.setArguments(args);

        return fragment;
    }

    public void setDelegate(InvitationTakeoverItemClickDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter takes the delegate held at attach time, so setDelegate has to be called
        // before the fragment is attached for the presenter to receive it.
        InvitationItem item = getArguments().getParcelable(BUNDLE_INVITATION_KEY);
        if (item == null) {
            getActivity().finish();
        }
        presenter = new InvitationItemPresenter(this, item, delegate);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = getActivity().getLayoutInflater().inflate(R.layout.fragment_invitation_item_takeover_constraint, container, false);

        layoutContainer = root.findViewById(R.id.fragmentInvitationItemTakeover_container);
        invitationContainer = root.findViewById(R.id.fragmentInvitationItemTakeover_invitationContainer);
        imgIcon = root.findViewById(R.id.iv_fragment_invitation_itemtakeover_icon);
        txtName = root.findViewById(R.id.tv_fragment_invitation_itemTakeover_name);
        txtDate = root.findViewById(R.id.tv_fragment_invitation_itemTakeover_date);
        txtLocation = root.findViewById(R.id.tv_fragment_invitation_itemTakeover_location);
        txtDescription = root.findViewById(R.id.tv_fragment_invitation_itemTakeover_description);
        txtReadOption = root.findViewById(R.id.tv_fragment_invitation_itemTakeover_readOption);
        actionResponseContainer = root.findViewById(R.id.fragmentInvitationItemTakeover_actionResponseContainer);
        acceptedView = root.findViewById(R.id.iv_fragment_invitation_itemTakeover_acceptedView);
        txtAccept = root.findViewById(R.id.tv_fragment_invitation_itemTakeover_accept);

        loadingView = root.findViewById(R.id.spinner_loadingView);

        txtAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                presenter.onInvitationAcceptedButtonPressed();
            }
        });

        txtDecline = root.findViewById(R.id.tv_fragment_invitation_itemTakeover_decline);
        txtDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onInvitationDeclinedButtonPressed();
            }
        });

        txtReadOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onReadButtonPressed();
            }
        });

        isAnimationSlided = false;

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is bound here, after onCreateView has looked up every widget, so presenter
        // callbacks never reach unassigned fields.
        presenter.setView(this);
        presenter.onViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onFragmentResumed();
    }

    @Override
    public void setInvitationName(@NonNull String invitationName) {
        // The name is shown in upper case using the device's default locale.
        txtName.setText(invitationName.toUpperCase());
    }

    @Override
    public void setInvitationDate(@NonNull String invitationCustomTimeString,
                                  @NonNull String invitationStartTimeString,
                                  @NonNull String invitationEndTimeString,
                                  @NonNull String invitationDateString) {

        String formattedInvitationDate = getInvitationFormatDate(invitationCustomTimeString,
                invitationStartTimeString,
                invitationEndTimeString,
                invitationDateString);

        txtDate.setText(formattedInvitationDate);
    }

    @Override
    public void setInvitationLocation(@Nullable String invitationLocation) {
        txtLocation.setText(invitationLocation);
    }

    @Override
    public void setInvitationDescription(@Nullable String invitationDescription) {
        txtDescription.setContentDescription(invitationDescription);
        txtDescription.setText(Html.fromHtml(invitationDescription == null ? "" : invitationDescription));
        setDescriptionMinLinesNumber();
        txtDescription.addEllipsizeListener(this);
    }

    /**
     * Builds "<day> <date> @ <time>". With no custom time, a start of 9:00 and an end of 10:00
     * give the time part "9:00 - 10:00". If parsing fails, the day and both times stay empty,
     * which yields " <date> @  - ".
     */
    private String getInvitationFormatDate(String invitationCustomTimeString,
                                           @NonNull String invitationStartTimeString,
                                           @NonNull String invitationEndTimeString,
                                           @NonNull String invitationDateString) {
        String startTime = "";
        String endTime = "";
        String day = "";

        try {
            startTime = DateUtils.getFormattedTimeString(invitationStartTimeString);
            endTime = DateUtils.getFormattedTimeString(invitationEndTimeString);
            day = DateUtils.getShortDayOfWeekIncludingToday(getContext(), invitationStartTimeString);
        } catch (ParseException ignored) {
            // we will just use default
        }

        // If No custom time string was sent
        if (TextUtils.isEmpty(invitationCustomTimeString)) {
            invitationCustomTimeString = startTime + " - " + endTime;
        }

        return day + " " + invitationDateString + " @ " + invitationCustomTimeString;
    }

    @Override
    public void setInvitationIcon(@NonNull String iconUrl) {
        // An empty URL shows the placeholder directly and Picasso is never called.
        if (TextUtils.isEmpty(iconUrl)) {
            imgIcon.setImageResource(R.drawable.ic_invitation_takeover_placeholder);
            return;
        }

        try {
            Picasso.with(getContext())
                    .load(iconUrl)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_invitation_takeover_placeholder)
                    .into(imgIcon);
        } catch (Exception ex) {
            // This only falls back to the placeholder while the icon view exists.
            if (imgIcon != null) {
                imgIcon.setImageResource(R.drawable.ic_invitation_takeover_placeholder);
            }
        }
    }

    @Override
    public void showLoader() {
        invitationContainer.setVisibility(View.GONE);
        txtReadOption.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        loadingView.setVisibility(View.GONE);
        invitationContainer.setVisibility(View.VISIBLE);
        txtReadOption.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayExpandedState() {
        // The expanded state shrinks the icon to make room for up to TEXT_DESCRIPTION_MAX_LINES
        // lines of description.
        setIconSize(getResources().getDimensionPixelSize(R.dimen.invitation_takeover_icon_small_size));
        txtReadOption.setText(R.string.invitation_takeover_read_less);
        setDescriptionMaxLines(TEXT_DESCRIPTION_MAX_LINES);
    }

    private void setTextDescriptionMaxLinesWithAnimation(int maxLines) {
        // ObjectAnimator reaches setMaxLines through the property name "maxLines", so that string
        // must match the setter.
        ObjectAnimator animation = ObjectAnimator.ofInt(txtDescription, "maxLines", maxLines);
        animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        animation.start();
    }

    private void setIconSize(int iconSize) {
        imgIcon.getLayoutParams().height = iconSize;
        imgIcon.getLayoutParams().width = iconSize;
    }

    @Override
    public void displayCollapsedState() {
        setIconSize(getResources().getDimensionPixelSize(R.dimen.invitation_takeover_icon_normal_size));
        txtReadOption.setText(R.string.invitation_takeover_read_more);
        txtDescription.post(new Runnable() {
            @Override
            public void run() {
                setTextDescriptionMaxLinesWithAnimation(textDescriptionMinLines);
            }
        });
    }

    // The collapsed line count is taken from the description's laid-out height
    private void setDescriptionMinLinesNumber() {
        txtDescription.post(new Runnable() {
            @Override
            public void run() {
                // The height is only valid after layout, which is why this runs in a post. Integer
                // division drops a partial line: a height of 200 px with a line height of 40 px
                // gives 5 lines, and 210 px also gives 5.
                textDescriptionMinLines = txtDescription.getHeight() / txtDescription.getLineHeight();
                txtDescription.setMaxLines(textDescriptionMinLines);
            }
        });
    }

    private void setDescriptionMaxLines(final int maxLines) {
        // This is posted on the same view as the min-lines measurement, so it runs after that
        // measurement.
        txtDescription.post(new Runnable() {
            @Override
            public void run() {
                setTextDescriptionMaxLinesWithAnimation(maxLines);
            }
        });
    }

    @Override
    public void ellipsizeStateChanged(boolean ellipsized) {
        presenter.onDescriptionTextEllipsisStateChanged(ellipsized);
    }

    @Override
    public void showReadMoreButton() {
        txtReadOption.setEnabled(true);
        txtReadOption.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeEllipsisStateListener() {
        txtDescription.removeEllipsizeListener(this);
    }

    @Override
    public void startInvitationAcceptedAnimation() {
        // Slides the accepted badge upward. fillAfter keeps it in its final position after the
        // animation ends.
        Animation slideOutToTop = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_top);
        slideOutToTop.setDuration(ACCEPTED_ANIMATION_DURATION);
        slideOutToTop.setFillAfter(true);
        slideOutToTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The presenter hears about the end first. After
                // ACCEPTED_ANIMATION_DURATION_POST_DELAY (1200 ms) it receives a second callback.
                presenter.onAcceptedInvitationAnimationEnd();
                acceptedView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.onPostDelayedAnimationEnd();
                    }
                }, ACCEPTED_ANIMATION_DURATION_POST_DELAY);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        acceptedView.startAnimation(slideOutToTop);
    }

    @Override
    public void disableAndHideButtons() {
        // INVISIBLE keeps the buttons' layout space, so the content does not shift. Disabling them
        // blocks further taps while the response is handled.
        actionResponseContainer.setVisibility(View.INVISIBLE);
        txtAccept.setEnabled(false);
        txtDecline.setEnabled(false);
    }

    private void runSlideAnimation(final boolean isAccepted) {
        Animation slideOutToTop;
        // An accepted invitation slides up and a declined one slides down. The variable name is
        // reused for both directions.
        if (isAccepted) {
            slideOutToTop = AnimationUtils.loadAnimation(getContext(),
                    R.anim.slide_out_to_top);
        } else {
            slideOutToTop = AnimationUtils.loadAnimation(getContext(),
                    R.anim.slide_out_to_bottom);
        }

        slideOutToTop.setDuration(SLIDE_ANIMATION_DURATION);
        slideOutToTop.setFillAfter(true);
        slideOutToTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is passed through so the presenter knows which outcome finished.
                presenter.onSlideAnimationEnd(isAccepted);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        layoutContainer.startAnimation(slideOutToTop);
    }

    public void onInvitationAcceptedResponseSuccessfullySent() {
        presenter.onInvitationAcceptedSuccessfullySent();
    }

    /**
     * Only the first call per view starts the slide. Later calls are ignored until the view is
     * recreated.
     */
    public void slideAnimation(boolean isAccepted) {
        if (!isAnimationSlided) {
            isAnimationSlided = true;
            runSlideAnimation(isAccepted);
        }
    }

    public void onPageScrolled() {
        presenter.onPageScrolled();
    }

    public void onInvitationResponseSent() {
        presenter.onInvitationResponseSent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told about teardown from onDestroy.
        presenter.onFragmentDettached();
    }
}
