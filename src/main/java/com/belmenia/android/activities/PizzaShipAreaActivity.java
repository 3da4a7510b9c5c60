package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.R;
import com.belmenia.android.fragments.pizza.PizzaShipAreaHostFragment;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;

import org.jetbrains.annotations.NotNull;

/**
 * Hosts the choice of a ship area (deck, then point of interest, or search) for a food delivery.
 * The end of the flow started from it closes it with the same result.
 */
public class PizzaShipAreaActivity extends CarnivalActivity {

    private static final String EXTRA_ENTRY_POINT = "pizza_entry_point";
    private static final String EXTRA_FROM_UPDATING_LOCATION = "from_updating_location";

    public static void startActivity(@NonNull Activity activity, int requestCode, boolean fromUpdatingLocation) {
        activity.startActivityForResult(newIntent(activity, requestCode, fromUpdatingLocation), requestCode);
        activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty);
    }

    /**
     * Takes the place of the calling screen, which closes: the flow's result goes to the screen that
     * started the caller.
     */
    public static void startActivityForwardingResult(@NonNull Activity activity) {
        Intent intent = newIntent(activity, NavigatorActivityResult.FoodRequestCode.OrderFlow.getRequestCode(), false);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent);
    }

    @NonNull
    private static Intent newIntent(@NonNull Context context, int requestCode, boolean fromUpdatingLocation) {
        Intent intent = new Intent(context, PizzaShipAreaActivity.class);
        intent.putExtra(EXTRA_ENTRY_POINT, requestCode);
        intent.putExtra(EXTRA_FROM_UPDATING_LOCATION, fromUpdatingLocation);
        return intent;
    }

    /**
     * The results that end a food flow: the order was placed, the flow cancelled, or the delivery
     * location of an order updated.
     */
    static boolean isEndOfFlow(int resultCode) {
        return resultCode == NavigatorActivityResult.FoodResultCode.OrderPlaced.getResultCode()
                || resultCode == NavigatorActivityResult.FoodResultCode.CancelFlow.getResultCode()
                || resultCode == Activity.RESULT_OK;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        setActionBarTitle(R.string.pizza_delivery_location);
        if (savedInstanceState == null) {
            PizzaShipAreaHostFragment fragment = PizzaShipAreaHostFragment.getFragment(
                    getIntent().getIntExtra(EXTRA_ENTRY_POINT, NavigatorActivityResult.FoodRequestCode.OrderFlow.getRequestCode()),
                    getIntent().getBooleanExtra(EXTRA_FROM_UPDATING_LOCATION, false),
                    FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA.getValue());
            // As primary navigation fragment, back first leaves its point-of-interest list and search.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, fragment)
                    .setPrimaryNavigationFragment(fragment)
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isEndOfFlow(resultCode)) {
            setResult(resultCode);
            finish();
        }
    }

    /** Resolves NavigatorIntentKey.HubAppShipArea: a new order delivered to a ship area. */
    public static class PizzaShipAreaActivityNavigator implements NavigatorIntentResolver<NavigatorIntentKey.HubAppShipArea> {
        @NotNull
        @Override
        public Intent getIntent(@NotNull Context context, @NotNull NavigatorIntentKey.HubAppShipArea key) {
            return PizzaShipAreaActivity.newIntent(context, NavigatorActivityResult.FoodRequestCode.OrderFlow.getRequestCode(), false);
        }
    }
}
