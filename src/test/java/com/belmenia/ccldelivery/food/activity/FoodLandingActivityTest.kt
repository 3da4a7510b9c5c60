/*
 * Checks the food-ordering landing screen: which ways of getting an order it offers, where each
 * choice leads, and what happens when none is offered. The first three tests inject fakes through
 * ScreenInjection before the activity is built. They supply a product feature whose texts and
 * configuration parameters drive the screen, a navigator that resolves the stateroom key to a
 * plain intent, and a food repository that cannot load its settings. The last test runs the real
 * screens against a FeatureAKit server all the way to the order preview. It shows that the ship's
 * drink settings reach a stateroom order started from this screen.
 */
package com.belmenia.ccldelivery.food.activity

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belmenia.android.CarnivalContentProvider.Uris
import com.belmenia.android.featuresa.FeatureAKit
import com.belmenia.android.ui.pizzacabin.PizzaCabinActivity
import com.belmenia.android.ui.pizzamenu.DrinkMenuActivity
import com.belmenia.android.ui.pizzamenu.PizzaMenuActivity
import com.belmenia.android.ui.pizzaorder.OrderPageActivity
import com.belmenia.cclcommonfeature.FakeProductFeatureRepository
import com.belmenia.cclcommonfeature.ScreenInjection
import com.belmenia.cclcommonfeature.newPreferences
import com.belmenia.ccldelivery.R
import com.belmenia.ccldelivery.food.domain.manager.ProductFeatureManagerImpl
import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.local.model.food.FoodAttributesEntity
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity
import com.belmenia.cclcore.local.model.food.wrapper.FoodItemWithMenus
import com.belmenia.cclcore.local.model.seams.wrapper.CompleteProductFeature
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.FoodRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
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

    /**
     * The Robolectric application, used to build the intents and preferences handed to the screen.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each config pair becomes one configuration parameter on the feature. With no pairs, no way
     * of getting the order is enabled.
     */
    private fun start(vararg config: Pair<String, String>): Activity {
        val feature = CompleteProductFeature(
            "",
            texts = listOf(ProductFeatureTextEntity("", "foodorder_title", "Room service"),
                ProductFeatureTextEntity("", "StateroomFee_Label", "Fee 5 USD"),
                ProductFeatureTextEntity("", "NotAvailable_Label", "Not available now")),
            configurationsParameters = config.map { (key, value) -> ConfigurationParameterEntity("", key, value) }
        )
        // Resolves the stateroom key to an intent for a plain Activity that carries the chosen
        // fulfillment type, so a test can read which type was passed.
        val stateroom = object : NavigatorIntentResolver<NavigatorIntentKey.HubAppStateRoom> {
            override fun getIntent(context: Context, key: NavigatorIntentKey.HubAppStateRoom) =
                Intent(context, Activity::class.java).putExtra("fulfillment", key.fulfillmentTypeId)
        }
        // The entry is installed before the activity is built, so the injected fields are set when
        // the screen uses them during setup.
        ScreenInjection.install(ScreenInjection.entry<FoodLandingActivity> {
            it.productFeatureManager = ProductFeatureManagerImpl(FakeProductFeatureRepository(feature), newPreferences(context))
            // Only the stateroom and order-status keys are resolvable here.
            it.navigatorHelper = NavigatorHelper(mapOf(NavigatorIntentKey.HubAppStateRoom::class.java to Provider { stateroom },
                NavigatorIntentKey.PizzaOrderStatus::class.java to Provider { PizzaOrderStatusActivity.PizzaOrderStatusActivityNavigator() }), emptyMap())
            // the ship's food settings cannot be fetched: the options show all the same
            it.foodRepository = object : FoodRepository {
                override suspend fun getFoodAttributes(cacheStrategy: CacheStrategy) = CoreResult<FoodAttributesEntity>(Exception("offline"))
                override suspend fun getFoodItemsByFulfillmentType(cacheStrategy: CacheStrategy,
                    fulfillmentTypeId: FoodFulfillmentDetailEntity.FulfillmentTypeId) = CoreResult<List<FoodItemWithMenus>>()
            }
        })
        val activity = Robolectric.buildActivity(FoodLandingActivity::class.java).setup().get()
        // Runs the work the screen posted to the main looper during setup, so the views hold their
        // final state before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theConfiguredWaysToGetTheOrderCanBeChosenTheOthersAreNotAvailable() {
        // TRUE in capitals enables stateroom delivery. false disables pickup, whose fee line then
        // shows the not-available text and whose option is disabled.
        val activity = start("Show_Delivery_Stateroom" to "TRUE", "Show_Food_Pickup" to "false")

        assertEquals("Room service", activity.findViewById<TextView>(R.id.ccl_food_landing_title).text)
        assertEquals("Fee 5 USD", activity.findViewById<TextView>(R.id.ccl_food_landing_stateroom_fee).text)
        assertEquals("Not available now", activity.findViewById<TextView>(R.id.ccl_food_landing_pickup_fee).text)
        assertFalse(activity.findViewById<View>(R.id.ccl_food_landing_pickup).isEnabled)

        activity.findViewById<View>(R.id.ccl_food_landing_stateroom).performClick()
        // Pressing the stateroom option passes fulfillment type 1 in the intent built by the fake
        // resolver.
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("fulfillment", 0))
    }

    @Test
    fun anOrderPlacedFromTheStateroomEndsOnItsStatus() {
        val activity = start("Show_Delivery_Stateroom" to "TRUE")
        activity.findViewById<View>(R.id.ccl_food_landing_stateroom).performClick()
        // the stateroom's screens close on "order placed" and hand it up
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity,
            NavigatorActivityResult.FoodResultCode.OrderPlaced.resultCode, null)

        // Receiving OrderPlaced opens the order-status screen, flagged as coming from the order
        // page, and finishes the landing screen.
        val status = shadowOf(activity).nextStartedActivity
        assertEquals(PizzaOrderStatusActivity::class.java.name, status.component?.className)
        assertTrue(status.getBooleanExtra("from_order_page", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnyWayToGetTheOrderTheGuestIsToldAndTheScreenCloses() {
        // With no configuration the screen shows an alert. Its positive button closes the screen
        // once the looper has run.
        val activity = start()

        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theShipsDrinkSettingsReachTheStateroomOrderStartedHere() {
        val kit = FeatureAKit()
        // The kit runs the real app and server, so it is closed in finally even when a wait or an
        // assertion fails.
        try {
            // The food product feature id is saved so the landing screen loads food-pf, whose
            // parameters enable stateroom delivery.
            kit.app.cclPreferencesManager.saveConfigurationItem("FoodOrderProductFeatureId", "food-pf")
            kit.config("DrinksOrderEnabled", "true")
            kit.server.put("api/productfeatures", """[{"Id":"food-pf","Texts":[{"Key":"StateroomFee_Label","Value":"Fee 5 USD"}],
                "ConfigurationParameters":[{"Key":"Show_Delivery_Stateroom","Value":"TRUE"}]}]""")
            // Drinks are supported, at most two per food item. That limit later appears in the
            // order page's drink notice.
            kit.server.put("api/Order/FoodAttributes", """{"IsDrinkFeatureSupported":true,"CountOfDrinksPerFoodItem":2}""")
            kit.server.put("api/Order/FoodItems", """[{"Id":"margherita","FssSku":1,"Name":"Margherita","Category":"Pizza",
                "FulfillmentDetails":[{"FulfillmentTypeId":1,"FulfillmentPrice":"12.5"}]},{"Id":"cola","FssSku":2,"Name":"Cola",
                "Category":"Beverage","FulfillmentDetails":[{"FulfillmentTypeId":1,"FulfillmentPrice":"3"}]}]""")
            kit.server.put("api/Order/PlaceOrder", """{"SubTotal":"18.50","GrandTotal":"18.50","Items":[{"Id":"margherita","Name":"Margherita",
                "Quantity":1,"FssSku":"1","Price":12.5},{"Id":"cola","Name":"Cola","Quantity":2,"FssSku":"2","Price":3,"Categories":"Beverage"}]}""")
            // A cabin number in the profile table for the stateroom screen to use.
            kit.app.contentResolver.insert(Uris.PROFILE_TABLE, ContentValues().apply { put("cabin_number", "7245") })

            val landing = Robolectric.buildActivity(FoodLandingActivity::class.java).setup().get()
            val fee = landing.findViewById<TextView>(R.id.ccl_food_landing_stateroom_fee)
            // The fee text appearing shows the product feature has loaded and the options are
            // ready to press.
            kit.waitFor("the options") { fee.text == "Fee 5 USD" }
            landing.findViewById<View>(R.id.ccl_food_landing_stateroom).performClick()
            val cabin = kit.started(landing, PizzaCabinActivity::class.java).get()
            // Both items, the pizza and the cola, must be in the pizza table before continuing
            // from the cabin screen.
            kit.waitFor("the stateroom's menu stored") {
                kit.app.contentResolver.query(Uris.PIZZA_TABLE, null, null, null, null)!!.use { it.count } == 2
            }
            cabin.findViewById<View>(R.id.button_continue).performClick()
            val menu = kit.started(cabin, PizzaMenuActivity::class.java).get()
            kit.waitFor("the menu") { menu.findViewById<View>(R.id.food_drink_menu_qty_increase) != null }
            menu.findViewById<View>(R.id.food_drink_menu_qty_increase).performClick()
            menu.findViewById<View>(R.id.button_continue).performClick()
            // Continuing from the pizza menu offers drinks in a dialog, and its action button
            // opens the drink menu.
            kit.waitFor("the drink offer") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_action) != null }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_action).performClick()
            val drinks = kit.started(menu, DrinkMenuActivity::class.java).get()
            kit.waitFor("the drinks") { drinks.findViewById<View>(R.id.food_drink_menu_qty_increase) != null }
            // Two colas. The looper is idled after each press so each increase is applied before
            // the next one.
            repeat(2) { drinks.findViewById<View>(R.id.food_drink_menu_qty_increase).performClick(); shadowOf(Looper.getMainLooper()).idle() }
            drinks.findViewById<View>(R.id.button_continue).performClick()

            val page = kit.started(drinks, OrderPageActivity::class.java).get()
            kit.waitFor("the order") { shows(page.window.decorView, "You can order up to 2 drinks per pizza.") }
            page.findViewById<View>(R.id.button_continue).performClick()
            kit.waitFor("the preview") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.order_preview_buy_button) != null }
            val preview = ShadowDialog.getLatestDialog()
            assertTrue(preview.findViewById<View>(R.id.ll_order_preview_drink_subtotal).isShown)
            // Drink subtotal: 2 colas at 3 each gives $6.00, shown on its own line in the preview.
            assertEquals("$6.00", preview.findViewById<TextView>(R.id.tv_order_preview_drink_subtotal_value).text.toString())
        } finally {
            kit.close()
        }
    }

    /**
     * True if the view is shown and is a TextView with exactly this text, or is a shown ViewGroup
     * with such a descendant. A hidden parent hides its whole subtree from the search.
     */
    private fun shows(view: View, text: String): Boolean = view.isShown && (view is TextView && view.text.toString() == text ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })
}
