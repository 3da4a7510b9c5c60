/*
 * The drink version of the menu host changes only the title and the fragment the parent creates.
 * Starting, result passing and back handling all stay with the parent. Both starters hand
 * DrinkMenuActivity.class to the shared start, which opens this class with the parent's extras.
 */
package com.belmenia.android.ui.pizzamenu;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.models.pizza.MapLocationInfo;

/**
 * Hosts the drink menu of a food order, offered once the food is chosen or opened from the order
 * page to add more drinks.
 */
public class DrinkMenuActivity extends PizzaMenuActivity {

    public static void startActivity(@NonNull Activity activity, int fulfillmentType, @Nullable String myCabin,
                                     @Nullable MapLocationInfo mapLocationInfo, int entryPoint) {
        // The entry point is also used as the request code, and the menu is not in adding-more
        // mode.
        start(activity, DrinkMenuActivity.class, fulfillmentType, myCabin, mapLocationInfo, entryPoint, false);
    }

    public static void startForAddingMore(@NonNull Activity activity, @Nullable MapLocationInfo mapLocationInfo,
                                          @Nullable String locationName, int requestCode) {
        // The location name travels in the stateroom slot, and a null map info makes this a
        // stateroom order.
        start(activity, DrinkMenuActivity.class, fulfillmentTypeOf(mapLocationInfo), locationName,
                mapLocationInfo, requestCode, true);
    }

    @Override
    protected int getTitleResId() {
        return R.string.tab_drink;
    }

    @NonNull
    @Override
    protected Fragment createMenuFragment(int fulfillmentType, @Nullable String myCabin,
                                          @Nullable MapLocationInfo mapLocationInfo, int entryPoint,
                                          boolean forAddingMore) {
        return DrinkMenuFragment.getFragment(fulfillmentType, myCabin, mapLocationInfo, entryPoint, forAddingMore);
    }
}
