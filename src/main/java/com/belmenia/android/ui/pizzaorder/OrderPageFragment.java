package com.belmenia.android.ui.pizzaorder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.listeners.CancelButtonClickListener;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.listeners.FoodOrderItemClick;
import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrderImpl;
import com.belmenia.android.ui.pizzamenu.DrinkMenuActivity;
import com.belmenia.android.ui.pizzamenu.PizzaMenuActivity;
import com.belmenia.android.ui.pizzamenu.adapter.AnnouncementCallback;
import com.belmenia.android.ui.pizzamenu.data.AddMoreItem;
import com.belmenia.android.ui.pizzamenu.data.DrinksDisclaimerMessageItem;
import com.belmenia.android.ui.pizzamenu.data.DrinksLimitItem;
import com.belmenia.android.ui.pizzamenu.data.MenuInfo;
import com.belmenia.android.ui.pizzamenu.data.PizzaLocationDataItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaMaxNumberItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuType;
import com.belmenia.android.ui.pizzamenu.data.SubTotalItem;
import com.belmenia.android.ui.pizzaorder.adapter.OrderPageAdapter;
import com.belmenia.android.ui.pizzaorder.adapter.OrderPageAdapterCallback;
import com.belmenia.android.ui.pizzaorder.data.PizzaItemTaxType;
import com.belmenia.android.ui.pizzaorder.models.PizzaCoordinates;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;
import com.belmenia.android.ui.pizzaorder.presenter.IOrderPageView;
import com.belmenia.android.ui.pizzaorder.presenter.PizzaOrderPreviewPresenter;
import com.belmenia.android.utils.GeneralItemDecoration;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.FullscreenLoadingSpinner;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Order review screen for a food order: builds a list of limits, location, items, subtotal and tax
 * rows from the presenter's MenuInfo and routes checkout, cancel and add-more actions back to the
 * presenter or the hosting activity.
 */
public class OrderPageFragment extends Fragment
        implements IOrderPageView,
        CancelButtonClickListener.Delegate,
        ContinueButtonClickListener.Delegate,
        OrderPageAdapterCallback,
        FoodOrderItemClick.FoodOrderDelegate,
        PreviewOrderDialog.Callback,
        CarnivalActionOverlay.Callback,
        AnnouncementCallback {

    private static final String TAG = StringUtils.getFormattedTag(OrderPageFragment.class.getSimpleName());
    private static final String ARG_FULFILLMENT_TYPE = "fulfillment_type";
    private static final String ARG_MY_CABIN = "my_cabin";
    private static final String ARG_MAP_LOCATION_INFO= "map_location_info";

    @Inject
    ProductFeatureManagerFoodOrderImpl pfManager;

    @Inject
    DeliveryAnalyticsInteractor analyticsInteractor;

    private MapLocationInfo mapLocationInfo;
    private int fulfillmentType;
    private Button pizzaContinueButton;
    private Button pizzaCancelButton;
    private ContinueButtonClickListener continueButtonClickListener;
    private CancelButtonClickListener cancelClickListener;
    private FullscreenLoadingSpinner loadingSpinner;
    private RecyclerView rvPizzaMyOrder;
    private TextView subTotalPriceText;
    private OrderPageAdapter orderPageAdapter;
    private boolean isDrinkFeatureSupported;
    private boolean showBeverageGratuityPercentageLabel;

    @NonNull
    private List<PizzaMenuType> consolidatedList = new ArrayList<>();
    @NonNull
    private List<PizzaItem> resetMenuItemList = new ArrayList<>();
    @NonNull
    private PizzaOrderPreviewPresenter presenter;
    @NonNull
    private PizzaCoordinates pizzaCoordinates;

    @NonNull
    private String gratuityPercentage = "";
    @NonNull
    private String deliveryLocation ;
    @NonNull
    private String locationGuid;

    @NonNull
    private String locationImage;

    @NonNull
    private String locationName;

    private int requestCode;

    @NonNull
    public static OrderPageFragment getFragment(final int fulfillmentType,
                                                @Nullable final String myCabin,
                                                @Nullable final MapLocationInfo locationInfo,
                                                int requestCode) {
        OrderPageFragment orderPageFragment = new OrderPageFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_FULFILLMENT_TYPE, fulfillmentType);
        args.putString(ARG_MY_CABIN, myCabin);
        args.putParcelable(ARG_MAP_LOCATION_INFO, locationInfo);
        args.putInt("pizza_entry_point", requestCode);
        orderPageFragment.setArguments(args);

        return orderPageFragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so pfManager and analyticsInteractor are set before
        // onCreateView builds the presenter with them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (getArguments() != null) {
            // The entry-point key is written as a literal in getFragment; both sides must keep the
            // same string or requestCode falls back to 0.
            requestCode = getArguments().getInt("pizza_entry_point", 0);
            locationName = getArguments().getString(ARG_MY_CABIN, "");
            fulfillmentType = getArguments().getInt(ARG_FULFILLMENT_TYPE);
            mapLocationInfo = getArguments().getParcelable(ARG_MAP_LOCATION_INFO);
            // When map info is present, its delivery zone id replaces the cabin argument as
            // locationName, so checkout sends the zone id rather than the cabin.
            if (mapLocationInfo != null){
                pizzaCoordinates= new PizzaCoordinates(String.valueOf(mapLocationInfo.getLocationMapRatioPoint().getxRatio()),String.valueOf(mapLocationInfo.getLocationMapRatioPoint().getyRatio()));
                locationGuid = mapLocationInfo.getPizzaMapSelectionIds().getPoiZoneId();
                locationName = mapLocationInfo.getPizzaMapSelectionIds().getDeliveryZoneId();
                locationImage = mapLocationInfo.getBase64EncodedScreenshot(context);
            }
            else{
                // Without map info, locationGuid and locationImage stay null despite their
                // annotations, and checkout receives those nulls.
                pizzaCoordinates = new PizzaCoordinates();
            }
        }
        else{
            // With no arguments the screen cannot know where to deliver, so it cancels the flow;
            // fulfillmentType stays 0 and onCreateView still runs if the activity has not finished
            // yet.
            Toast.makeText(getActivity(),
                    getString(R.string.pizza_cannot_retrieve_location),
                    Toast.LENGTH_SHORT).show();
            clearOrderAndCloseActivity(NavigatorActivityResult.FoodResultCode.CancelFlow.getResultCode());
        }
        // Listeners are created here rather than in onCreateView because onCreateView wires them
        // onto the buttons and onDetach detaches them.
        continueButtonClickListener = new ContinueButtonClickListener(this);
        cancelClickListener = new CancelButtonClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the add-more menus, so the cart reload must
        // tolerate repeated calls.
        presenter.loadFoodOrderCart(getClass());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_pizza_my_order, viewGroup, false);
        // The presenter is created per view, while onResume and the click handlers use it; it is
        // only non-null after the first onCreateView.
        presenter = new PizzaOrderPreviewPresenter(this, fulfillmentType,
                pfManager, analyticsInteractor);

        presenter.loadProductFeatureKeys();

        // No branch matches for other fulfillment types, leaving deliveryLocation null for the
        // location row.
        if (fulfillmentType == FoodFulfillmentDetailEntity.FulfillmentTypeId.CABIN.getValue()) {
            deliveryLocation = getString(R.string.deliver_to_my_stateroom, locationName);

        } else if (fulfillmentType == FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA.getValue()) {
            // SHIP_AREA and PICK_UP dereference mapLocationInfo directly, so these types require a
            // MapLocationInfo argument; a null one throws here.
            deliveryLocation = getString(R.string.deliver_near, mapLocationInfo.getPizzaMapSelectionIds().getDisplayName());

        } else if (fulfillmentType == FoodFulfillmentDetailEntity.FulfillmentTypeId.PICK_UP.getValue()) {
            // A pick-up without a navigator location still builds the screen, with an empty
            // location label.
            if (mapLocationInfo.getNavigatorLocationMapParam() == null) {
                deliveryLocation = "";
            } else {
                deliveryLocation = getString(R.string.pickup_location_label,
                        mapLocationInfo.getNavigatorLocationMapParam().getLocationName(),
                        mapLocationInfo.getNavigatorLocationMapParam().getDeckName());
            }
        }

        loadingSpinner = view.findViewById(R.id.loader_pizza_my_order);
        rvPizzaMyOrder = view.findViewById(R.id.rv_pizza_my_order);
        pizzaContinueButton = view.findViewById(R.id.button_continue);
        pizzaCancelButton = view.findViewById(R.id.button_cancel);
        subTotalPriceText = view.findViewById(R.id.tv_pizza_subtotal);
        pizzaContinueButton.setText(getString(R.string.pizza_checkout));

        // Listeners are set through the instrumentation wrapper so clicks are recorded by the
        // monitoring agent as well as handled.
        InstrumentationCallbacks.setOnClickListenerCalled(pizzaContinueButton, continueButtonClickListener);
        InstrumentationCallbacks.setOnClickListenerCalled(pizzaCancelButton, cancelClickListener);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        // Loaded after setupRecyclerView so showOrder has a layout manager to attach its adapter
        // to; false marks a load not coming from the drink menu.
        presenter.loadOrder(false);
    }

    private void setupRecyclerView() {

        // rvPizzaMyOrder is only null if the layout lacks the list id; the early return then skips
        // layout manager and divider setup.
        if (getContext() == null || rvPizzaMyOrder == null) {
            return;
        }

        rvPizzaMyOrder.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false));

        final Drawable dividerDrawable = ContextCompat.getDrawable(getContext(),
                R.drawable.pizza_menu_divider);
        if (dividerDrawable != null) {
            // The divider inset reuses the left/right padding dimension even though it is named
            // vertical here.
            final int paddingVertical
                    = (int) getResources().getDimension(R.dimen.dining_list_divider_padding_left_right);
            final RecyclerView.ItemDecoration itemDecoration
                    = new GeneralItemDecoration(dividerDrawable, paddingVertical);
            rvPizzaMyOrder.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops presenter callbacks into views that no longer exist; the presenter
        // object itself remains until the next onCreateView replaces it.
        presenter.detach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Breaks the listener back-references to this fragment; onCreateView must not run again
        // after this without a new onAttach.
        continueButtonClickListener.detach();
        continueButtonClickListener = null;
        cancelClickListener.detach();
        cancelClickListener = null;
    }

    @Override
    public void clearOrderAndCloseActivity(int resultCode) {
        // Item quantities are reset only with a context; without one the activity is still closed,
        // keeping any quantities already stored.
        if (getContext() != null){
            presenter.resetPizzaItemQuantity(resetMenuItemList,
                    getContext().getContentResolver());
        }
        closeActivity(resultCode);

    }

    private void closeActivity(int resultCode) {
        if (getActivity() == null){
            return;
        }

        getActivity().setResult(resultCode);
        getActivity().finish();
    }

    @Override
    public void showOrder(@NonNull MenuInfo order) {
        isDrinkFeatureSupported = order.isDrinkFeatureSupported();
        gratuityPercentage = order.getBeverageGratuityPercentage();
        showBeverageGratuityPercentageLabel = !order.isAustraliaSailings();
        // Kept so cancel can reset the quantities of exactly the items shown in the last loaded
        // order.
        resetMenuItemList = order.getItemList();
        // The list is rebuilt from scratch each load; row order below is the order the adapter
        // displays: limits, location, items, optional add-more, disclaimer and subtotal, then one
        // tax row.
        consolidatedList.clear();

        // Adding pizza & drink limits
        consolidatedList.add(new PizzaMaxNumberItem(order.getMaxPizzaCount()));
        consolidatedList.add(new DrinksLimitItem(order.getDrinkLimitPerPizza(),
                order.getTotalPizzaItemAdded()));

        consolidatedList.add(new PizzaLocationDataItem(deliveryLocation));
        consolidatedList.addAll(order.getItemList());
        if (isDrinkFeatureSupported){
            consolidatedList.add(new AddMoreItem());
            if (order.showDisclaimerMessage()) {
                consolidatedList.add(new DrinksDisclaimerMessageItem(order.getDisclaimerMessage()));
            }
            consolidatedList.add(new SubTotalItem(order.getPizzaSubtotal(), order.getDrinksSubtotal()));
        }

        if (showBeverageGratuityPercentageLabel){
            // Empty or "0" percentage uses the generic tax text, so a zero gratuity is never shown
            // as "0%".
            if (TextUtils.isEmpty(gratuityPercentage) || gratuityPercentage.equals("0")){
                consolidatedList.add(new PizzaItemTaxType(getString(R.string.food_drink_tax_may_apply_default)));
            }
            else{
                consolidatedList.add(new PizzaItemTaxType(getString(R.string.food_drink_tax_may_apply, gratuityPercentage)));
            }
        }
        else{
            consolidatedList.add(new PizzaItemTaxType(getString(R.string.pizza_tax_may_apply)));
        }

        // A new adapter is created on each load instead of updating the existing one, so positions
        // handed to the item callbacks refer to this latest list.
        orderPageAdapter = new OrderPageAdapter(consolidatedList,
                this,
                this,
                order.getTotalPizzaItemAdded(),
                order.getPizzaSubtotal(),
                order.getMaxPizzaCount(),
                order.getTotalDrinkItemAdded(),
                order.getDrinksSubtotal(),
                order.getDrinkLimitPerPizza(),
                this);

        rvPizzaMyOrder.setAdapter(orderPageAdapter);
        subTotalPriceText.setText(getFormattedPriceString(order.getSubtotal()));
    }

    @Override
    public void showPreviewDialog(@NonNull PizzaOrderPreviewResponse orderPreview,
                                  @NonNull String fulfillmentTypeId,
                                  @NonNull String fulfillmentDetailValue) {

        final PreviewOrderDialog dialog = PreviewOrderDialog.newInstance(this,
                orderPreview, isDrinkFeatureSupported, gratuityPercentage,
                showBeverageGratuityPercentageLabel, fulfillmentTypeId, fulfillmentDetailValue);

        dialog.show(getChildFragmentManager(), "pizza_purchase_consent_dialog");
        // Called after show, so the modal is already queued when the presenter reports it.
        presenter.loadFoodConfirmationModal(getClass());
    }

    @Override
    public void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
        // Focus event makes screen readers announce the spinner as soon as it appears.
        loadingSpinner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void onOrderPlaced() {
        if (getActivity() == null) {
            return;
        }
        getActivity().setResult(NavigatorActivityResult.FoodResultCode.OrderPlaced.getResultCode());
        getActivity().finish();
    }

    @Override
    public void onCancelButtonClick(int resultCode) {
        clearOrderAndCloseActivity(resultCode);
    }

    @Override
    public void onContinueButtonClick() {
        // true marks the continue-button path; onBuyNowClicked sends the same data with false.
        presenter.checkoutOrder(fulfillmentType,
                locationName,
                locationGuid,
                true,
                pizzaCoordinates,
                locationImage);
    }

    @Override
    public void enableContinueButton() {
        pizzaContinueButton.setEnabled(true);
        if (getContext() != null) {
            pizzaContinueButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dining_reservation_continue_button));
        }
    }

    @Override
    public void disableContinueButton() {
        pizzaContinueButton.setEnabled(false);
        if (getContext() != null) {
            pizzaContinueButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dining_button_gray));
        }
    }

    @Override
    public void orderSubTotal(float subTotal) {
        subTotalPriceText.setText(getFormattedPriceString(subTotal));
    }

    @Override
    public void backPressed() {
        if (getActivity() == null) {
            return;
        }
        getActivity().finish();
    }


    @Override
    public void setupFocus(int focusPosition) {
        // Returns null for rows not currently laid out, in which case focus is not moved.
        RecyclerView.ViewHolder holder = rvPizzaMyOrder.findViewHolderForAdapterPosition(focusPosition);
        if (holder != null) {
            // Posted so focus is requested after the pending layout pass instead of on a view
            // still being bound.
            holder.itemView.post(() -> {
                holder.itemView.requestFocus();
                holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            });
        }
    }

    @NonNull
    private String getFormattedPriceString(float price) {
        // Uses the default locale, so the decimal separator follows device settings; 3.5f becomes
        // "$3.50".
        return String.format("$%.2f", price);
    }

    @Override
    public void removePizzaItem(@NonNull final PizzaItem pizzaItem, int pizzaItemPosition) {
        if (getContext() == null) {
            return;
        }
        orderPageAdapter.updatePizzaItem(pizzaItem, pizzaItemPosition,
                getContext().getContentResolver());
    }

    @Override
    public int addPizzaItem(@NonNull final PizzaItem pizzaItem, int pizzaItemPosition) {
        if (getContext() == null) {
            // 0 is returned when detached, and no quantity is written.
            return 0;
        }
        return orderPageAdapter.updatePizzaItem(pizzaItem, pizzaItemPosition,
                getContext().getContentResolver());
    }

    @Override
    public int minusPizzaItem(@NonNull final PizzaItem pizzaItem, int pizzaItemPosition) {
        if (getContext() == null) {
            return 0;
        }
        return orderPageAdapter.updatePizzaItem(pizzaItem, pizzaItemPosition,
                getContext().getContentResolver());
    }

    @Override
    public void goToAddMorePizzas() {
        if (getActivity() != null) {
            PizzaMenuActivity.startForAddingMore(getActivity(),
                    mapLocationInfo,
                    locationName,
                    13);
        }
    }

    @Override
    public void goToAddMoreDrinks() {
        if (getActivity() != null){
            DrinkMenuActivity.startForAddingMore(getActivity(),
                    mapLocationInfo,
                    locationName,
                    13);
        }
    }

    public void onResumeFromAddingMore(Boolean isFromDrinkMenu) {
        // Called by the host after an add-more menu returns; true means the drink menu was the
        // source.
        presenter.loadOrder(isFromDrinkMenu);
    }

    @Override
    public void onBuyNowClicked() {
        presenter.checkoutOrder(fulfillmentType,
                locationName,
                locationGuid,
                false,
                pizzaCoordinates,
                locationImage);
    }

    @Override
    public void showPizzaPreviewErrorModal(String messageText) {
        if (getContext() == null) {
            return;
        }
        CarnivalActionOverlay.newInstance(this)
                .setTitle(getContext().getString(R.string.error_modal_title).toUpperCase())
                .setTitleColor(R.color.dining_modal_title_color)
                .setMessage(messageText)
                .setButtonNameAction(getContext().getString(R.string.got_it))
                .setButtonActionColor(R.color.dining_modal_button)
                .build()
                .show(getParentFragmentManager(), TAG);
    }

    @Override
    public void returnToConfirmLocation() {
        // Result code 14 is what the caller receives for a return to location confirmation; it
        // skips the quantity reset done on cancel.
        closeActivity(14);
    }

    @Override
    public void returnToFoodMenuPage() {
        backPressed();
    }

    @Override
    public void onOverlayActionClicked(@NonNull CarnivalActionOverlay overlay) {
        overlay.dismiss();
    }

    @Override
    public void announceForAccessibility(String textToAnnounce) {
        rvPizzaMyOrder.announceForAccessibility(textToAnnounce);
    }
}
