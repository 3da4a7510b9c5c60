package com.belmenia.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.activities.PizzaShipMapsConfirmationActivity;
import com.belmenia.android.contracts.PizzaShipMapsConfirmationContract;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.listeners.CancelButtonClickListener;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.android.presenters.PizzaShipMapsConfirmationFragmentPresenter;
import com.belmenia.android.ui.pizzamenu.PizzaMenuActivity;
import com.belmenia.android.ui.pizzaorder.models.PizzaCoordinates;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderUpdateDeliveryLocationRequest;
import com.belmenia.android.utils.ModalUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.FullscreenLoadingSpinner;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;

import javax.inject.Inject;

/**
 * Screen that confirms a chosen map location, either to go on to the menu or to update the
 * delivery location of an existing order. The presenter drives the content and calls back through
 * the contract view methods.
 */
public class PizzaShipMapsConfirmationFragment
			extends Fragment
			implements CancelButtonClickListener.Delegate,
			           ContinueButtonClickListener.Delegate,
			           PizzaShipMapsConfirmationContract.View,
			           CarnivalActionOverlay.Callback
{
	private static final String TAG = StringUtils.getFormattedTag(PizzaShipMapsConfirmationFragment.class.getSimpleName());
	private static final String ARG_FROM_UPDATING_LOCATION = "from_updating_location";
	private MapLocationInfo mapLocationInfo;
	private PizzaShipMapsConfirmationFragmentPresenter presenter;
	/**
	 * Set by AndroidSupportInjection in onAttach, so it is ready before onCreateView builds the
	 * presenter with it.
	 */
	@Inject DeliveryAnalyticsInteractor analyticsInteractor;

	@NonNull private Button continueButton;
	@NonNull private Button cancelButton;
	@NonNull private View editDeliveryLocationContainer;
	@NonNull private TextView locationNameTextView;
	@NonNull private ImageView deliveryLocationImageView;
	@NonNull private ImageView deliveryLocationImageViewEditButton;
	@NonNull private TextView deliveryLocationTitleTextView;
	@NonNull private FullscreenLoadingSpinner loadingSpinner;
	@NonNull private EditButtonOnClickListener editButtonOnClickListener;
	private int requestCode;
	private boolean fromUpdatingLocation;

	/**
	 * Arguments go in a Bundle so the fragment can be recreated by the system with the same
	 * values. The map location may be null here, in which case onViewCreated loads no location
	 * data.
	 */
	public static PizzaShipMapsConfirmationFragment getFragment(@Nullable MapLocationInfo mapLocationInfo, int pizzaEntryPoint, boolean fromUpdatingLocation)
	{
		PizzaShipMapsConfirmationFragment pizzaShipMapsConfirmationFragment = new PizzaShipMapsConfirmationFragment();
		Bundle args = new Bundle();
		args.putParcelable("map_location_info", mapLocationInfo);
		args.putInt("pizza_entry_point", pizzaEntryPoint);
		args.putBoolean(ARG_FROM_UPDATING_LOCATION, fromUpdatingLocation);
		pizzaShipMapsConfirmationFragment.setArguments(args);
		return pizzaShipMapsConfirmationFragment;
	}


	@Override
	public void onAttach(@NonNull Context context)
	{
		// Injection runs before super.onAttach, so injected fields are set before any later
		// lifecycle step reads them.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
		editButtonOnClickListener = new EditButtonOnClickListener();
		// The entry point is reused as the request code passed to startMapsFlow. getArguments() is
		// assumed non-null here, so the fragment must be built through getFragment.
		requestCode = getArguments().getInt("pizza_entry_point");
		fromUpdatingLocation = getArguments().getBoolean(ARG_FROM_UPDATING_LOCATION, false); //default to false
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		// The listener is created again on the next onAttach, so a reattached fragment gets a
		// fresh one.
		editButtonOnClickListener = null;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// Read on every view creation so a recreated view picks up the same location again.
		Bundle args = getArguments();
		if (args != null)
		{
			mapLocationInfo = args.getParcelable("map_location_info");
		}
		View view = inflater.inflate(R.layout.fragment_pizza_ship_maps_confirmation, container, false);
		continueButton = view.findViewById(R.id.button_continue);
		continueButton.setEnabled(true);
		cancelButton = view.findViewById(R.id.button_cancel);
		locationNameTextView = view.findViewById(R.id.tv_location_name);
		deliveryLocationImageView = view.findViewById(R.id.iv_delivery_location);
		deliveryLocationTitleTextView = view.findViewById(R.id.tv_delivery_location);
		deliveryLocationImageViewEditButton = view.findViewById(R.id.iv_edit);
		loadingSpinner = view.findViewById(R.id.pizza_ship_confirmation_full_screen_loading_spinner);

		// Clicks are registered through the AppDynamics wrapper so they are tracked as well as
		// handled.
		InstrumentationCallbacks.setOnClickListenerCalled(cancelButton, new CancelButtonClickListener(this));
		InstrumentationCallbacks.setOnClickListenerCalled(continueButton, new ContinueButtonClickListener(this));

		editDeliveryLocationContainer = view.findViewById(R.id.delivery_location_container);
		InstrumentationCallbacks.setOnClickListenerCalled(editDeliveryLocationContainer, editButtonOnClickListener);

		// A new presenter is made for each view and detached in onDestroyView, so it never
		// outlives the views it updates.
		presenter = new PizzaShipMapsConfirmationFragmentPresenter(this, analyticsInteractor);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Data loads here rather than in onCreateView so every view field is already bound when
		// the presenter calls back.
		if (mapLocationInfo != null)
		{
			presenter.loadData(mapLocationInfo);
			fetchAndSetMapImage(mapLocationInfo.getMapLocationCropFilePath());
		}
	}
	@Override
	public void onResume()
	{
		super.onResume();
		// Runs on each resume, so the screen-view event fires again when the user returns to this
		// screen.
		presenter.loadLocationConfirmationScreenViewEvent(getClass());
	}
	/**
	 * Loads the image based on the path string passed in and sets the drawable of the deliveryLocationImageView to the
	 * generated Bitmap
	 *
	 * @param mapCropFilePath path of the map crop image, relative to the app's files directory
	 */
	private void fetchAndSetMapImage(@NonNull String mapCropFilePath)
	{
		// A missing path or missing file leaves the image view as the layout defines it.
		if (mapCropFilePath != null)
		{
			// The path is resolved against the app files directory. For example "crops/a.png"
			// becomes "<filesDir>/crops/a.png".
			File file = new File(getContext().getFilesDir().getPath(), mapCropFilePath);
			if (file.exists())
			{
				Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
				deliveryLocationImageView.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
			}
		}
	}
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Detaches before dropping the reference so no late callback reaches views that are gone.
		presenter.detach();
		presenter = null;
	}

	@Override
	public void onContinueButtonClick()
	{
		// When updating an existing order, the location is sent to the server and the screen waits
		// for the result. Otherwise the maps flow continues into the menu.
		if (fromUpdatingLocation)
		{
			// The request is only sent when a ratio point and a non-empty delivery zone id exist.
			// Otherwise the click does nothing.
			if (mapLocationInfo != null && mapLocationInfo.getLocationMapRatioPoint() != null && mapLocationInfo.getPizzaMapSelectionIds() != null && !TextUtils.isEmpty(mapLocationInfo.getPizzaMapSelectionIds().getDeliveryZoneId()))
			{
				// Coordinates are sent as the decimal text of the map ratios, for example 0.25
				// becomes "0.25".
				PizzaCoordinates coordinates = new PizzaCoordinates(String.valueOf(mapLocationInfo.getLocationMapRatioPoint().getxRatio()), String.valueOf(mapLocationInfo.getLocationMapRatioPoint().getyRatio()));
				String deliveryZoneId = mapLocationInfo.getPizzaMapSelectionIds().getDeliveryZoneId();
				String zoneId = mapLocationInfo.getPizzaMapSelectionIds().getPoiZoneId();

				String base64EncodedScreenshot = mapLocationInfo.getBase64EncodedScreenshot(getContext());
				presenter.updateDeliveryLocation(new PizzaOrderUpdateDeliveryLocationRequest(deliveryZoneId, zoneId, coordinates, base64EncodedScreenshot));
			}
		}
		else
		{
			PizzaMenuActivity.startMapsFlow(getActivity(), mapLocationInfo, requestCode);
		}
	}
	/**
	 * Finishes the hosting activity with the given result code
	 *
	 * @param resultCode The result code to set on the hosting activity
	 */
	@Override
	public void onCancelButtonClick(int resultCode)
	{
		closeActivity(resultCode);
	}

	@Override
	public void onDeliveryLocationUpdated()
	{
		// RESULT_OK tells the caller that the location change was accepted.
		getActivity().setResult(Activity.RESULT_OK);
		getActivity().finish();
	}

	@Override
	public void onDeliveryLocationUpdateFail(boolean deliveryUnavailable)
	{
		// An unavailable delivery gets its own title and message, with this fragment as the
		// overlay callback. Any other failure shows the generic API error.
		if (deliveryUnavailable)
		{
			ModalUtils.showApiErrorModal(getContext(), getFragmentManager(), TAG, getString(R.string.pizza_order_status_delivery_unavailable_title), getString(R.string.pizza_order_status_delivery_unavailable_message), this);
		}
		else
		{
			ModalUtils.showApiErrorModal(getContext(), getFragmentManager(), TAG);
		}
	}

	@Override
	public void showLoadingSpinner()
	{
		loadingSpinner.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoadingSpinner()
	{
		loadingSpinner.setVisibility(View.GONE);
	}

	@Override
	public void closeActivity(int resultCode)
	{
		Activity activity = getActivity();
		// The result is set before finish so the caller receives it. overridePendingTransition
		// must follow finish to replace the exit animation.
		activity.setResult(resultCode);
		activity.finish();
		activity.overridePendingTransition(R.anim.slide_left_to_right, R.anim.slide_empty);
	}

	@Override
	public void setPoiLocationName(@NonNull String locationName, @NonNull String deliveryZoneName)
	{
		// The names are written back into the shared selection ids, so the displayed text comes
		// from getDisplayName.
		mapLocationInfo.getPizzaMapSelectionIds().setLocationName(locationName);
		mapLocationInfo.getPizzaMapSelectionIds().setDeliveryZoneName(deliveryZoneName);
		locationNameTextView.setText(mapLocationInfo.getPizzaMapSelectionIds().getDisplayName());
	}

	@Override
	public void setCropSectionContentDescription(int stringResId)
	{
		editDeliveryLocationContainer.setContentDescription(getString(stringResId));
	}

	@Override
	public void onOverlayActionClicked(@NonNull CarnivalActionOverlay overlay)
	{
		// The overlay action reuses the cancel button's listener, so it closes the activity the
		// same way cancel does.
		cancelButton.performClick();
	}

	private void setActivityActionBarTitle(int titleId)
	{
		// The cast fails if this fragment is hosted by another activity. requireActivity throws
		// instead of returning null.
		PizzaShipMapsConfirmationActivity activity = (PizzaShipMapsConfirmationActivity) requireActivity();
		if (activity != null)
		{
			activity.setActionBarTitleByStringRes(titleId);
		}
	}

	@Override
	public void setActionBarTitleForFoodPickup()
	{
		setActivityActionBarTitle(R.string.pickup_location_title);
	}

	@Override
	public void setActionBarTitleForDelivery()
	{
		setActivityActionBarTitle(R.string.pizza_delivery_location);
	}

	@Override
	public void disableEditLocationButton()
	{
		// INVISIBLE keeps the icon's space, so the layout does not shift.
		deliveryLocationImageViewEditButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void enableEditLocationButton()
	{
		deliveryLocationImageViewEditButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void setTitle(int titleId)
	{
		deliveryLocationTitleTextView.setText(getString(titleId));
	}

	@Override
	public void setLocationNameForFoodPickup(String storeName, String storeAddress)
	{
		locationNameTextView.setText(getString(R.string.pickup_location_label, storeName, storeAddress));
		locationNameTextView.setTextAppearance(R.style.HelveticaNeue_Black);
		// The size is given in pixels from a dimension resource, so the setTextAppearance call
		// above cannot override it.
		locationNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_16));
	}

	private class EditButtonOnClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			// Editing goes back to the previous screen, where the location was picked.
			getActivity().onBackPressed();
		}
	}
}
