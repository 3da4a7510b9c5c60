package com.belmenia.android.ui.pizzaorderstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.SinglePurposeActivity;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import org.jetbrains.annotations.NotNull;

/**
 * Hosts a single PizzaOrderStatusFragment and routes camera and delivery-location results back to
 * it.
 */
public class PizzaOrderStatusActivity extends SinglePurposeActivity {
    protected static final String EXTRA_FROM_ORDER_PAGE = "from_order_page";
    private static final String EXTRA_ORDER_ID = "order_id";
    private boolean fromOrderPage;

    /**
     * Always opens the screen as not coming from the order page, so the fragment does not enable
     * the automatic selfie takeover on first load.
     */
    public static void startActivity(@NonNull Activity activity) {
        Intent intent = getIntent(activity, false);
        intent.putExtra(EXTRA_FROM_ORDER_PAGE, false);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty);
    }

    @NonNull
    public static Intent getIntent(@NonNull Context context, boolean isFromOrderPage) {
        Intent intent = new Intent(context, PizzaOrderStatusActivity.class);
        intent.putExtra(EXTRA_FROM_ORDER_PAGE, isFromOrderPage);
        // The purpose extra tells SinglePurposeActivity which content this instance serves; it
        // must stay 18 for this screen.
        intent.putExtra("purpose", 18);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(R.string.pizza_order_status);

        // May be null when the screen is opened without going through the navigator; the fragment
        // then treats the order id as absent.
        String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        fromOrderPage = getIntent().getBooleanExtra(EXTRA_FROM_ORDER_PAGE, false);

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.single_purpose_fragment_container, PizzaOrderStatusFragment.newInstance(fromOrderPage, orderId))
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 416 is the request code the fragment passes to SelfieCameraActivity; only a result
        // carrying an image path updates the avatar.
        if (requestCode == 416) {
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("image_path")) {
                Fragment pizzaOrderStatusFragment = getSupportFragmentManager().findFragmentById(R.id.single_purpose_fragment_container);
                if (pizzaOrderStatusFragment instanceof PizzaOrderStatusFragment) {
                    ((PizzaOrderStatusFragment) pizzaOrderStatusFragment).setSelfieUrl(data.getStringExtra("image_path"));
                }
            }
        } else if (requestCode == 12) {
            Fragment pizzaOrderStatusFragment = getSupportFragmentManager().findFragmentById(R.id.single_purpose_fragment_container);
            if (pizzaOrderStatusFragment instanceof PizzaOrderStatusFragment) {
                ((PizzaOrderStatusFragment) pizzaOrderStatusFragment).onOrderDeliveryLocationUpdated(resultCode == Activity.RESULT_OK);
            }
        }
        // Still forwarded to super so fragments receiving results through the activity are not cut
        // off.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in the task, for example opened from a notification,
        // back goes to HomeActivity instead of closing the app.
        if (isTaskRoot()) {
            Intent launchActivity = new Intent(PizzaOrderStatusActivity.this, HomeActivity.class);
            // Clears every activity in the task first, so the new HomeActivity starts without this
            // screen underneath it.
            finishAffinity();
            startActivity(launchActivity);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Resolves the navigator key to this screen and passes along the order id taken from the
     * inbox.
     */
    public static class PizzaOrderStatusActivityNavigator implements NavigatorIntentResolver<NavigatorIntentKey.PizzaOrderStatus> {
        @NotNull
        @Override
        public Intent getIntent(@NotNull Context context, @NotNull NavigatorIntentKey.PizzaOrderStatus navigatorIntentKey) {
            return PizzaOrderStatusActivity.getIntent(context, navigatorIntentKey.isComingFromOrderPlaced())
                    .putExtra(EXTRA_ORDER_ID, navigatorIntentKey.getIdOrderFromInbox());

        }
    }
}
