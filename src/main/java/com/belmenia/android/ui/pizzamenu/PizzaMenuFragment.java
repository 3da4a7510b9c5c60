package com.belmenia.android.ui.pizzamenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.interfaces.IInterceptOnBackPressed;
import com.belmenia.android.listeners.CancelButtonClickListener;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.listeners.FoodMenuItemClick;
import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.ui.pizzamenu.adapter.AnnouncementCallback;
import com.belmenia.android.ui.pizzamenu.adapter.MenuAdapter;
import com.belmenia.android.ui.pizzamenu.adapter.MenuAdapterCallback;
import com.belmenia.android.ui.pizzamenu.data.DrinksDisclaimerMessageItem;
import com.belmenia.android.ui.pizzamenu.data.MenuInfo;
import com.belmenia.android.ui.pizzamenu.data.PizzaLocationDataItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaMaxNumberItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuType;
import com.belmenia.android.ui.pizzamenu.presenter.IPizzaMenuView;
import com.belmenia.android.ui.pizzamenu.presenter.PizzaMenuPresenterImpl;
import com.belmenia.android.ui.pizzaorder.OrderPageActivity;
import com.belmenia.android.utils.GeneralItemDecoration;
import com.belmenia.android.utils.ModalUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Menu screen for one fulfillment type. Subclasses change the banner, counts, disclaimer, menu
 * type and food/drink flag through the protected hooks below.
 */
public class PizzaMenuFragment extends Fragment
        implements IPizzaMenuView, CancelButtonClickListener.Delegate, ContinueButtonClickListener.Delegate,
        MenuAdapterCallback, FoodMenuItemClick.FoodMenuDelegate, IInterceptOnBackPressed
        , CarnivalActionOverlay.Callback, CarnivalActionOverlay.DismissActionCallback, AnnouncementCallback {

    protected static final String ARG_MY_CABIN = "my_cabin";
    protected static final String ARG_MAP_LOCATION_INFO = "map_location_info";
    protected static final String ARG_FULFILLMENT_TYPE = "fulfillment_type";
    protected static final String ARG_FOR_ADDING_MORE = "for_adding_more";

    private static final String TAG = StringUtils.getFormattedTag(PizzaMenuFragment.class.getSimpleName());

    @Inject
    DeliveryAnalyticsInteractor analyticsInteractor;

    @NonNull
    protected PizzaMenuPresenterImpl presenter;
    @NonNull
    protected List<PizzaItem> resetMenuItemList = new ArrayList<>();
    protected int fulfillmentType;
    protected boolean forAddingMore;
    @NonNull
    protected String myCabin = "";
    protected MapLocationInfo mapLocationInfo;

    protected RecyclerView rvPizzaMenu;

    @NonNull
    protected Button pizzaContinueButton;
    @NonNull
    protected Button pizzaCancelButton;

    protected MenuAdapter menuAdapter;
    @NonNull
    protected OpaqueFullscreenLoadingSpinner loadingSpinner;

    @NonNull
    protected ContinueButtonClickListener continueButtonClickListener;
    @NonNull
    private CancelButtonClickListener cancelClickListener;

    /**
     * Builds the fragment with its arguments in a Bundle so they survive recreation. A null cabin
     * is stored as null. onAttach reads it back as "" because the key is present with a null
     * value, so getString returns null rather than the default.
     */
    @NonNull
    public static PizzaMenuFragment getFragment(int fulfillmentType,
                                                @Nullable String myCabin,
                                                @Nullable MapLocationInfo mapLocationInfo,
                                                int pizzaEntryPoint, boolean forAddingMore) {
        PizzaMenuFragment pizzaMenuFragment = new PizzaMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FULFILLMENT_TYPE, fulfillmentType);
        bundle.putString(ARG_MY_CABIN, myCabin);
        bundle.putParcelable(ARG_MAP_LOCATION_INFO, mapLocationInfo);
        // The entry point is stored under a literal key, not a constant. Both readers below must
        // use the same spelling and default to 0 when it is absent.
        bundle.putInt("pizza_entry_point", pizzaEntryPoint);
        bundle.putBoolean(ARG_FOR_ADDING_MORE, forAddingMore);
        pizzaMenuFragment.setArguments(bundle);
        return pizzaMenuFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach and before the presenter is built, so
        // analyticsInteractor is set when it is passed to the presenter.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        if (getArguments() != null) {
            myCabin = getArguments().getString(ARG_MY_CABIN, "");
            fulfillmentType = getArguments().getInt(ARG_FULFILLMENT_TYPE);
            mapLocationInfo = getArguments().getParcelable(ARG_MAP_LOCATION_INFO);
            forAddingMore = getArguments().getBoolean(ARG_FOR_ADDING_MORE, false);
        } else {
            Toast.makeText(getActivity(), getString(R.string.pizza_cannot_retrieve_location),
                    Toast.LENGTH_SHORT).show();
            // The presenter is still null at this point because it is created on the next step.
            // Any change here must keep that ordering in mind.
            clearOrderAndCloseActivity(NavigatorActivityResult.FoodResultCode.CancelFlow.getResultCode());
        }

        // Listeners are created here, not in onCreateView, so onDetach can release them. The view
        // must not be inflated before attach.
        presenter = new PizzaMenuPresenterImpl(this, analyticsInteractor);

        continueButtonClickListener = new ContinueButtonClickListener(this);
        cancelClickListener = new CancelButtonClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pizza_menu, container, false);
        loadingSpinner = view.findViewById(R.id.loader_pizza_menu);
        rvPizzaMenu = view.findViewById(R.id.rv_food_menu);
        pizzaContinueButton = view.findViewById(R.id.button_continue);
        pizzaCancelButton = view.findViewById(R.id.button_cancel);
        pizzaContinueButton.setOnClickListener(continueButtonClickListener);
        pizzaCancelButton.setOnClickListener(cancelClickListener);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Returns quietly if detached or the RecyclerView id was not found in the layout.
        if (getContext() == null || rvPizzaMenu == null) {
            return;
        }

        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvPizzaMenu.setLayoutManager(layout);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.pizza_menu_divider);
        int paddingLeftRight = (int) getResources().getDimension(R.dimen.dining_list_divider_padding_left_right);
        GeneralItemDecoration itemDecoration = new GeneralItemDecoration(drawable, paddingLeftRight);
        // Each call adds another decoration. Because of this, this must run only once per created
        // view.
        rvPizzaMenu.addItemDecoration(itemDecoration);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the menu is rebuilt each time the screen returns to the
        // foreground. DrinkMenuFragment skips the second load.
        loadItems();
        if (!(this instanceof DrinkMenuFragment)) {
            presenter.loadFoodOrDrinkMenu(getClass(), true);
        }
    }

    protected void loadItems() {
        presenter.showPizzaItems();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Presenter and listeners are detached and nulled together. Any callback arriving after
        // onDetach will throw on the null presenter.
        presenter.detach();
        presenter = null;
        continueButtonClickListener.detach();
        continueButtonClickListener = null;
        cancelClickListener.detach();
        cancelClickListener = null;
    }

    @Override
    public void clearOrderAndCloseActivity(int code) {
        presenter.cleanOrder();
        closeActivity(code);
    }

    private void closeActivity(int code) {
        if (getActivity() == null) {
            return;
        }
        // The result code is set before finish() so the caller receives it.
        getActivity().setResult(code);
        getActivity().finish();
    }

    @Override
    public void startPizzaMyOrderActivity() {
        if (getActivity() == null || getArguments() == null) {
            return;
        }
        int entryPoint = getArguments().getInt("pizza_entry_point", 0);
        OrderPageActivity.startActivity(getActivity(), fulfillmentType, myCabin, mapLocationInfo, entryPoint);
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
    public void showMenu(@NonNull MenuInfo menuInfo) {
        // Kept as the latest item list from the presenter and replaced on every showMenu.
        resetMenuItemList = menuInfo.getItemList();

        // Row order is fixed: top banner, optional disclaimer, optional location row, then menu
        // items.
        List<PizzaMenuType> dataSetList = new ArrayList<>();
        addTopBannerItem(dataSetList, menuInfo);

        if (shouldShowDeclaimerMessage(menuInfo)) {
            dataSetList.add(new DrinksDisclaimerMessageItem(menuInfo.getDisclaimerMessage()));
        }

        // Any unmatched fulfillment type, or pick-up without a map parameter, leaves the location
        // text empty. CABIN uses myCabin even when it is "".
        String delievryLocation = "";
        if (fulfillmentType == FoodFulfillmentDetailEntity.FulfillmentTypeId.CABIN.getValue()) {
            delievryLocation = getString(R.string.deliver_to_my_stateroom, myCabin);
        } else if (fulfillmentType == FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA.getValue()) {
            // SHIP_AREA reads mapLocationInfo without a null check, so the caller must pass
            // location info for this type.
            delievryLocation = getString(R.string.deliver_near, mapLocationInfo.getPizzaMapSelectionIds().getDisplayName());
        } else if (fulfillmentType == FoodFulfillmentDetailEntity.FulfillmentTypeId.PICK_UP.getValue() &&
                mapLocationInfo.getNavigatorLocationMapParam() != null) {
            delievryLocation = getString(R.string.pickup_location_label,
                    mapLocationInfo.getNavigatorLocationMapParam().getLocationName(),
                    mapLocationInfo.getNavigatorLocationMapParam().getDeckName());
        }

        if (shouldDisplayBanner()) {
            dataSetList.add(new PizzaLocationDataItem(delievryLocation));
        }
        dataSetList.addAll(menuInfo.getItemList());

        int maxCount = getMaxCount(menuInfo);
        int totalItemsAdded = getTotalItemsAdded(menuInfo);

        // A new adapter is built on each showMenu. Item counts are not kept between loads. The
        // adapter receives the total already added and the maximum, so it can limit additions.
        menuAdapter = new MenuAdapter(dataSetList, this, this, totalItemsAdded, maxCount, isFoodMenu(),
                this);
        rvPizzaMenu.setAdapter(menuAdapter);

    }

    protected boolean shouldDisplayBanner() {
        return true;
    }

    protected void addTopBannerItem(List<PizzaMenuType> dataSetList, @NonNull final MenuInfo menuInfo) {
        dataSetList.add(new PizzaMaxNumberItem(menuInfo.getMaxPizzaCount()));
    }

    protected int getTotalItemsAdded(@NonNull MenuInfo menuInfo) {
        return menuInfo.getTotalPizzaItemAdded();
    }

    protected int getMaxCount(@NonNull MenuInfo menuInfo) {
        return menuInfo.getMaxPizzaCount();
    }


    protected boolean shouldShowDeclaimerMessage(@NonNull MenuInfo menuInfo) {
        return false;
    }

    @Override
    public void onCancelButtonClick(int fulfillmentTypeId) {
        presenter.onCancelButtonClick(fulfillmentTypeId);
    }

    @Override
    public void onContinueButtonClick() {
        // When adding more, Continue only closes this screen and leaves the order as it is.
        if (forAddingMore) {
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        } else {
            presenter.onContinueButtonClick(getMenuType());
        }
    }

    /**
     * Menu type code sent to the presenter on Continue. Subclasses override it to select another
     * menu.
     */
    protected int getMenuType() {
        return 3;
    }

    @Override
    public void enableContinueButton() {
        if (getContext() == null) {
            return;
        }
        pizzaContinueButton.setEnabled(true);
        pizzaContinueButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dining_reservation_continue_button));
    }

    @Override
    public void disableContinueButton() {
        if (getContext() == null) {
            return;
        }
        pizzaContinueButton.setEnabled(false);
        pizzaContinueButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dining_button_gray));
    }

    @Override
    public int minusPizzaItem(@NonNull PizzaItem pizzaItem, final int count) {
        if (getContext() == null) {
            return 0;
        }
        return menuAdapter.updateItem(pizzaItem, count, getContext().getContentResolver());
    }

    @Override
    public int addPizzaItem(@NonNull PizzaItem pizzaItem, final int count) {
        if (getContext() == null) {
            return 0;
        }
        return menuAdapter.updateItem(pizzaItem, count, getContext().getContentResolver());
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed, returning true. A new order is discarded with RESULT_CANCELED,
        // while adding more closes with result code 15 and keeps the order.
        if(!forAddingMore) {
            clearOrderAndCloseActivity(Activity.RESULT_CANCELED);
        } else {
            // keep the current order and return to the screen that asked for more items
            closeActivity(15);
        }
        return true;
    }

    protected boolean isFoodMenu() {
        return true;
    }

    @Override
    public void showAddADrinkPopUp() {
        if (getContext() == null) {
            return;
        }
        ModalUtils.showAddADrinkPopUp(getContext(), getParentFragmentManager(), TAG, this, this);
        // The modal is shown before the presenter is notified. Returns early if detached, so
        // neither happens then.
        presenter.loadFoodOrderModalDrink(getClass());
    }

    @Override
    public void onOverlayActionClicked(@NonNull CarnivalActionOverlay carnivalActionOverlay) {
        // The overlay is dismissed first, so it closes even when the activity or arguments are
        // gone.
        carnivalActionOverlay.dismiss();
        if (getActivity() == null || getArguments() == null) {
            return;
        }
        int entryPoint = getArguments().getInt("pizza_entry_point", 0);
        DrinkMenuActivity.startActivity(getActivity(), fulfillmentType, myCabin, mapLocationInfo, entryPoint);
    }

    @Override
    public void onDismissActionClicked(@NonNull CarnivalActionOverlay carnivalActionOverlay) {
        carnivalActionOverlay.dismiss();
        presenter.onCancelActionClicked();
    }

    @Override
    public void announceForAccessibility(String text) {
        // Requires the view to exist. Called before onCreateView or after the view is destroyed,
        // rvPizzaMenu is null or stale.
        rvPizzaMenu.announceForAccessibility(text);
    }
}
