package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.belmenia.android.R;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.dialogs.ProgramRulesDialog;
import com.belmenia.android.eventbus.BubblesEvent;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.loaders.BubblesEligibilityLoader;
import com.belmenia.android.loaders.HttpLoaderResponseWrapper;
import com.belmenia.android.models.programs.Guest;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramEligibilityResponse;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Purchased screen for Bubbles; it shows the "buy more" button only while some guest still has
 * status code 0.
 */
public class BubblesPurchasedFragment extends BaseProgramPurchasedFragment implements LoaderManager.LoaderCallbacks<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> {

    public static final String TAG = BubblesPurchasedFragment.class.getSimpleName();

    private static final int LOADER_ID = TAG.hashCode();

    public static BubblesPurchasedFragment newInstance() {
        return new BubblesPurchasedFragment();
    }

    @Override
    protected ProgramCode getProgramCode() {
        return ProgramCode.BUBBLES;
    }

    @Override
    protected void onViewRulesClicked() {
        ProgramRulesDialog.newInstance(ProgramCode.BUBBLES).show(getFragmentManager(), ProgramRulesDialog.TAG);
    }

    @Override
    protected void setupCallToActionButton() {
        mCallToActionButton.setText(R.string.bubbles_buy_more);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class has set up its views, so mCallToActionButton exists when the
        // result arrives.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
    }

    @Override
    public Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> onCreateLoader(int id, Bundle args) {
        return BubblesEligibilityLoader.getInstanceForAlreadyPurchased(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> loader, HttpLoaderResponseWrapper<ProgramEligibilityResponse> data) {
        CarnivalError error = data.getError();
        if (error != null) {
            // On a load error the screen stays usable; only the buy-more button is hidden.
            Logger.d(TAG, "Error while loading Bubbles eligibility: " + error.getCode());
            hideBuyMoreButton();
        } else {
            boolean hasEligibleGuests = stillHasEligibleGuests(data.getResponse().getGuests());
            if (hasEligibleGuests) {
                showBuyMoreButton();
            } else {
                hideBuyMoreButton();
            }
        }

        // The loader is destroyed after every result so that returning to this screen fetches
        // fresh eligibility.
        LoaderManager.getInstance(this).destroyLoader(LOADER_ID);
    }

    /**
     * Returns false for a null or empty list; otherwise returns true as soon as one guest has
     * status code 0.
     */
    private static boolean stillHasEligibleGuests(List<Guest> guests) {

        if (guests != null && !guests.isEmpty()) {

            for (Guest guest : guests) {
                if (guest.getProgramStatus().getCode() == 0) {
                    return true;
                }
            }

        }

        return false;

    }

    @Override
    protected void onCallToActionButtonClicked() {
        BubblesEvent event = new BubblesEvent(10);
        EventBus.getDefault().post(event);
    }

    private void hideBuyMoreButton() {
        mCallToActionButton.setVisibility(View.GONE);
    }

    private void showBuyMoreButton() {
        // The fade-in starts before the button is made visible, so it shows up already animating.
        Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        mCallToActionButton.startAnimation(fadeIn);
        mCallToActionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaderReset(Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> loader) {
        // ignore
    }

    @Override
    protected int getBlurbResId() {
        return R.string.bubbles_purchased_blurb;
    }

    @Override
    protected int getPrimaryImageResId() {
        return R.drawable.bubbles_banner;
    }

    @Override
    protected int getStickerImageResId() {
        return R.drawable.bubbles_sticker;
    }

    @Override
    protected int getTitleResId() {
        return R.string.bubbles_purchased_title;
    }

}
