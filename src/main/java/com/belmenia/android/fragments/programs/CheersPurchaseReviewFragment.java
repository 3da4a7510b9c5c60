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
import com.belmenia.android.eventbus.CheersEvent;
import com.belmenia.android.eventbus.PurchaseConfirmationEvent;
import com.belmenia.android.eventbus.interfaces.IHandlePurchaseConfirmationEvent;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.loaders.CheersEligibilityLoader;
import com.belmenia.android.loaders.HttpLoaderResponseWrapper;
import com.belmenia.android.models.programs.Guest;
import com.belmenia.android.models.programs.ProgramEligibilityResponse;
import com.belmenia.android.utils.StringUtils;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads eligibility again for review, keeps only guests with status 0, and posts their folios when
 * the purchase is confirmed.
 */
public class CheersPurchaseReviewFragment extends Fragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<HttpLoaderResponseWrapper<ProgramEligibilityResponse>>, IHandlePurchaseConfirmationEvent {

	public static final String TAG = CheersPurchaseReviewFragment.class.getSimpleName();
	/**
	 * Derived from the class name, so it stays the same for every instance of this fragment.
	 */
	private static final int LOADER_ID = TAG.hashCode();

	private Picasso mPicasso;
	TextView mReviewPurchaseBlurb;
	TextView mGrandTotalView;
	ListView mListView;
	TextView mProceedButton;
	View mLoadingSpinner;
	View mContentContainer;
	String mTotalPrice;
	List<Guest> mEligibleGuests;
	private ProgramReviewPurchaseAdapter mAdapter;

	public static CheersPurchaseReviewFragment newInstance() {
		return new CheersPurchaseReviewFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return getActivity().getLayoutInflater().inflate(R.layout.fragment_cheers_purchase_review, container, false);
	}

	@Override
	public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mPicasso = Picasso.with(getContext());
		mReviewPurchaseBlurb = (TextView) view.findViewById(R.id.review_purchase_blurb);
		mGrandTotalView = (TextView) view.findViewById(R.id.total_charges);
		mListView = (ListView) view.findViewById(R.id.cheers_review_purchase_list);


		// The loader starts before the views used by onLoadFinished are found, so it relies on
		// delivery coming after onViewCreated.
		LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);

		mProceedButton = (TextView) view.findViewById(R.id.proceed_button);
		mProceedButton.setText(R.string.cheers_review_purchase_buy_button);
		InstrumentationCallbacks.setOnClickListenerCalled(mProceedButton, this);

		mLoadingSpinner = view.findViewById(R.id.loading_wheel);
		mLoadingSpinner.setVisibility(View.VISIBLE);
		mContentContainer = view.findViewById(R.id.cheers_review_purchase_container);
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
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.proceed_button:
				// mTotalPrice stays null until a successful load sets it.
				ProgramPurchaseConfirmationDialog.newInstance(mTotalPrice).show(getChildFragmentManager(), null);
		}
	}

	@Override
	public Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> onCreateLoader(int id, Bundle args) {
		return CheersEligibilityLoader.getInstanceForPurchaseReview(getActivity());
	}

	@Override
	public void onLoadFinished(Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> loader, HttpLoaderResponseWrapper<ProgramEligibilityResponse> data) {
		mLoadingSpinner.setVisibility(View.GONE);
		CarnivalError error = data.getError();
		if (error != null) {
			// Action 7 reports a load error, 8 means no guests came back, and 9 means none had
			// status 0.
			EventBus.getDefault().post(CheersEvent.getErrorEvent(7, error));
		} else {
			ProgramEligibilityResponse response = data.getResponse();
			List<Guest> guests = response.getGuests();
			if (guests == null || guests.isEmpty()) {
				EventBus.getDefault().post(new CheersEvent(8));
			} else {
				mEligibleGuests = new ArrayList<>();
				for (Guest guest : response.getGuests()) {
					// Only status code 0 counts as eligible for purchase.
					if (guest.getProgramStatus().getCode() == 0) {
						mEligibleGuests.add(guest);
					}
				}

				if (mEligibleGuests.isEmpty()) {
					EventBus.getDefault().post(new CheersEvent(9));
					return;
				} else {


					// The guest count chooses the plural form and also fills the number into the
					// string.
					Spanned blurb = Html.fromHtml(getResources().getQuantityString(R.plurals.cheers_review_purchase_blurb, mEligibleGuests.size(), mEligibleGuests.size()));
					mReviewPurchaseBlurb.setText(blurb);

					mTotalPrice = response.getGrandTotal();
					String totalPrice = String.format(getString(R.string.program_review_purchase_total), StringUtils.formatMoney(mTotalPrice));
					mGrandTotalView.setText(totalPrice);

					mAdapter = new ProgramReviewPurchaseAdapter(mEligibleGuests, mPicasso);
					mListView.setAdapter(mAdapter);

					mContentContainer.setVisibility(View.VISIBLE);

					Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
					mContentContainer.startAnimation(fadeInAnimation);
				}
			}
		}

		// lets remove the loader
		LoaderManager.getInstance(this).destroyLoader(LOADER_ID);
	}

	@Override
	public void onLoaderReset(Loader<HttpLoaderResponseWrapper<ProgramEligibilityResponse>> loader) {

	}

	@Override
	public void onEventMainThread(PurchaseConfirmationEvent event) {
		switch (event.getAction()) {
			// Action 77 is the confirmation from the purchase dialog.
			case 77:
				beginPurchase();
				break;
		}
	}

	private void beginPurchase() {
		Bundle args = new Bundle();
		// Folios keep the order of the eligible-guest list. This needs a completed load, since
		// mEligibleGuests is null before one.
		String[] folios = new String[mEligibleGuests.size()];
		int i = 0;
		for (Guest guest : mEligibleGuests) {
			folios[i] = guest.getFolio();
			i++;
		}

		args.putStringArray(ResultExtras.USER_FOLIOS_TO_PURCHASE, folios);
		// Action 1 carries the folios under USER_FOLIOS_TO_PURCHASE.
		EventBus.getDefault().post(new CheersEvent(1, args));
	}

	public static final class ResultExtras {
		public static final String USER_FOLIOS_TO_PURCHASE = "user_folios_to_purchase";
	}
}
