package com.belmenia.android.ui.pizzacabin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.listeners.CancelButtonClickListener;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.ui.pizzacabin.presenter.IPizzaCabinPresenter;
import com.belmenia.android.ui.pizzacabin.presenter.IPizzaCabinView;
import com.belmenia.android.ui.pizzacabin.presenter.PizzaCabinPresenterImpl;
import com.belmenia.android.ui.pizzamenu.PizzaMenuActivity;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderUpdateDeliveryLocationRequest;
import com.belmenia.android.utils.ModalUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Shows the guest's cabin as the delivery location, then either opens the menu or updates an
 * existing order's location.
 */
public class PizzaCabinFragment extends Fragment implements CancelButtonClickListener.Delegate, ContinueButtonClickListener.Delegate, IPizzaCabinView, CarnivalActionOverlay.Callback {
    private static final String TAG = StringUtils.getFormattedTag(
            PizzaCabinFragment.class.getSimpleName());
    private static final String ARG_FROM_UPDATING_LOCATION = "from_updating_location";

    @NonNull
    private Button pizzaContiueButton, pizzaCancelButton;
    @NonNull
    private String mCabinNumber = "";
    @NonNull
    private OpaqueFullscreenLoadingSpinner loadingSpinner;
    @NonNull
    private TextView myCabinText;
    private int requestCode;
    private boolean fromUpdatingLocation;
    @NonNull
    private IPizzaCabinPresenter presenter;
    @NonNull
    private ContinueButtonClickListener continueButtonClickListener;
    @NonNull
    private CancelButtonClickListener cancelClickListener;

    @Inject
    DeliveryAnalyticsInteractor analyticsInteractor;

    public static @NonNull
    PizzaCabinFragment getFragment(int requestCode, boolean isFromUpdatingLocation) {
        final PizzaCabinFragment fragment = new PizzaCabinFragment();
        final Bundle args = new Bundle();
        args.putInt("pizza_entry_point", requestCode);
        args.putBoolean(ARG_FROM_UPDATING_LOCATION, isFromUpdatingLocation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so analyticsInteractor is set before onCreateView
        // hands it to the presenter.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
        // getArguments() is only non-null when the fragment is created through getFragment.
        requestCode = getArguments().getInt("pizza_entry_point");
        fromUpdatingLocation = getArguments().getBoolean(ARG_FROM_UPDATING_LOCATION, false);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pizza_cabin, container, false);
        continueButtonClickListener = new ContinueButtonClickListener(this);
        cancelClickListener = new CancelButtonClickListener(this);
        loadingSpinner = view.findViewById(R.id.loader_pizza_cabin);
        pizzaContiueButton = view.findViewById(R.id.button_continue);
        pizzaCancelButton = view.findViewById(R.id.button_cancel);
        myCabinText = view.findViewById(R.id.tv_my_cabin_number);
        // A new presenter is built with each view, matching the detach and null in onDestroyView.
        presenter = new PizzaCabinPresenterImpl(this, analyticsInteractor);
        InstrumentationCallbacks.setOnClickListenerCalled(pizzaContiueButton, continueButtonClickListener);
        InstrumentationCallbacks.setOnClickListenerCalled(pizzaCancelButton, cancelClickListener);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadStateroomScreenViewEvent(getClass());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the views above exist, because presenter callbacks write to
        // them.
        presenter.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listeners and presenter are detached and nulled, so view callbacks after this point
        // would hit null fields.
        continueButtonClickListener.detach();
        continueButtonClickListener = null;
        cancelClickListener.detach();
        cancelClickListener = null;
        presenter.detach();
        presenter = null;
    }

    @Override
    public void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void onCancelButtonClick(int requestCode) {
        Activity activity = getActivity();
        activity.setResult(NavigatorActivityResult.FoodResultCode.CancelFlow.getResultCode());
        activity.finish();
    }

    @Override
    public void onContinueButtonClick() {
        // When updating an existing order, the cabin is sent as the new delivery location instead
        // of starting a new menu flow.
        if (fromUpdatingLocation) {
            presenter.updateDeliveryLocation(new PizzaOrderUpdateDeliveryLocationRequest(mCabinNumber));
        } else {
            PizzaMenuActivity.startCabinFlow(getActivity(), mCabinNumber, requestCode);
        }
    }

    @Override
    public void closeActivity() {
        Toast.makeText(getActivity(), getString(R.string.pizza_cannot_retrieve_location), Toast.LENGTH_SHORT).show();
        // Reuses the cancel path, so the activity finishes with the CancelFlow result.
        pizzaCancelButton.performClick();
    }

    @Override
    public void showPizzaCabinUI(final String cabin) {
        // A null or empty cabin cannot be delivered to, so the screen closes instead of enabling
        // Continue.
        if (TextUtils.isEmpty(cabin)) {
            closeActivity();
        } else {
            mCabinNumber = cabin;
            myCabinText.setText(getString(R.string.my_cabin) + mCabinNumber);
            pizzaContiueButton.setEnabled(true);
            pizzaContiueButton.setBackgroundColor(getActivity().getResources().getColor
                    (R.color.dining_reservation_continue_button));
        }
    }

    @Override
    public void onDeliveryLocationUpdated() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onDeliveryLocationUpdateFail(boolean isDeliveryUnavailable) {
        // The unavailable case gets its own title, message and callback, whose action cancels the
        // flow. Other failures show the generic modal only.
        if (isDeliveryUnavailable) {
            ModalUtils.showApiErrorModal(getContext(),
                    getFragmentManager(),
                    TAG, getString(R.string.pizza_order_status_delivery_unavailable_title),
                    getString(R.string.pizza_order_status_delivery_unavailable_message), this);
        } else {
            ModalUtils.showApiErrorModal(getContext(),
                    getFragmentManager(),
                    TAG);
        }
    }

    @Override
    public void onOverlayActionClicked(@NonNull final CarnivalActionOverlay overlay) {
        pizzaCancelButton.performClick();
    }
}
