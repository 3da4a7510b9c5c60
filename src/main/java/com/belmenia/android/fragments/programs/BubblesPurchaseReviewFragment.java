package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.adapters.ProgramReviewPurchaseAdapter;
import com.belmenia.android.dialogs.ProgramPurchaseConfirmationDialog;
import com.belmenia.android.eventbus.BubblesEvent;
import com.belmenia.android.eventbus.PurchaseConfirmationEvent;
import com.belmenia.android.eventbus.interfaces.IHandlePurchaseConfirmationEvent;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.loaders.BubblesEligibilityLoader;
import com.belmenia.android.loaders.HttpLoaderResponseWrapper;
import com.belmenia.android.models.programs.Guest;
import com.belmenia.android.models.programs.ProgramEligibilityResponse;
import com.belmenia.android.utils.StringUtils;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Review step of the Bubbles purchase: re-checks eligibility for the folios chosen on the
 * selection screen, shows only the guests whose status code is 0, and posts a BubblesEvent when
 * the purchase is confirmed.
 */
public class BubblesPurchaseReviewFragment extends Fragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<HttpLoaderResponseWrapper<ProgramEligibilityResponse>>, IHandlePurchaseConfirmationEvent {

    public static final String TAG = BubblesPurchaseReviewFragment.class.getSimpleName();

    /**
     * The loader id is derived from the class name, so each of these fragments uses its own id
     * with its own LoaderManager.
     */
    private static final int LOADER_ID = TAG.hashCode();

    String[] mFoliosToRequest;

    ListView mListView;

    View mLoadingSpinner;

    TextView mProceedButton;

    TextView mGrandTotalView;

    TextView mReviewPurchaseBlurb;

    String mTotalPrice;

    List<Guest> mEligibleGuests;

    View mContentContainer;

    private ProgramReviewPurchaseAdapter mAdapter;

    private Picasso mPicasso;

    public static BubblesPurchaseReviewFragment newInstance(String[] foliosToRequest) {
        Bundle arguments = new Bundle();
        arguments.putStringArray(Args.FOLIOS, foliosToRequest);
        BubblesPurchaseReviewFragment fragment = new BubblesPurchaseReviewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment expects to be built through newInstance; without arguments this line
        // throws.
        mFoliosToRequest = getArguments().getStringArray(Args.FOLIOS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_bubbles_purchase_review, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPicasso = Picasso.with(getContext());
        mGrandTotalView = (TextView) view.findViewById(R.id.total_charges);
        mReviewPurchaseBlurb = (TextView) view.findViewById(R.id.review_purchase_blurb);
        mListView = (ListView) view.findViewById(R.id.bubbles_user_selection_list);
        // The loader starts before the spinner and container fields below are assigned, so
        // onLoadFinished must only arrive after this method returns.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
        mProceedButton = (TextView) view.findViewById(R.id.proceed_button);
        mProceedButton.setText(R.string.bubbles_review_purchase_buy_button);
        InstrumentationCallbacks.setOnClickListenerCalled(mProceedButton, this);
        mLoadingSpinner = view.findViewById(R.id.progress_spinner);
        mLoadingSpinner.setVisibility(View.VISIBLE);
        mContentContainer = view.findViewById(R.id.bubbles_user_selection_container);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.proceed_button:
                // mTotalPrice stays null until a successful load, so tapping before then passes
                // null to the dialog.
                ProgramPurchaseConfirmationDialog dialog = ProgramPurchaseConfirmationDialog.newInstance(mTotalPrice);
                dialog.show(getChildFragmentManager(), null);
                break;

        }

    }

    @Override
    public Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> onCreateLoader(int id, Bundle args) {
        return BubblesEligibilityLoader.getInstanceForPurchaseReview(getActivity(), Arrays.asList(mFoliosToRequest));
    }

    @Override
    public void onLoadFinished(Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> loader, HttpLoaderResponseWrapper<ProgramEligibilityResponse> data) {

        // The spinner is hidden on every outcome, including errors and the empty-guest events.
        mLoadingSpinner.setVisibility(View.GONE);

        CarnivalError error = data.getError();
        if (error != null) {
            handleError(error);
        } else {

            ProgramEligibilityResponse response = data.getResponse();
            List<Guest> guests = response.getGuests();

            if (guests == null || guests.isEmpty()) {

                // No guests at all posts event 13; guests present but none with status code 0
                // posts event 14.
                BubblesEvent event = new BubblesEvent(13);
                EventBus.getDefault().post(event);

            } else {

                // The grand total is taken from the whole response, including guests that the
                // filter below drops.
                mTotalPrice = response.getGrandTotal();

                mGrandTotalView.setText(String.format(getString(R.string.program_review_purchase_total), StringUtils.formatMoney(mTotalPrice)));

                mEligibleGuests = new ArrayList<>();
                for (Guest guest : response.getGuests()) {
                    // Only guests with status code 0 reach the list and the later purchase.
                    if (guest.getProgramStatus().getCode() == 0) {
                        mEligibleGuests.add(guest);
                    }
                }

                if (mEligibleGuests.isEmpty()) {

                    BubblesEvent event = new BubblesEvent(14);
                    EventBus.getDefault().post(event);
                    // This return skips destroyLoader, so the loader stays alive when no guest is
                    // eligible.
                    return;

                } else {

                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument, so 3 guests select the plural string and fill in 3.
                    Spanned html = Html.fromHtml(getResources().getQuantityString(R.plurals.bubbles_review_purchase_blurb, mEligibleGuests.size(), mEligibleGuests.size()));
                    mReviewPurchaseBlurb.setText(html);

                    mAdapter = new ProgramReviewPurchaseAdapter(mEligibleGuests, mPicasso);
                    mListView.setAdapter(mAdapter);
                    mContentContainer.setVisibility(View.VISIBLE);
                    Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
                    mContentContainer.startAnimation(fadeIn);

                }

            }

        }

        // Destroying the loader after one result means a later initLoader starts a fresh request
        // instead of delivering this cached result again.
        LoaderManager.getInstance(this).destroyLoader(loader.getId());

    }

    private void handleError(CarnivalError error) {
        BubblesEvent event = BubblesEvent.getErrorEvent(12, error);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onLoaderReset(Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> loader) {

    }

    /**
     * Only action 77 from the confirmation dialog starts the purchase; every other action is
     * ignored.
     */
    @Override
    public void onEventMainThread(PurchaseConfirmationEvent event) {
        if (event.getAction() == 77) {
            beginPurchase();
        }
    }

    /**
     * Sends the folios of the eligible guests, in list order, under USER_FOLIOS_TO_PURCHASE; this
     * requires a load that found at least one eligible guest.
     */
    private void beginPurchase() {
        Bundle extras = new Bundle();

        String[] folios = new String[mEligibleGuests.size()];
        int i = 0;
        for (Guest guest : mEligibleGuests) {
            folios[i++] = guest.getFolio();
        }

        extras.putStringArray(ResultExtras.USER_FOLIOS_TO_PURCHASE, folios);

        BubblesEvent event = new BubblesEvent(2, extras);
        EventBus.getDefault().post(event);
    }

    private static final class Args {
        public static final String FOLIOS = "folios";
    }

    public static final class ResultExtras {
        public static final String USER_FOLIOS_TO_PURCHASE = "user_folios_to_purchase";
    }

}
