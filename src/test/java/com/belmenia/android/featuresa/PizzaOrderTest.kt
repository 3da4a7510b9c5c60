/*
 * Robolectric tests of the food order flow. The menu writes chosen quantities into the pizza
 * table, and the order page reads them, previews the order and then places it through
 * api/Order/PlaceOrder. The status and tip screens read api/Order/OrderStatus. Each test seeds the
 * content provider and the test server's answers, then opens a screen through the app's own start
 * methods or navigators. It waits with kit.waitFor for asynchronous loading, then checks views,
 * started intents, result codes and the request bodies the server recorded. Food ordering is
 * switched on in config before every test, and the kit is closed after each.
 */
package com.belmenia.android.featuresa

import android.content.ContentValues
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.belmenia.android.CarnivalContentProvider.Uris
import com.belmenia.android.R
import com.belmenia.android.models.pizza.PizzaItem
import com.belmenia.android.ui.pizzamenu.PizzaMenuActivity
import com.belmenia.android.ui.pizzaorder.OrderPageActivity
import com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusActivity
import com.belmenia.android.ui.tip.TipActivity
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity.FulfillmentTypeId
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A food order placed to the stateroom, then tipped, against the stand-in ship. */
@RunWith(RobolectricTestRunner::class)
class PizzaOrderTest {

    private val kit = FeatureAKit()
    /**
     * One order answers both the place and status endpoints: subtotal 25.00 is 2 margheritas at
     * 12.5, grand total 40.00 is what the tip screen shows, and the three statuses are what the
     * status screen lists; ${'$'} yields a literal dollar sign inside the raw string.
     */
    private val order = """{"OrderNumber":"R-77","OrderStatus":"Preparing","OrderStatusId":"2","SubTotal":"25.00",
        "Tax":"0.00","GrandTotal":"${'$'}40.00","LocationName":"7245","LocationTypeId":1,
        "Statuses":[{"StatusId":1,"OrderDescription":"Received"},{"StatusId":2,"OrderDescription":"Preparing"},
        {"StatusId":3,"OrderDescription":"On its way"}],
        "Items":[{"Id":"margherita","Name":"Margherita","Quantity":2,"FssSku":"sku-1","Price":12.5}]}"""

    @After
    fun close() = kit.close()

    /**
     * This runs before each test, so every screen sees food orders enabled.
     */
    @Before
    fun foodOrdersOn() = kit.config("FoodOrderEnabled", "true")

    @Test
    fun anOrderIsBuiltOnTheMenuUpToTheMostAllowed() {
        // Two menu items priced 12.5 are turned into rows by the item's own ContentValues
        // function.
        for (id in listOf("margherita", "pepperoni")) {
            kit.app.contentResolver.insert(Uris.PIZZA_TABLE, PizzaItem.GetContentValuesFunction()
                .apply(PizzaItem("sku-$id", id, null, id, "", 12.5f, "Pizza", "", 0)))
        }
        // The metadata row sets max_quantity to 2.
        kit.app.contentResolver.insert(Uris.PIZZA_METADATA_TABLE, ContentValues().apply { put("max_quantity", 2) })
        val host = kit.host()
        PizzaMenuActivity.startCabinFlow(host, "7245", NavigatorActivityResult.FoodRequestCode.OrderFlow.requestCode)
        val menu = kit.started(host, PizzaMenuActivity::class.java).get()
        kit.waitFor("the menu") { menu.findViewById<View>(R.id.food_drink_menu_qty_increase) != null }

        // Three taps on the first increase button against a cap of 2 go 0→1→2, and the third is
        // refused, which the stored quantity 2 below proves; the main looper is idled after each
        // tap so its posted work finishes first.
        repeat(3) { menu.findViewById<View>(R.id.food_drink_menu_qty_increase).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        menu.findViewById<View>(R.id.button_continue).performClick()

        // Continue opens the order page for the cabin given to startCabinFlow.
        val order = shadowOf(menu).nextStartedActivity
        assertEquals(OrderPageActivity::class.java.name, order.component?.className)
        assertEquals("7245", order.getStringExtra("my_cabin"))
        // Only rows with a quantity above zero are read back from the provider.
        val chosen = kit.app.contentResolver.query(Uris.PIZZA_TABLE, arrayOf("id", "quantity"), "quantity > 0", null, null)!!
        assertTrue(chosen.moveToFirst())
        assertEquals(2, chosen.getInt(1))
        // Only the first item was raised, so there is one row.
        assertEquals(1, chosen.count)
        chosen.close()
    }

    @Test
    fun anOrderIsPreviewedAndPlacedToTheStateroom() {
        val page = openOrderPage("").get()
        // A subtotal of 25 (2 × 12.5) means the order has loaded.
        kit.waitFor("the order") { page.findViewById<TextView>(R.id.tv_pizza_subtotal).text.contains("25") }

        page.findViewById<View>(R.id.button_continue).performClick()
        // getLatestDialog is null until a dialog shows, hence the ?. in the wait.
        kit.waitFor("the preview") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.order_preview_buy_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.order_preview_buy_button).performClick()
        kit.waitFor("the order placed") { page.isFinishing }

        val sent = kit.server.received("api/Order/PlaceOrder")
        // There are two posts: the preview, then the real order.
        assertEquals(2, sent.size)
        // The first is the preview and carries the item id margherita; the second is not a preview
        // and carries cabin 7245.
        assertTrue(sent[0].body(), sent[0].body().contains("\"IsPreview\":true") && sent[0].body().contains("margherita"))
        assertTrue(sent[1].body(), sent[1].body().contains("\"IsPreview\":false") && sent[1].body().contains("7245"))
        // The page finishes with the food flow's OrderPlaced result code.
        assertEquals(NavigatorActivityResult.FoodResultCode.OrderPlaced.resultCode, shadowOf(page).resultCode)
    }

    @Test
    fun theOrderPreviewOutlivesTheScreenBeingRecreatedAndStillPlacesTheOrder() {
        val screen = openOrderPage("")
        kit.waitFor("the order") { screen.get().findViewById<TextView>(R.id.tv_pizza_subtotal).text.contains("25") }
        screen.get().findViewById<View>(R.id.button_continue).performClick()
        kit.waitFor("the preview") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.order_preview_buy_button) != null }
        // The first dialog is kept so the one shown after recreation can be told apart from it.
        val before = ShadowDialog.getLatestDialog()

        // The activity is destroyed and rebuilt as on a configuration change, and the new instance
        // must show the preview again.
        screen.recreate()
        kit.waitFor("the preview again") { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.order_preview_buy_button).performClick()
        kit.waitFor("the order placed") { screen.get().isFinishing }
        // There are still exactly two requests, so recreation sent no second preview before
        // placing.
        assertEquals(2, kit.server.received("api/Order/PlaceOrder").size)
    }

    @Test
    fun theOrderPageShowsItsItemsApartFromTheirPricesAndContinueTakesATap() {
        // A nonempty description gives the row a description view to check the name against.
        val page = openOrderPage("Thin crust").get()
        val total = page.findViewById<TextView>(R.id.tv_pizza_subtotal)
        kit.waitFor("the order") { total.text.contains("25") && page.findViewById<View>(R.id.food_drink_menu_title) != null }

        val name = page.findViewById<View>(R.id.food_drink_menu_title)
        assertFalse(overlap(name, page.findViewById(R.id.food_drink_menu_price)))
        assertFalse(overlap(name, page.findViewById(R.id.food_drink_menu_description)))
        val go = page.findViewById<View>(R.id.button_continue)
        assertFalse(overlap(total, go))
        // kit.tap taps where the button shows; the wait passes only if the tap reached it and a
        // preview request went out.
        kit.tap(page, go)
        kit.waitFor("the preview asked for") { kit.server.received("api/Order/PlaceOrder").isNotEmpty() }
    }

    @Test
    fun theOrderRowsDecreaseButtonShowsTheMinusSign() {
        val page = openOrderPage("").get()
        kit.waitFor("the order row") { page.findViewById<View>(R.id.food_drink_menu_qty_decrease) != null }

        // The decrease button's drawable must be built from the light-blue minus resource.
        val minus = page.findViewById<ImageView>(R.id.food_drink_menu_qty_decrease).drawable
        assertEquals(R.drawable.ic_minus_light_blue, shadowOf(minus).createdFromResId)
    }

    /** Two margheritas (with that description) on order to the stateroom, the ship ready to place it, and the order page open. */
    private fun openOrderPage(description: String): ActivityController<OrderPageActivity> {
        // The place-order endpoint returns the shared order for both the preview and the
        // placement.
        kit.server.put("api/Order/PlaceOrder", order)
        // A price of 12.5 and quantity 2 give the subtotal 25 that the tests wait for.
        val pizza = PizzaItem("sku-1", "margherita", null, "Margherita", description, 12.5f, "Pizza", "", 0)
        pizza.quantity = 2
        kit.app.contentResolver.insert(Uris.PIZZA_TABLE, PizzaItem.GetContentValuesFunction().apply(pizza))
        val host = kit.host()
        // Fulfilment is by cabin to stateroom 7245, with the order flow's request code.
        OrderPageActivity.startActivity(host, FulfillmentTypeId.CABIN.value, "7245", null,
            NavigatorActivityResult.FoodRequestCode.OrderFlow.requestCode)
        // The controller is returned rather than the activity, so a test can recreate the screen.
        return kit.started(host, OrderPageActivity::class.java)
    }

    /**
     * Returns true when the two views' rectangles in window coordinates share any area; touching
     * edges don't count. For example, with one at x 0 and width 10 and the other at x 10, 10 < 0 +
     * 10 fails, so there is no overlap.
     */
    private fun overlap(one: View, other: View): Boolean {
        val a = IntArray(2).also { one.getLocationInWindow(it) }
        val b = IntArray(2).also { other.getLocationInWindow(it) }
        return a[0] < b[0] + other.width && b[0] < a[0] + one.width && a[1] < b[1] + other.height && b[1] < a[1] + one.height
    }

    @Test
    fun theStatusOfThePlacedOrderIsShown() {
        kit.server.put("api/Order/OrderStatus", order)
        // The status screen opens as it does after an order is placed, with inbox order id R-77.
        val key = NavigatorIntentKey.PizzaOrderStatus(isComingFromOrderPlaced = true, idOrderFromInbox = "R-77")
        val intent = PizzaOrderStatusActivity.PizzaOrderStatusActivityNavigator().getIntent(kit.app, key)
        val status = Robolectric.buildActivity(PizzaOrderStatusActivity::class.java, intent).setup().get()

        // The stateroom number from LocationName appearing on screen means the status has loaded.
        kit.waitFor("the order's status") { texts(status.window.decorView).any { it.contains("7245") } }
        // Each of the order's three statuses is visible text.
        assertTrue(texts(status.window.decorView).containsAll(listOf("Received", "Preparing", "On its way")))
        assertTrue(kit.server.received("api/Order/OrderStatus").isNotEmpty())
    }

    /**
     * Collects the visible text of a view tree, depth first: a shown TextView (EditText and Button
     * included) gives its text, a ViewGroup gives its children's text, and other views give
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theWaiterIsTippedAShareOfTheOrderAndAnEmptyTipIsRefused() {
        kit.server.put("api/Order/OrderStatus", order)
        // The tip endpoint accepts, so a valid tip ends on the sent message.
        kit.server.put("api/Order/UpdateExtraTips", """{"Status":"OK","Message":"Thank you"}""")
        val intent = TipActivity.PizzaTipActivityNavigator().getIntent(kit.app, NavigatorIntentKey.PizzaTip)
        val tip = Robolectric.buildActivity(TipActivity::class.java, intent).setup().get()
        // 40 is the order's grand total.
        kit.waitFor("the order total") { tip.findViewById<TextView>(R.id.tv_tip_order_total).text.contains("40") }

        tip.findViewById<View>(R.id.btn_other_tip).performClick()
        // A whitespace-only custom tip counts as empty: the error shows and no tip request is
        // made.
        tip.findViewById<EditText>(R.id.et_tip_other).setText(" ")
        tip.findViewById<View>(R.id.btn_add_tip).performClick()
        assertTrue(tip.findViewById<View>(R.id.errorMessage).isShown)
        assertEquals(0, kit.server.received("api/Order/UpdateExtraTips").size)

        tip.findViewById<View>(R.id.iv_cancel_tip).performClick()
        // A preset amount is chosen instead of the custom one.
        tip.findViewById<View>(R.id.btn_two_tip).performClick()
        tip.findViewById<View>(R.id.btn_add_tip).performClick()
        kit.waitFor("the tip sent") { tip.findViewById<View>(R.id.tv_tip_sent).isShown }
        // Exactly one tip request is sent, for receipt R-77 with ExtraTip 6.00.
        val sent = kit.server.received("api/Order/UpdateExtraTips").single().body()
        assertTrue(sent, sent.contains("\"ReceiptNumber\":\"R-77\"") && sent.contains("\"ExtraTip\":\"6.00\""))
    }
}
