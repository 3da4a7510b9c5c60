package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belmenia.android.R;
import com.belmenia.android.fragments.pizza.PizzaShipMapsFragment;
import com.belmenia.android.models.PizzaMapItem;
import com.belmenia.android.modularization.integration.food.FoodIntegration;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;
import com.belmenia.cclnavigator.navigation.parameter.NavigatorLocationMapParam;

import org.jetbrains.annotations.NotNull;

/**
 * Hosts the deck map on which the guest drops the delivery point, or which shows the pickup
 * location. The food menus of the order's fulfillment type are read into the local tables as it
 * opens. The end of the flow started from it closes it with the same result.
 */
public class PizzaMapActivity extends CarnivalActivity {

    private static final String EXTRA_PIZZA_MAP_ITEM = "pizza_map_item";
    private static final String EXTRA_ENTRY_POINT = "pizza_entry_point";
    private static final String EXTRA_FROM_UPDATING_LOCATION = "from_updating_location";
    private static final String EXTRA_FULFILLMENT_TYPE_ID = "fulfillment_type_id";

    private final FoodIntegration foodIntegration = new FoodIntegration();

    public static void startActivity(@NonNull Activity activity, @NonNull PizzaMapItem pizzaMapItem, int requestCode,
                                     boolean fromUpdatingLocation, int fulfillmentTypeId) {
        Intent intent = new Intent(activity, PizzaMapActivity.class);
        intent.putExtra(EXTRA_PIZZA_MAP_ITEM, pizzaMapItem);
        intent.putExtra(EXTRA_ENTRY_POINT, requestCode);
        intent.putExtra(EXTRA_FROM_UPDATING_LOCATION, fromUpdatingLocation);
        intent.putExtra(EXTRA_FULFILLMENT_TYPE_ID, fulfillmentTypeId);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        setActionBarTitleByStringRes(R.string.pizza_delivery_location);

        int fulfillmentTypeId = getIntent().getIntExtra(EXTRA_FULFILLMENT_TYPE_ID,
                FoodFulfillmentDetailEntity.FulfillmentTypeId.UNKNOWN.getValue());
        boolean fromUpdatingLocation = getIntent().getBooleanExtra(EXTRA_FROM_UPDATING_LOCATION, false);
        // Updating the location of a placed order needs no menu.
        if (!fromUpdatingLocation) {
            foodIntegration.populateLegacyDB(fulfillmentTypeId);
        }

        if (savedInstanceState == null) {
            PizzaMapItem pizzaMapItem = getIntent().getParcelableExtra(EXTRA_PIZZA_MAP_ITEM);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, PizzaShipMapsFragment.getFragment(pizzaMapItem,
                            getIntent().getIntExtra(EXTRA_ENTRY_POINT, NavigatorActivityResult.FoodRequestCode.OrderFlow.getRequestCode()),
                            fromUpdatingLocation, (NavigatorLocationMapParam) null))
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

    /**
     * Resolves NavigatorIntentKey.HubAppPickupLocation: a new order picked up at the pickup location.
     * The key carries no pickup location (a NavigatorLocationMapParam), so the map has none to show
     * and closes at once.
     */
    public static class PizzaMapActivityNavigator implements NavigatorIntentResolver<NavigatorIntentKey.HubAppPickupLocation> {
        @NotNull
        @Override
        public Intent getIntent(@NotNull Context context, @NotNull NavigatorIntentKey.HubAppPickupLocation key) {
            Intent intent = new Intent(context, PizzaMapActivity.class);
            intent.putExtra(EXTRA_ENTRY_POINT, NavigatorActivityResult.FoodRequestCode.OrderFlow.getRequestCode());
            intent.putExtra(EXTRA_FULFILLMENT_TYPE_ID, FoodFulfillmentDetailEntity.FulfillmentTypeId.PICK_UP.getValue());
            return intent;
        }
    }
}
