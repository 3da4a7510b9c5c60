package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.loader.content.Loader;

import com.belmenia.android.eventbus.BubblesEvent;
import com.belmenia.android.eventbus.interfaces.IHandleBubblesEvents;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.loaders.BubblesEligibilityLoader;
import com.belmenia.android.loaders.HttpLoaderResponseWrapper;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.programs.Guest;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramEligibilityResponse;
import com.belmenia.android.models.programs.ProgramStatus;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Chooses the Bubbles intro or purchased screen based on the current guest's eligibility status,
 * and reacts to Bubbles purchase events while started.
 */
public class BubblesFragment extends ProgramEligibilityContainerFragment implements IHandleBubblesEvents {

    private static final int LOADER_ID = 1232;

    public static BubblesFragment newInstance() {
        return new BubblesFragment();
    }

    @Override
    protected ProgramCode getProgramCode() {
        return ProgramCode.BUBBLES;
    }

    @Override
    protected void initializeContentView(ProgramEligibilityResponse programEligibilityResponse) {
        List<Guest> guests = programEligibilityResponse.getGuests();
        if (guests != null && !guests.isEmpty()) {
            for (Guest guest : guests) {
                String folio = guest.getFolio();
                if (!TextUtils.isEmpty(folio)) {
                    // Matches on the folio number stored in preferences. An empty stored folio
                    // never equals a non-empty guest folio.
                    String currentUserFolio = CarnivalPreferenceManager.get("folio_number", "");
                    if (TextUtils.equals(folio, currentUserFolio)) {
                        ProgramStatus programStatus = guest.getProgramStatus();

                        int code = programStatus.getCode();

                        // Status code 1 is the only one that shows the purchased screen; any other
                        // code shows the intro with that status.
                        if (code != 1) {
                            loadIntroFragment(programStatus);
                        } else {
                            loadPurchasedFragment();
                        }
                        // The first guest whose folio matches decides the screen; the remaining
                        // guests are not checked.
                        return;
                    }
                }
            }
            // No guest matched the current folio, so the intro opens with a null status, which
            // means NORMAL mode.
            loadIntroFragment(null);
        } else {
            // Code -1 maps to SEE_GUEST_SERVICES in BubblesIntroFragment.generateArgs.
            ProgramStatus programStatus1 = new ProgramStatus(-1, "Guest List was empty.");
            loadIntroFragment(programStatus1);
        }
    }

    @Override
    protected Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> generateLoader(int id, Bundle args) {
        return BubblesEligibilityLoader.getInstanceForInitialLoad(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while stopped are not
        // handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void loadIntroFragment(ProgramStatus programStatus) {
        loadFragment(BubblesIntroFragment.newInstance(programStatus));
    }

    private void loadPurchasedFragment() {
        hideLoadingSpinner();
        loadFragment(BubblesPurchasedFragment.newInstance());
    }

    @Override
    public void onEventMainThread(BubblesEvent event) {
        switch(event.getAction()) {
            case 5:
                CarnivalError purchaseError = (CarnivalError)event.getData().getSerializable("error_key");
                handleError(purchaseError);
                break;

            case 3:
                loadPurchasedFragment();
                break;

            // With no break, this is the last case; events with any other action are ignored.
            case 6:
                hideLoadingSpinner();
        }
    }

    @Override
    public int getRetryEventRequestId() {
        // Uses this instance's identity hash, so retry ids differ between fragment instances.
        return hashCode();
    }

    @Override
    protected int getLoaderId() {
        return LOADER_ID;
    }

}
