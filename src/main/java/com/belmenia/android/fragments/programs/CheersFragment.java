package com.belmenia.android.fragments.programs;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.loader.content.Loader;

import com.belmenia.android.eventbus.CheersEvent;
import com.belmenia.android.eventbus.interfaces.IHandleCheersEvents;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.loaders.CheersEligibilityLoader;
import com.belmenia.android.loaders.HttpLoaderResponseWrapper;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.programs.Guest;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramEligibilityResponse;
import com.belmenia.android.models.programs.ProgramStatus;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Chooses between the intro and purchased screens by matching the eligibility response's guests
 * against the stored folio number.
 */
public class CheersFragment extends ProgramEligibilityContainerFragment implements IHandleCheersEvents {

	private static final int LOADER_ID = 1231;

	public static CheersFragment newInstance() {
		return new CheersFragment();
	}

	@Override
	protected ProgramCode getProgramCode() {
		return ProgramCode.CHEERS;
	}

	@Override
	protected void initializeContentView(ProgramEligibilityResponse response) {
		List<Guest> guests = response.getGuests();
		if (guests == null || guests.isEmpty()) {
			// No guests at all is shown through the intro with code -1, which the intro treats as
			// a see-guest-services case.
			loadIntroFragment(new ProgramStatus(-1, "Guest List was empty."));
			return;
		}

		for (Guest guest : guests) {
			String guestFolio = guest.getFolio();
			if (!TextUtils.isEmpty(guestFolio)) {
				// Compared with each guest's folio; a guest with an empty folio is skipped and
				// never matches.
				String thisFolio = CarnivalPreferenceManager.get("folio_number", "");

				if (TextUtils.equals(guestFolio, thisFolio)) {
					ProgramStatus status = guest.getProgramStatus();
					// Status code 1 means already purchased; any other code for this guest goes to
					// the intro with that status.
					switch (status.getCode()) {
						case 1:
							loadPurchasedFragment();
							return;
						default:
							loadIntroFragment(status);
							return;
					}

				}
			}
		}

		// No guest matched the stored folio, so the intro is shown in normal mode.
		loadIntroFragment(null);
	}

	@Override
	public int getRetryEventRequestId() {
		// Ties retry events to this fragment instance.
		return hashCode();
	}

	@Override
	protected int getLoaderId() {
		return LOADER_ID;
	}

	@Override
	protected Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> generateLoader(int id, Bundle args) {
		return CheersEligibilityLoader.getInstanceForInitialLoad(getActivity());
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

	private void loadIntroFragment(ProgramStatus status) {
		loadFragment(CheersIntroFragment.newInstance(status));
	}

	private void loadPurchasedFragment() {
		hideLoadingSpinner();
		loadFragment(CheersPurchasedFragment.newInstance());
	}

	@Override
	public void onEventMainThread(CheersEvent event) {
		// Action 3 shows purchased, 6 ends loading once intro content is ready, and 5 carries a
		// CarnivalError under "error_key".
		switch (event.getAction()) {
			case 3:
				loadPurchasedFragment();
				break;
			case 6:
				hideLoadingSpinner();
				break;
			case 5:
				handleError((CarnivalError) event.getData().getSerializable("error_key"));
				break;
			default:
				break;
		}
	}
}
