package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belmenia.android.R;
import com.belmenia.android.fragments.PizzaShipMapsConfirmationFragment;
import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;

/**
 * Hosts the confirmation of the location chosen on the deck map. The end of the flow started from
 * it closes it with the same result.
 */
public class PizzaShipMapsConfirmationActivity extends CarnivalActivity {

    private static final String EXTRA_MAP_LOCATION_INFO = "map_location_info";
    private static final String EXTRA_ENTRY_POINT = "pizza_entry_point";
    private static final String EXTRA_FROM_UPDATING_LOCATION = "from_updating_location";

    public static void startActivity(@NonNull Activity activity, @NonNull MapLocationInfo mapLocationInfo,
                                     int requestCode, boolean fromUpdatingLocation) {
        Intent intent = new Intent(activity, PizzaShipMapsConfirmationActivity.class);
        intent.putExtra(EXTRA_MAP_LOCATION_INFO, mapLocationInfo);
        intent.putExtra(EXTRA_ENTRY_POINT, requestCode);
        intent.putExtra(EXTRA_FROM_UPDATING_LOCATION, fromUpdatingLocation);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        setActionBarTitleByStringRes(R.string.pizza_delivery_location);
        if (savedInstanceState == null) {
            MapLocationInfo mapLocationInfo = getIntent().getParcelableExtra(EXTRA_MAP_LOCATION_INFO);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, PizzaShipMapsConfirmationFragment.getFragment(mapLocationInfo,
                            getIntent().getIntExtra(EXTRA_ENTRY_POINT, NavigatorActivityResult.FoodRequestCode.OrderFlow.getRequestCode()),
                            getIntent().getBooleanExtra(EXTRA_FROM_UPDATING_LOCATION, false)))
                    .commit();
        }
    }

    public void setActionBarTitleByStringRes(@StringRes int titleResId) {
        setActionBarTitle(getString(titleResId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PizzaShipAreaActivity.isEndOfFlow(resultCode)) {
            setResult(resultCode);
            finish();
        }
    }
}
