/*
 * Every starter calls start. It packs the fulfillment type, the stateroom or location name, the
 * map point, the entry point and the adding-more flag into the intent, then opens the screen for a
 * result. On first creation, onCreate unpacks these into the fragment that createMenuFragment
 * returns. Subclasses override that method and getTitleResId to reuse the rest. Results of screens
 * opened from the menu are checked in onActivityResult, and back presses go to the menu fragment
 * first.
 */
package com.belmenia.android.ui.pizzamenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.interfaces.IInterceptOnBackPressed;
import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;

/**
 * Hosts the food menu of an order. It is started for a result under the flow's entry point, and
 * passes the end of the flow (order placed, flow cancelled, or back to the location confirmation)
 * on to the screen that started it.
 */
public class PizzaMenuActivity extends CarnivalActivity {

    /**
     * These keys are written by start and read back in onCreate, so the two must stay in step.
     */
    protected static final String EXTRA_FULFILLMENT_TYPE = "fulfillment_type";
    protected static final String EXTRA_MY_CABIN = "my_cabin";
    protected static final String EXTRA_MAP_LOCATION_INFO = "map_location_info";
    protected static final String EXTRA_ENTRY_POINT = "pizza_entry_point";
    protected static final String EXTRA_FOR_ADDING_MORE = "for_adding_more";

    /** Result of the order page when the order was emptied while adding more items. */
    static final int RESULT_RETURN_TO_CONFIRM_LOCATION = 14;

    /** Order to be delivered to the guest's stateroom. */
    public static void startCabinFlow(@NonNull Activity activity, @NonNull String cabinNumber, int requestCode) {
        // There is no map information, and the stateroom travels in the my-cabin extra.
        start(activity, PizzaMenuActivity.class, FoodFulfillmentDetailEntity.FulfillmentTypeId.CABIN.getValue(),
                cabinNumber, null, requestCode, false);
    }

    /** Order to be delivered to a point of the ship map, or picked up at the given pickup location. */
    public static void startMapsFlow(@NonNull Activity activity, @NonNull MapLocationInfo mapLocationInfo, int requestCode) {
        start(activity, PizzaMenuActivity.class, fulfillmentTypeOf(mapLocationInfo), null, mapLocationInfo,
                requestCode, false);
    }

    /** Opened from the order page to add more food to the order being reviewed. */
    public static void startForAddingMore(@NonNull Activity activity, @Nullable MapLocationInfo mapLocationInfo,
                                          @Nullable String locationName, int requestCode) {
        // The location name goes in the same extra a stateroom would.
        start(activity, PizzaMenuActivity.class, fulfillmentTypeOf(mapLocationInfo), locationName,
                mapLocationInfo, requestCode, true);
    }

    /**
     * Without map information the order goes to the stateroom; with it, a pickup location makes it a
     * pickup, any other point a ship area delivery.
     */
    protected static int fulfillmentTypeOf(@Nullable MapLocationInfo mapLocationInfo) {
        // Only a navigator location map param makes this a pickup. A map info without one is a
        // ship area delivery.
        if (mapLocationInfo == null) {
            return FoodFulfillmentDetailEntity.FulfillmentTypeId.CABIN.getValue();
        }
        if (mapLocationInfo.getNavigatorLocationMapParam() != null) {
            return FoodFulfillmentDetailEntity.FulfillmentTypeId.PICK_UP.getValue();
        }
        return FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA.getValue();
    }

    protected static void start(@NonNull Activity activity, @NonNull Class<? extends PizzaMenuActivity> screen,
                                int fulfillmentType, @Nullable String myCabin,
                                @Nullable MapLocationInfo mapLocationInfo, int requestCode, boolean forAddingMore) {
        // The class to open lets subclasses reuse the same extras and result handling.
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_FULFILLMENT_TYPE, fulfillmentType);
        intent.putExtra(EXTRA_MY_CABIN, myCabin);
        intent.putExtra(EXTRA_MAP_LOCATION_INFO, mapLocationInfo);
        // The request code doubles as the entry point extra. The menu therefore learns its entry
        // point from the same number its result comes back under.
        intent.putExtra(EXTRA_ENTRY_POINT, requestCode);
        intent.putExtra(EXTRA_FOR_ADDING_MORE, forAddingMore);
        activity.startActivityForResult(intent, requestCode);
        // The slide transition must follow the start call for it to apply to the new screen.
        activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        setActionBarTitle(getTitleResId());
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment with its own arguments, and the intent is not read again.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Missing extras give an UNKNOWN fulfillment type, entry point 0 and no adding-more
            // mode.
            Fragment fragment = createMenuFragment(
                    intent.getIntExtra(EXTRA_FULFILLMENT_TYPE, FoodFulfillmentDetailEntity.FulfillmentTypeId.UNKNOWN.getValue()),
                    intent.getStringExtra(EXTRA_MY_CABIN),
                    intent.getParcelableExtra(EXTRA_MAP_LOCATION_INFO),
                    intent.getIntExtra(EXTRA_ENTRY_POINT, 0),
                    intent.getBooleanExtra(EXTRA_FOR_ADDING_MORE, false));
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment).commit();
        }
    }

    protected int getTitleResId() {
        return R.string.tab_food;
    }

    @NonNull
    protected Fragment createMenuFragment(int fulfillmentType, @Nullable String myCabin,
                                          @Nullable MapLocationInfo mapLocationInfo, int entryPoint,
                                          boolean forAddingMore) {
        return PizzaMenuFragment.getFragment(fulfillmentType, myCabin, mapLocationInfo, entryPoint, forAddingMore);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these three codes end the menu. The same code is set as this screen's result,
        // without data, and the screen finishes, so each menu screen in a chain passes the code up
        // and closes. Any other result leaves the menu open.
        if (resultCode == NavigatorActivityResult.FoodResultCode.OrderPlaced.getResultCode()
                || resultCode == NavigatorActivityResult.FoodResultCode.CancelFlow.getResultCode()
                || resultCode == RESULT_RETURN_TO_CONFIRM_LOCATION) {
            setResult(resultCode);
            finish();
        }
    }

    /** The menu decides what back means for the order (drop it, or keep it when adding more). */
    @Override
    public void onBackPressed() {
        // This is the fragment that onCreate placed in the frame, or the one restored there.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        // A true answer from the fragment means it has handled back. Otherwise the usual back
        // handling runs.
        if (fragment instanceof IInterceptOnBackPressed && ((IInterceptOnBackPressed) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
