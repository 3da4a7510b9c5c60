package com.belmenia.android.ui.pizzacabin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.R;
import com.belmenia.android.activities.SinglePurposeActivity;
import com.belmenia.android.modularization.integration.food.FoodIntegration;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;

import org.jetbrains.annotations.NotNull;

/**
 * Single-purpose host for the cabin delivery-location screen; purpose 10 selects this flow.
 */
public class PizzaCabinActivity extends SinglePurposeActivity {

    private static final String FULFILLMENT_TYPE_ID = "fulfillment_type_id";

    private final FoodIntegration foodIntegration = new FoodIntegration();

    /**
     * requestCode doubles as the "pizza_entry_point" extra, so the fragment can forward it to the
     * menu flow.
     */
    public static void startActivity(@NonNull final Activity activity, int requestCode, boolean isUpdate) {
        Intent intent = new Intent(activity, PizzaCabinActivity.class);
        intent.putExtra("purpose", 10);
        intent.putExtra("pizza_entry_point", requestCode);
        intent.putExtra("from_updating_location", isUpdate);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.pizza_delivery_location);

        // getExtras() returns null when the intent carries no extras; both starters shown put
        // extras, so it is non-null for them. A missing fulfillment type falls back to UNKNOWN.
        final int fulfilmentTypeId = getIntent().getExtras().getInt(FULFILLMENT_TYPE_ID, FoodFulfillmentDetailEntity.FulfillmentTypeId.UNKNOWN.getValue());
        foodIntegration.populateLegacyDB(fulfilmentTypeId);

        // The fragment is added only on first creation; on recreation it is restored from saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.single_purpose_fragment_container, PizzaCabinFragment.getFragment(
                            getIntent().getIntExtra("pizza_entry_point", 0),
                            getIntent().getBooleanExtra("from_updating_location", false)))
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Order-flow cancel or order-placed results are passed up and close this screen too, so
        // the whole flow unwinds together.
        if (requestCode == NavigatorActivityResult.FoodRequestCode.OrderFlow.getRequestCode()
                && (resultCode == NavigatorActivityResult.FoodResultCode.CancelFlow.getResultCode()
                || resultCode == NavigatorActivityResult.FoodResultCode.OrderPlaced.getResultCode())) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 12 && resultCode != Activity.RESULT_CANCELED) {
            setResult(resultCode);
            finish();
        } else if (requestCode == NavigatorActivityResult.FoodRequestCode.OrderFlow.getRequestCode() &&
                resultCode == NavigatorActivityResult.FoodResultCode.CancelFlow.getResultCode()) {
            setResult(resultCode);
            finish();
        }

        // The superclass is still called so fragments receive the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Navigator entry point. Unlike startActivity, it sets no "from_updating_location" extra, so
     * the fragment gets false.
     */
    public static class PizzaCabinActivityNavigator implements NavigatorIntentResolver<NavigatorIntentKey.HubAppStateRoom> {
        @NotNull
        @Override
        public Intent getIntent(@NotNull Context context, @NotNull NavigatorIntentKey.HubAppStateRoom data) {
            Intent intent = new Intent(context, PizzaCabinActivity.class);
            intent.putExtra("purpose", 10);
            intent.putExtra("purpose", 10);
            intent.putExtra(FULFILLMENT_TYPE_ID, data.getFulfillmentTypeId());
            intent.putExtra("pizza_entry_point", data.getRequestCode().getRequestCode());
            return intent;
        }
    }
}
