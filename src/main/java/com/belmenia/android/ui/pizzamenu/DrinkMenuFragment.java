/*
 * Puts the drink menu on top of the food menu fragment. The factory builds the same arguments as
 * the parent's. The overrides swap in drink items, the drink counts and limits from MenuInfo, the
 * drinks banner and the disclaimer flag. The parent decides when each of these hooks runs.
 */
package com.belmenia.android.ui.pizzamenu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.android.ui.pizzamenu.data.DrinksLimitItem;
import com.belmenia.android.ui.pizzamenu.data.MenuInfo;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuType;

import java.util.List;

/**
 * The drink menu: the food menu's screen with the drinks of the order, limited by the number of
 * pizzas added, and the drinks disclaimer when a beverage package was bought.
 */
public class DrinkMenuFragment extends PizzaMenuFragment {

    @NonNull
    public static DrinkMenuFragment getFragment(int fulfillmentType, @Nullable String myCabin,
                                                @Nullable MapLocationInfo mapLocationInfo,
                                                int pizzaEntryPoint, boolean forAddingMore) {
        DrinkMenuFragment fragment = new DrinkMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FULFILLMENT_TYPE, fulfillmentType);
        bundle.putString(ARG_MY_CABIN, myCabin);
        bundle.putParcelable(ARG_MAP_LOCATION_INFO, mapLocationInfo);
        // The entry point is stored under a literal key rather than a parent constant. The key is
        // the same text as the activity's entry point extra.
        bundle.putInt("pizza_entry_point", pizzaEntryPoint);
        bundle.putBoolean(ARG_FOR_ADDING_MORE, forAddingMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is asked for on every resume, not only the first, with this class passed as the
        // screen.
        presenter.loadFoodOrDrinkMenu(getClass(), false);
    }

    @Override
    protected void loadItems() {
        presenter.showDrinkItems();
    }

    @Override
    protected void addTopBannerItem(List<PizzaMenuType> dataSetList, @NonNull MenuInfo menuInfo) {
        // The banner gets the drinks allowed per pizza and the pizzas added so far, for example 1
        // per pizza with 3 pizzas.
        dataSetList.add(new DrinksLimitItem(menuInfo.getDrinkLimitPerPizza(), menuInfo.getTotalPizzaItemAdded()));
    }

    @Override
    protected int getTotalItemsAdded(@NonNull MenuInfo menuInfo) {
        // Drinks, not food, are counted against the drink maximum.
        return menuInfo.getTotalDrinkItemAdded();
    }

    @Override
    protected int getMaxCount(@NonNull MenuInfo menuInfo) {
        return menuInfo.getDrinksMaxCount();
    }

    @Override
    protected boolean shouldShowDeclaimerMessage(@NonNull MenuInfo menuInfo) {
        return menuInfo.showDisclaimerMessage();
    }

    @Override
    protected int getMenuType() {
        return PizzaMenuType.TYPE_DRINK_ITEM;
    }

    @Override
    protected boolean isFoodMenu() {
        return false;
    }
}
