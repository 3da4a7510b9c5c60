package com.belmenia.android.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.adapters.InvitationsPagerAdapter;
import com.belmenia.android.contracts.InvitationTakeoverContract;
import com.belmenia.android.delegates.InvitationTakeoverItemClickDelegate;
import com.belmenia.android.dialogs.InvitationDialog;
import com.belmenia.android.interfaces.OnInvitationTakeoverBackPressed;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.InvitationItem;
import com.belmenia.android.presenters.IInvitationTakeoverPresenter;
import com.belmenia.android.utils.ModalUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.InvitationViewPager;

import java.util.List;
import java.util.StringJoiner;

public class InvitationTakeoverFragment extends Fragment implements
		InvitationTakeoverContract.IInvitationTakeoverView,
		ViewPager.OnPageChangeListener,
        InvitationTakeoverItemClickDelegate,
        OnInvitationTakeoverBackPressed,
		InvitationDialog.OnActionClickListener {

    private static final String TAG =
            StringUtils.getFormattedTag(InvitationTakeoverFragment.class.getSimpleName());
    private static final int DOT_ANIMATION_DURATION = 300;

    @Nullable
    private IInvitationTakeoverPresenter presenter;

    private ConstraintLayout layoutContainer;
    private Group titleContainerGroup;
    private View titleContainerOverlay;
    private TextView name;
    private InvitationViewPager viewPager;
    private LinearLayout dotCounterContainer;

    private InvitationsPagerAdapter pagerAdapter;
    private List<InvitationItem> invitations;
    private boolean isAnimationRunning = false;

    @NonNull
    public static InvitationTakeoverFragment newInstance() {
        return new InvitationTakeoverFragment();
    }

    public boolean isAnimationRunning() {
        return isAnimationRunning;
    }

    /**
     * While a slide animation runs, swiping is disabled so the current item cannot change before
     * removeCurrentInvitation reads it.
     */
    public void setAnimationRunning(boolean animationRunning) {
        isAnimationRunning = animationRunning;
        if (viewPager != null) {
            viewPager.setPagingEnabled(!isAnimationRunning);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(
    		LayoutInflater inflater,
    		@Nullable ViewGroup container,
    		@Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.fragment_invitation_takeover_constraint,
                container,
                false
        );

        // The presenter is created with the view and released in onDestroy. Calls into it check
        // for null.
        presenter = new IInvitationTakeoverPresenter(this);
        layoutContainer = view.findViewById(R.id.invitation_takeover_layout_container);
        titleContainerGroup = view.findViewById(R.id.group_fragment_invitation_takeover_titleContainer);
        titleContainerOverlay = view.findViewById(R.id.titleContainerOverlay);
        name = view.findViewById(R.id.tv_fragment_invitation_takeover_name);
        viewPager = view.findViewById(R.id.viewpager_fragment_invitation_takeover);
        ImageView cancelButton = view.findViewById(R.id.iv_fragment_invitation_takeover_cancel);
        dotCounterContainer = view.findViewById(R.id.fragmentInvitationTakeover_dotCounterContainer);
        InstrumentationCallbacks.setOnClickListenerCalled(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTakeover();
            }
        });

        return view;
    }

    /**
     * Every id referenced by the group is cast to TextView, so adding a non-TextView to the group
     * throws ClassCastException. The children are hidden from accessibility so the overlay reads
     * them as one space-joined sentence.
     */
    public void setTitleContentDescription(View root, Group groupTitleContainer){
        int[] viewIds = groupTitleContainer.getReferencedIds();
        StringJoiner titleJoiner = new StringJoiner(" ");

        for (int id : viewIds) {
            titleJoiner.add(((TextView)root.findViewById(id)).getText());
            root.findViewById(id).setImportantForAccessibility(android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        titleContainerOverlay.setContentDescription(titleJoiner.toString());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        setName();
        setupViewPager();

        if (presenter != null) {
            presenter.getInvitations();
        }

        // This must run after setName so the joined description already includes the formatted
        // name, not the placeholder text.
        setTitleContentDescription(layoutContainer, titleContainerGroup);

    }

    private void setName() {
        String fName = CarnivalPreferenceManager.get("first_name", "");
        name.setText(getString(R.string.invitation_takeover_name, fName));
    }

    private void setupViewPager() {
        int viewPagerHorizontalPadding = convertDpToPixel(20);
        int viewPagerPageMargin = convertDpToPixel(10);
        // With clipping off, the side padding leaves the edges of neighbouring pages visible, and
        // the margin adds a gap between them.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(viewPagerHorizontalPadding, 0, viewPagerHorizontalPadding, 0);
        viewPager.setPageMargin(viewPagerPageMargin);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * When the position is out of range, including an empty list where dotsCount is 0, nothing is
     * redrawn and the previous dots stay.
     */
    private void setCounter(int dotsCount, int currentPosition) {
        if (dotCounterContainer != null && currentPosition >= 0 && currentPosition < dotsCount) {
            dotCounterContainer.removeAllViews();
            for (int i = 0; i < dotsCount; i++) {
                boolean selected = currentPosition == i;
                dotCounterContainer.addView(createDotsCountView(selected));
            }
            dotCounterContainer.setClipChildren(false);
            dotCounterContainer.setClipToPadding(false);
        }
    }

    private View createDotsCountView(boolean isSelected) {
        int circleSize = (int) getResources().getDimension(isSelected ?
                R.dimen.invitation_takeover_counter_selected :
                R.dimen.invitation_takeover_counter_unselected);
        int circleColor = ContextCompat.getColor(getContext(), isSelected ?
                R.color.invitation_takeover_counter_selected :
                R.color.invitation_takeover_counter_unselected);
        int margin = (int) getResources().getDimension(R.dimen.invitation_takeover_counter_margin);

        View view = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(circleSize, circleSize);
        layoutParams.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(layoutParams);
        view.setBackground(drawCircle(circleSize, circleColor));

        if (isSelected) {
            // The tag is the only marker getSelectedDotView uses to find the current dot.
            view.setTag(getString(R.string.invitation_takeover_dot_view_tag_selected));
        }

        return view;
    }

    private ShapeDrawable drawCircle(int circleSize, int circleColor) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.setIntrinsicHeight(circleSize);
        drawable.setIntrinsicWidth(circleSize);
        drawable.getPaint().setColor(circleColor);

        return drawable;
    }

    @Nullable
    private View getSelectedDotView() {
        if (dotCounterContainer == null) {
            return null;
        }
        String selectedDotViewTag = getString(R.string.invitation_takeover_dot_view_tag_selected);
        for (int i = 0; i < dotCounterContainer.getChildCount(); i++) {
            View child = dotCounterContainer.getChildAt(i);
            if (child.getTag() != null && child.getTag().equals(selectedDotViewTag)) {
                return child;
            }
        }
        return null;
    }

    private int convertDpToPixel(float dp) {
        // The cast binds to dp before the multiply, so any fractional dp is dropped, and the
        // division is integer. For example, 20 dp at densityDpi 480 gives 20 * 480 / 160 = 60 px,
        // and at 240 it gives 30 px.
        return (int) dp * getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pagerAdapter.onPageScrolled();
    }

    @Override
    public void onPageSelected(int position) {
        // The counter shows one dot per remaining invitation, with the selected page highlighted.
        int count = pagerAdapter.getCount();
        setCounter(count, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void closeTakeover() {
        getActivity().onBackPressed();
    }

    @Override
    public void readMoreOptionClicked() {
        displayExpandedState();
    }

    @Override
    public void readLessOptionClicked() {
        displayCollapsedState();
    }

    private void displayExpandedState() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Collapsed and expanded states differ only in constraints, which are taken from their two
        // layout files and applied to the same container.
        constraintSet.clone(getContext(),
                R.layout.fragment_invitation_takeover_constraint_expanded);
        constraintSet.applyTo(layoutContainer);
        TransitionManager.beginDelayedTransition(layoutContainer, new ChangeBounds());
    }

	private void displayCollapsedState() {
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(getContext(),
                R.layout.fragment_invitation_takeover_constraint);
		constraintSet.applyTo(layoutContainer);
        TransitionManager.beginDelayedTransition(layoutContainer, new ChangeBounds());
	}

    @Override
    public void showDialogInvitation(String startDate) {
        if (invitations.size() > 1) // dialog displays if there are more than one invitation
            InvitationDialog.showDialog(getFragmentManager(), this, startDate, false);
    }

    @Override
    public void onAcceptedInvitationAnimationEnd() {
        // Passing true here lets onSlideAnimationEnd return the date when the accepted invitation
        // was the last one.
        boolean accepted = true;
        slideInvitationAnimation(accepted);
    }

    @Override
    public void onSlideAnimationEnd(boolean showDialog) {
        // The removed item is kept so the last invitation's start time can be returned. Closing or
        // finishing happens only once the adapter is empty.
        InvitationItem invitation = removeCurrentInvitation();
        setAnimationRunning(false);
        if (pagerAdapter.getCount() == 0 && invitation != null) {
            if(showDialog) {
                // Ends the activity with the invitation date so the caller can show its dialog.
                setResultDate(invitation.getStartTime(), true);
            } else {
                closeTakeover();
            }
        }
    }

    @Override
    public void onInvitationResponse(InvitationItem invitation, boolean accepted) {
        setAnimationRunning(true);

        if (presenter == null) {
            return;
        }

        // "3" marks an accepted invitation, "4" a declined one
        presenter.sendInvitationResponse(invitation, accepted ? "3" : "4");
        pagerAdapter.onInvitationResponseSent();
    }

    @Override
    public void onDialogActionClick(String date) {
        setResultDate(date, false);
    }

    @Override
    public void onSuccessGettingInvitations(List<InvitationItem> invitations) {
        this.invitations = invitations;
        pagerAdapter = new InvitationsPagerAdapter(
                getChildFragmentManager(),
                this.invitations,
                this
        );
        viewPager.setAdapter(pagerAdapter);
        // The page listener does not fire for the initial page, so it is called by hand to draw
        // the dots for the first item.
        onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * The activity finishes with result code 1010 and both extras. The caller reads them under
     * these exact keys.
     */
    private void setResultDate(String date, boolean shouldShowDialog) {
        Intent intent = new Intent();
        intent.putExtra("ARG_KEY_RETURNED_INVITATION_DATE", date);
        intent.putExtra("ARG_KEY_RETURNED_SHOULD_DISPLAY_DIALOG", shouldShowDialog);
        // The result is set before finish so it is delivered with the activity's close.
        getActivity().setResult(1010, intent);
        getActivity().finish();
    }

    @Override
    public void onErrorGettingInvitations() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onErrorSendingResponse() {
        ModalUtils.showApiErrorModal(getContext(),getFragmentManager(), TAG);
        // Rebinding the adapter restores the pages after the failed response, and paging is
        // re-enabled afterwards.
        resetInvitationsData();
        setAnimationRunning(false);
    }

    private void resetInvitationsData() {
        if(pagerAdapter != null){
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessSendingAcceptedResponse(boolean shouldDisplayDialog) {
        if(shouldDisplayDialog && pagerAdapter != null) {
            pagerAdapter.onInvitationAcceptedResponseSuccessfullySent();
        } else {
            // A decline, or an accept without a dialog, slides with false, so removing the last
            // card just closes the takeover.
            boolean accepted = false;
            slideInvitationAnimation(accepted);
        }
    }

    @Nullable
    private InvitationItem removeCurrentInvitation() {
        if (viewPager != null && pagerAdapter != null) {
            // Removal uses the pager's current item. Dots are redrawn only if something was
            // actually removed, using the position the pager moved to.
            InvitationItem invitation = pagerAdapter.removeItemByPosition(viewPager.getCurrentItem());
            if (invitation != null) {
                onPageSelected(viewPager.getCurrentItem());
            }
            return invitation;
        } else {
            return null;
        }
    }

    private void slideInvitationAnimation(boolean shouldDisplayDialog) {
        if (pagerAdapter != null) {
            pagerAdapter.slideAnimation(shouldDisplayDialog);
        }
        runSlideDownDotsAnimation();
    }

    private void runSlideDownDotsAnimation() {
        final View dotView = getSelectedDotView();

        if (dotView == null) {
            return;
        }

        // The container height plus the dot height moves the dot fully below the row.
        int translationY = dotCounterContainer.getHeight() + dotView.getHeight();
        Animation anim = new TranslateAnimation(0, 0, 0, translationY);
        anim.setDuration(DOT_ANIMATION_DURATION);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(dotView != null) {
                    // A TranslateAnimation does not move the view itself, so the dot is hidden at
                    // the end to stop it snapping back. INVISIBLE keeps its slot, so the other
                    // dots do not shift.
                    dotView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dotView.startAnimation(anim);
    }

    @Override
    public boolean onBackPressed() {
        return isAnimationRunning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

}
