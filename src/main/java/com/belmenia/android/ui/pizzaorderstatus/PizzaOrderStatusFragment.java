package com.belmenia.android.ui.pizzaorderstatus;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.PizzaShipAreaActivity;
import com.belmenia.android.activities.PizzaWhereToDeliverActivity;
import com.belmenia.android.activities.SelfieCameraActivity;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.listeners.UpdateOrderDeliveryLocationClickListener;
import com.belmenia.android.listeners.UpdateSelfieClickListener;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.ui.pizzaorder.models.OrderStatusDetailsResponse;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusAdapter;
import com.belmenia.android.ui.pizzaorderstatus.data.FoodOrderStatusData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusResponseType;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;
import com.belmenia.android.ui.pizzaorderstatus.presenter.IPizzaOrderStatusView;
import com.belmenia.android.ui.pizzaorderstatus.presenter.PizzaOrderStatusPresenter;
import com.belmenia.android.utils.ModalUtils;
import com.belmenia.android.utils.PermissionUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.FullscreenLoadingSpinner;
import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows an order's status list and runs the ship-area selfie flow: a two-second timer that opens
 * the camera once, unless cancelled by a pause or a user action.
 */
public class PizzaOrderStatusFragment extends Fragment implements CarnivalActivity.DrawerFragment, IPizzaOrderStatusView,
        ContinueButtonClickListener.Delegate, UpdateSelfieClickListener.Delegate, UpdateOrderDeliveryLocationClickListener.Delegate {
    private static final String TAG = StringUtils.getFormattedTag(PizzaOrderStatusFragment.class.getSimpleName());
    /**
     * The key text differs from its constant name; keep it in step with the read in onAttach.
     */
    private static final String ARG_FROM_ORDER_PAGE = "from_updating_location";
    private static final String ARG_ORDER_ID = "order_id";
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    DeliveryAnalyticsInteractor analyticsInteractor;
    @NonNull
    private CclEmptyScreenView errorMessage;
    @NonNull
    private FullscreenLoadingSpinner loadingSpinner;
    private boolean selfieTakeoverAvailable;
    private CountDownTimer selfieTimer;
    private PizzaOrderStatusAdapter pizzaOrderStatusAdapter;
    @NonNull
    private PizzaOrderStatusPresenter presenter;
    @NonNull
    private RecyclerView rvPizzaOrderStatus;
    private int fulfillmentType;
    private boolean fromOrderPage;
    public static final int PERMISSIONS_REQUEST_CAMERA_AND_STORAGE = 2002;
    private FoodOrderStatusViewModel viewModel;

    public static PizzaOrderStatusFragment newInstance(boolean updateLocation, String orderId) {
        PizzaOrderStatusFragment fragment = new PizzaOrderStatusFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FROM_ORDER_PAGE, updateLocation);
        args.putString(ARG_ORDER_ID, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection must happen before super.onAttach so that the injected fields are already set
        // when later lifecycle steps use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (getArguments() != null) {
            fromOrderPage = getArguments().getBoolean(ARG_FROM_ORDER_PAGE, false);
        } else {
            // Without arguments the flag falls back to false; closeActivity is empty here, so the
            // fragment keeps running after the toast.
            Toast.makeText(getActivity(), getString(R.string.pizza_cannot_retrieve_location), Toast.LENGTH_SHORT).show();
            closeActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater newInflater = getActivity().getLayoutInflater();
        View rootView = newInflater.inflate(R.layout.fragment_pizza_order_status, container, false);
        String orderIdArg = getArguments().getString(ARG_ORDER_ID);
        // An empty id is turned into null so that the presenter sees a single value meaning no
        // specific order.
        String orderID = orderIdArg != null && !orderIdArg.isEmpty() ? orderIdArg : null;

        viewModel = new ViewModelProvider(this, this.viewModelFactory).get(FoodOrderStatusViewModel.class);

        loadingSpinner = rootView.findViewById(R.id.loader_pizza_order_status);
        rvPizzaOrderStatus = rootView.findViewById(R.id.rv_pizza_order_status);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        errorMessage = rootView.findViewById(R.id.error_message);
        rvPizzaOrderStatus.setLayoutManager(layoutManager);
        presenter = new PizzaOrderStatusPresenter(this, getActivity(), analyticsInteractor);
        // On recreation the status is not fetched again and the selfie flag stays false, so a
        // rotation cannot trigger the selfie takeover a second time.
        if (savedInstanceState == null) {
            selfieTakeoverAvailable = fromOrderPage;
            presenter.retrieveOrderStatus(orderID, false);
        }

        // Observers need the view lifecycle owner, so they are registered only after the view has
        // been created.
        initObservers();
        return rootView;
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }


    private void initObservers() {
        viewModel.getState().observe(
            getViewLifecycleOwner(),
            state -> {
                if (state instanceof FoodOrderStatusViewModel.FoodOrderStatusState.RefreshPageState) {
                    // A refresh reloads the current order with null as the id, so it does not
                    // depend on the id from the arguments.
                    presenter.retrieveOrderStatus(null, true);
                } else if (state instanceof FoodOrderStatusViewModel.FoodOrderStatusState.ProductFeatureState) {
                    FoodOrderStatusData foodOrderStatusData = ((FoodOrderStatusViewModel.FoodOrderStatusState.ProductFeatureState) state).getData();
                    String waitTime = foodOrderStatusData.getWaitTime();
                    String pizzaExpiredTime = foodOrderStatusData.getExpiredTitle();
                    String expiredDescription = foodOrderStatusData.getExpiredDescription();
                    presenter.onProductFeatureLoaded(waitTime,pizzaExpiredTime, expiredDescription);
                }
            }
        );
        // Starts the view-model load whose result arrives through the observer registered above.
        viewModel.getNotificationList();
    }

    @Override
    public void onPause() {
        // Cancels the pending takeover so the camera is not opened while the screen is in the
        // background.
        if (selfieTimer != null) {
            selfieTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadFoodOrderStatus(getClass());
    }

    /**
     * Called by the activity with the result of request code 12.
     */
    public void onOrderDeliveryLocationUpdated(boolean updatingFinishedWithChange) {
        if (updatingFinishedWithChange) {
            // A changed location reopens the selfie takeover, then reloads the status, which
            // restarts the timer through orderStatus.
            selfieTakeoverAvailable = true;
            presenter.retrieveOrderStatus(null, false);
        } else if (selfieTimer != null) {
            runSelfieTakeOverTimer();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * A fresh adapter is built on each status update; the selfie timer is then restarted against
     * the new fulfillment type.
     */
    @Override
    public void orderStatus(@NonNull List<PizzaOrderStatusType> pizzaOrderStatusList,
                            int fulfillmentType, String accessibilityText) {
        pizzaOrderStatusAdapter = new PizzaOrderStatusAdapter(pizzaOrderStatusList, this,
                this, this);
        rvPizzaOrderStatus.setAdapter(pizzaOrderStatusAdapter);
        this.fulfillmentType = fulfillmentType;
        rvPizzaOrderStatus.announceForAccessibility(accessibilityText);
        runSelfieTakeOverTimer();
    }

    @Override
    public void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
        errorMessage.setVisibility(View.GONE);
        rvPizzaOrderStatus.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
        rvPizzaOrderStatus.setVisibility(View.VISIBLE);
        errorMessage.setVisibility(View.GONE);
    }

    @Override
    public void loadErrorMessage() {
        errorMessage.setVisibility(View.VISIBLE);
        rvPizzaOrderStatus.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void getOrderStatusResponse(@NonNull List<PizzaOrderStatusResponseType> response, @NonNull String waitTime, @NonNull String waitTimeTitle) {
        ArrayList<OrderStatusDetailsResponse> orderStatusDetailResponses = new ArrayList<>();
        for (PizzaOrderStatusResponseType model : response) {
            if (model instanceof OrderStatusDetailsResponse) {
                orderStatusDetailResponses.add((OrderStatusDetailsResponse) model);
            }
        }
        // Falls back to an empty first name, so the thank-you title still formats when the
        // preference is absent.
        String userFName = (String) CarnivalPreferenceManager.get("first_name", "");
        String mTitle = getString(R.string.pizza_thanks, userFName);
        presenter.orderStatus(response, orderStatusDetailResponses, mTitle, waitTime, waitTimeTitle);
    }

    @Override
    public void getProductFeature(boolean productFeature, FoodFulfillmentDetailEntity.FulfillmentTypeId fulfillmentType) {
        viewModel.loadProductFeature(productFeature, fulfillmentType);
    }

    @Override
    public void onContinueButtonClick() {
        getActivity().onBackPressed();
    }

    @Override
    public void onUpdateSelfieClick() {
        // Stops the automatic takeover so that it cannot open the camera a second time over the
        // manual launch.
        if (selfieTimer != null) {
            selfieTimer.cancel();
        }

        if (PermissionUtils.hasPermissions(getContext(), PermissionUtils.PermissionRequested.CAMERA_STORAGE)) {
            // Uses request code 416, so the activity's result handler delivers the image path back
            // to setSelfieUrl.
            SelfieCameraActivity.newInstanceForPizza(getActivity(), 416, false);
        } else {
            PermissionUtils.requestPermissions(this, PermissionUtils.PermissionRequested.CAMERA_STORAGE, PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
        }
    }

    /**
     * Runs only for ship-area delivery while the takeover is still available; the timer is created
     * once and restarted on later calls.
     */
    public void runSelfieTakeOverTimer() {
        if (fulfillmentType == FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA.getValue()
                && selfieTakeoverAvailable) {
            if (selfieTimer == null) {
                // Both the total and the interval are 2000 ms, so the countdown ends after about
                // two seconds with at most one tick.
                selfieTimer = new CountDownTimer(2000, 2000) {
                    public void onTick(long millisUntilFinished) {
                        // not in use
                    }

                    public void onFinish() {
                        // Checked again at finish, since the flag may have been cleared while the
                        // countdown ran; clearing it keeps the takeover to one launch.
                        if (selfieTakeoverAvailable) {
                            selfieTakeoverAvailable = false;
                            SelfieCameraActivity.newInstanceForPizza(
                                    getActivity(),
                                    416,
                                    true);
                        }
                    }
                };
            }
            selfieTimer.start();
        }
    }

    /**
     * Requires orderStatus to have run first, since the adapter is created there.
     */
    public void setSelfieUrl(String selfieUrl) {
        pizzaOrderStatusAdapter.setAvatarUrl(selfieUrl);
    }

    private void showSettingsDialog() {
        PermissionUtils.showPermissionSettingsDialog(
                getActivity(),
                getString(R.string.general_permission_error_message),
                new CarnivalActionOverlay.Callback() {
                    @Override
                    public void onOverlayActionClicked(@NonNull CarnivalActionOverlay overlay) {
                        overlay.dismiss();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA_AND_STORAGE:
                if (PermissionUtils.allPermissionsGranted(grantResults)) {
                    // Retries the selfie launch once the permissions are granted.
                    onUpdateSelfieClick();
                } else {
                    // Only a permanent denial points the user to settings; a plain denial does
                    // nothing.
                    if (PermissionUtils.hasDontAskAgainBeenChecked(this, permissions)) {
                        showSettingsDialog();
                    }
                }
                break;
            default:
                // not in use
        }
    }

    @Override
    public void onUpdateOrderDeliveryLocationClick(boolean userReachable) {
        if (userReachable) {
            if (selfieTimer != null) {
                selfieTimer.cancel();
            }
            // When the preference is missing, cabin delivery is treated as unsupported and the
            // ship-area picker opens.
            if ((boolean) CarnivalPreferenceManager.get("is_cabin_delivery_supported", false)) {
                // Uses request code 12, so the result comes back through
                // onOrderDeliveryLocationUpdated.
                PizzaWhereToDeliverActivity.startActivity(getActivity(), 12, true);
            } else {
                PizzaShipAreaActivity.startActivity(getActivity(), 12, true);
            }

        } else {
            ModalUtils.showApiErrorModal(getContext(), getFragmentManager(), TAG,
                    getString(R.string.pizza_order_status_delivery_unavailable_title),
                    getString(R.string.pizza_order_status_delivery_unavailable_message));
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void closeActivity() {

    }

    @Override
    public String getTitleString(Context context) {
        return context.getString(R.string.pizza_order_status);
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DrawerItem.DrawerItemType.PizzaOrderStatus;
    }
}
