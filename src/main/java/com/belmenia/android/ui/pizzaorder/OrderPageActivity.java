/*
 * Opens the order review screen with the fulfillment type, cabin, map location and entry point as
 * extras. It places an OrderPageFragment built from those extras into the shared single-fragment
 * layout. When the add-more menus return, the fragment in that frame is told to reload; results
 * for other request codes are left to the base class.
 */
package com.belmenia.android.ui.pizzaorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;

/**
 * Hosts the review of a food order. The menus opened from it to add more items come back under
 * request code 13, and the order is then read again.
 */
public class OrderPageActivity extends CarnivalActivity {

    /**
     * Intent extra keys; onCreate reads them back under the same names to build the fragment.
     */
    private static final String EXTRA_FULFILLMENT_TYPE = "fulfillment_type";
    private static final String EXTRA_MY_CABIN = "my_cabin";
    private static final String EXTRA_MAP_LOCATION_INFO = "map_location_info";
    private static final String EXTRA_ENTRY_POINT = "pizza_entry_point";
    /** Request code under which the order page opens the menus to add more items. */
    private static final int REQUEST_ADD_MORE = 13;

    /** Opened for a result under the flow's entry point, which the menus pass back up the flow. */
    public static void startActivity(@NonNull Activity activity, int fulfillmentType, @Nullable String myCabin,
                                     @Nullable MapLocationInfo mapLocationInfo, int entryPoint) {
        Intent intent = new Intent(activity, OrderPageActivity.class);
        intent.putExtra(EXTRA_FULFILLMENT_TYPE, fulfillmentType);
        intent.putExtra(EXTRA_MY_CABIN, myCabin);
        intent.putExtra(EXTRA_MAP_LOCATION_INFO, mapLocationInfo);
        intent.putExtra(EXTRA_ENTRY_POINT, entryPoint);
        // entryPoint doubles as the request code, so the caller's onActivityResult receives it as
        // requestCode.
        activity.startActivityForResult(intent, entryPoint);
        // Slide-in from the right; it must follow the start call to apply to this transition.
        activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        setActionBarTitle(R.string.navmenu_my_order);
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and replacing it would drop the restored fragment's state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Missing extras fall back to the UNKNOWN fulfillment type and entry point 0; cabin
            // and map location may be null.
            OrderPageFragment fragment = OrderPageFragment.getFragment(
                    intent.getIntExtra(EXTRA_FULFILLMENT_TYPE, FoodFulfillmentDetailEntity.FulfillmentTypeId.UNKNOWN.getValue()),
                    intent.getStringExtra(EXTRA_MY_CABIN),
                    intent.getParcelableExtra(EXTRA_MAP_LOCATION_INFO),
                    intent.getIntExtra(EXTRA_ENTRY_POINT, 0));
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: coming back from the menus reloads the order whether or
        // not items were added.
        if (requestCode == REQUEST_ADD_MORE) {
            // The fragment is found through its container, so this also works after recreation;
            // any other fragment there is ignored.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
            if (fragment instanceof OrderPageFragment) {
                ((OrderPageFragment) fragment).onResumeFromAddingMore(true);
            }
        }
    }
}
