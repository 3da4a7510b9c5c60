package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.R;
import com.belmenia.android.fragments.pizza.PizzaWhereToDeliverFragment;
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;

/**
 * Hosts the choice between delivery to the stateroom and to a ship area. The end of the flow
 * started from it (order placed, flow cancelled, or the delivery location updated) closes it with
 * the same result.
 */
public class PizzaWhereToDeliverActivity extends CarnivalActivity {

    private static final String EXTRA_ENTRY_POINT = "pizza_entry_point";
    private static final String EXTRA_FROM_UPDATING_LOCATION = "from_updating_location";

    public static void startActivity(@NonNull Activity activity, int requestCode, boolean fromUpdatingLocation) {
        Intent intent = new Intent(activity, PizzaWhereToDeliverActivity.class);
        intent.putExtra(EXTRA_ENTRY_POINT, requestCode);
        intent.putExtra(EXTRA_FROM_UPDATING_LOCATION, fromUpdatingLocation);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty);
    }

    /**
     * Takes the place of the calling screen, which closes: the flow's result goes to the screen that
     * started the caller.
     */
    public static void startActivityForwardingResult(@NonNull Activity activity) {
        Intent intent = new Intent(activity, PizzaWhereToDeliverActivity.class);
        intent.putExtra(EXTRA_ENTRY_POINT, NavigatorActivityResult.FoodRequestCode.OrderFlow.getRequestCode());
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        setActionBarTitle(R.string.pizza_delivery_location);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, PizzaWhereToDeliverFragment.getFragment(
                            getIntent().getIntExtra(EXTRA_ENTRY_POINT, NavigatorActivityResult.FoodRequestCode.OrderFlow.getRequestCode()),
                            getIntent().getBooleanExtra(EXTRA_FROM_UPDATING_LOCATION, false)))
                    .commit();
        }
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
