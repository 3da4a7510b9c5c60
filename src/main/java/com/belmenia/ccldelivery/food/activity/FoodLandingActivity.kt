/*
 * Loads the product feature texts and the food attributes in a coroutine tied to the activity's
 * lifecycle, then fills the three option rows in a fixed order. showOption fills each row as
 * enabled or disabled and reports whether it was available; showFoodOrderOptions opens a closing
 * dialog when all three report false. Tapping an enabled row starts that option's screen for a
 * result, and an OrderPlaced result replaces this screen with the order status. Views are looked
 * up by id each time they are filled, so the layout must hold every id used.
 */
package com.belmenia.ccldelivery.food.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.belmenia.ccldelivery.R
import com.belmenia.ccldelivery.food.domain.manager.ProductFeatureManager
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity
import com.belmenia.cclcore.manager.repository.callback.FoodRepository
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Start of a food order: shows the food order texts and the ways the order can reach the guest
 * (pick up, delivery to the stateroom or to a ship area), each with its fee and wait time. An
 * option the configuration turns off is shown as not available; with none available the guest is
 * told so and the screen closes.
 */
class FoodLandingActivity : AppCompatActivity() {

    /**
     * These fields are set by AndroidInjection.inject in onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var productFeatureManager: ProductFeatureManager

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    @Inject
    lateinit var foodRepository: FoodRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are set before anything the
        // superclass restores could use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ccl_delivery_food_landing)
        // lifecycleScope cancels this block when the activity is destroyed, so the rows are not
        // filled on a destroyed screen.
        lifecycleScope.launch {
            // Called first so that the texts read in showFoodOrderOptions come after it.
            productFeatureManager.loadProductFeature()
            // the order's screens copy the food settings from the store: they are loaded before an option can be picked
            foodRepository.getFoodAttributes()
            // lifecycleScope runs on the main thread, so the views can be touched here directly.
            showFoodOrderOptions()
        }
    }

    /**
     * with(productFeatureManager) lets the getters below be called unqualified; every text shown
     * comes from the manager.
     */
    private fun showFoodOrderOptions() {
        with(productFeatureManager) {
            findViewById<TextView>(R.id.ccl_food_landing_title).text = getFoodOrderTitle()
            findViewById<TextView>(R.id.ccl_food_landing_subtitle).text = getFoodOrderSubtitle()
            findViewById<TextView>(R.id.ccl_food_landing_info).text = getFoodOrderInfo()
            // All three rows are filled before the check below, so every row gets its state even
            // when an earlier option is unavailable.
            val pickup = showOption(
                R.id.ccl_food_landing_pickup, R.id.ccl_food_landing_pickup_title,
                R.id.ccl_food_landing_pickup_fee, R.id.ccl_food_landing_pickup_wait_time,
                getPickupOptionTitle(), getPickupFeeLabel(), getPickupWaitTimeLabel(),
                displayShowFoodPickup(), NavigatorIntentKey.HubAppPickupLocation
            )
            // Only the stateroom key carries a fulfillment type, the CABIN value.
            val stateroom = showOption(
                R.id.ccl_food_landing_stateroom, R.id.ccl_food_landing_stateroom_title,
                R.id.ccl_food_landing_stateroom_fee, R.id.ccl_food_landing_stateroom_wait_time,
                getStateroomOptionTitle(), getStateroomFeeLabel(), getStateroomWaitTimeLabel(),
                displayShowDeliveryStateroom(),
                NavigatorIntentKey.HubAppStateRoom(FoodFulfillmentDetailEntity.FulfillmentTypeId.CABIN.value)
            )
            val shipArea = showOption(
                R.id.ccl_food_landing_ship_area, R.id.ccl_food_landing_ship_area_title,
                R.id.ccl_food_landing_ship_area_fee, R.id.ccl_food_landing_ship_area_wait_time,
                getShipAreaOptionTitle(), getShipAreaFeeLabel(), getShipAreaWaitTimeLabel(),
                displayShowDeliveryShip(), NavigatorIntentKey.HubAppShipArea
            )
            // The dialog shows only when all three are unavailable; pickup false, stateroom true,
            // ship area false keeps the screen open with one tappable row.
            if (!pickup && !stateroom && !shipArea) {
                showFoodNotAvailable()
            }
        }
    }

    /**
     * Fills one option row; an unavailable option says so instead of its fee and wait time and
     * does not react to taps. Returns whether the option is available.
     */
    private fun showOption(
        rowId: Int,
        titleId: Int,
        feeId: Int,
        waitTimeId: Int,
        title: String,
        fee: String,
        waitTime: String,
        available: Boolean,
        intentKey: NavigatorIntentKey
    ): Boolean {
        val row = findViewById<View>(rowId)
        findViewById<TextView>(titleId).text = title
        val feeView = findViewById<TextView>(feeId)
        val waitTimeView = findViewById<TextView>(waitTimeId)
        // Each setting made here has a counterpart in the else branch, so the row ends in one
        // consistent state whichever branch runs.
        if (available) {
            feeView.text = fee
            waitTimeView.text = waitTime
            waitTimeView.visibility = View.VISIBLE
            row.isEnabled = true
            row.setOnClickListener {
                // Started with the OrderFlow request code; onActivityResult checks only the result
                // code.
                startActivityForResult(navigatorHelper.createIntent(this, intentKey),
                    NavigatorActivityResult.FoodRequestCode.OrderFlow.requestCode)
            }
        } else {
            // The fee view shows the not-available text in place of a fee.
            feeView.text = productFeatureManager.getFulfillmentTypeNotAvailableText()
            waitTimeView.visibility = View.GONE
            row.isEnabled = false
            // Disabled and with no listener, the row cannot start the order flow.
            row.setOnClickListener(null)
        }
        // Returns the flag it was given, so callers learn availability from their own input.
        return available
    }

    /** An order placed at the end of the chosen option's screens opens its status in place of this screen. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call lets fragments receive their results.
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, a cancel included, leaves this screen as it is.
        if (resultCode == NavigatorActivityResult.FoodResultCode.OrderPlaced.resultCode) {
            // The status screen is started before this one finishes, so going back from the status
            // screen does not return here.
            startActivity(navigatorHelper.createIntent(this, NavigatorIntentKey.PizzaOrderStatus(isComingFromOrderPlaced = true)))
            finish()
        }
    }

    /**
     * Both the OK button and a cancel (back press or a tap outside) finish the activity, so the
     * guest does not stay on a screen with no options.
     */
    private fun showFoodNotAvailable() {
        AlertDialog.Builder(this)
            .setTitle(productFeatureManager.getFoodNotAvailableModalTitle())
            .setMessage(productFeatureManager.getFoodNotAvailableModalMessage())
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }

    /**
     * Opens this screen for NavigatorIntentKey.FoodLandingActivity (the order notifications).
     */
    class FoodLandingActivityNavigator @Inject constructor() :
        NavigatorIntentResolver<NavigatorIntentKey.FoodLandingActivity> {
        /**
         * Always a plain intent with no extras; nothing from the key is read.
         */
        override fun getIntent(context: Context, key: NavigatorIntentKey.FoodLandingActivity): Intent {
            return Intent(context, FoodLandingActivity::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context?) {
            // A null context does nothing, because of the safe call.
            context?.startActivity(Intent(context, FoodLandingActivity::class.java))
        }
    }
}
