package com.belmenia.ccldelivery.food.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belmenia.cclcommonfeature.FakeProductFeatureRepository
import com.belmenia.cclcommonfeature.ScreenInjection
import com.belmenia.cclcommonfeature.newPreferences
import com.belmenia.ccldelivery.R
import com.belmenia.ccldelivery.food.domain.manager.ProductFeatureManagerImpl
import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.local.model.seams.wrapper.CompleteProductFeature
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult
import com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusActivity
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FoodLandingActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun start(vararg config: Pair<String, String>): Activity {
        val feature = CompleteProductFeature(
            "",
            texts = listOf(ProductFeatureTextEntity("", "foodorder_title", "Room service"),
                ProductFeatureTextEntity("", "StateroomFee_Label", "Fee 5 USD"),
                ProductFeatureTextEntity("", "NotAvailable_Label", "Not available now")),
            configurationsParameters = config.map { (key, value) -> ConfigurationParameterEntity("", key, value) }
        )
        val stateroom = object : NavigatorIntentResolver<NavigatorIntentKey.HubAppStateRoom> {
            override fun getIntent(context: Context, key: NavigatorIntentKey.HubAppStateRoom) =
                Intent(context, Activity::class.java).putExtra("fulfillment", key.fulfillmentTypeId)
        }
        ScreenInjection.install(ScreenInjection.entry<FoodLandingActivity> {
            it.productFeatureManager = ProductFeatureManagerImpl(FakeProductFeatureRepository(feature), newPreferences(context))
            it.navigatorHelper = NavigatorHelper(mapOf(NavigatorIntentKey.HubAppStateRoom::class.java to Provider { stateroom },
                NavigatorIntentKey.PizzaOrderStatus::class.java to Provider { PizzaOrderStatusActivity.PizzaOrderStatusActivityNavigator() }), emptyMap())
        })
        val activity = Robolectric.buildActivity(FoodLandingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theConfiguredWaysToGetTheOrderCanBeChosenTheOthersAreNotAvailable() {
        val activity = start("Show_Delivery_Stateroom" to "TRUE", "Show_Food_Pickup" to "false")

        assertEquals("Room service", activity.findViewById<TextView>(R.id.ccl_food_landing_title).text)
        assertEquals("Fee 5 USD", activity.findViewById<TextView>(R.id.ccl_food_landing_stateroom_fee).text)
        assertEquals("Not available now", activity.findViewById<TextView>(R.id.ccl_food_landing_pickup_fee).text)
        assertFalse(activity.findViewById<View>(R.id.ccl_food_landing_pickup).isEnabled)

        activity.findViewById<View>(R.id.ccl_food_landing_stateroom).performClick()
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("fulfillment", 0))
    }

    @Test
    fun anOrderPlacedFromTheStateroomEndsOnItsStatus() {
        val activity = start("Show_Delivery_Stateroom" to "TRUE")
        activity.findViewById<View>(R.id.ccl_food_landing_stateroom).performClick()
        // the stateroom's screens close on "order placed" and hand it up
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity,
            NavigatorActivityResult.FoodResultCode.OrderPlaced.resultCode, null)

        val status = shadowOf(activity).nextStartedActivity
        assertEquals(PizzaOrderStatusActivity::class.java.name, status.component?.className)
        assertTrue(status.getBooleanExtra("from_order_page", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnyWayToGetTheOrderTheGuestIsToldAndTheScreenCloses() {
        val activity = start()

        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
