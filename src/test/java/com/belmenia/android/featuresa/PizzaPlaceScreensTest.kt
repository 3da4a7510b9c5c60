/*
 * Covers where a food order goes: the stateroom, or a place picked on a deck map, plus the drink
 * menu offered with a food order. Screens are started as the app's own entry points start them,
 * and each next screen is taken from the intent the previous one started. Several screens fill
 * their lists only after loading. Each wait therefore lays the window out at 1080 by 1920 with
 * frame before searching it with find, and click climbs from the found text to its clickable
 * ancestor. The kit is closed after each test.
 */
package com.belmenia.android.featuresa

import android.content.ContentValues
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belmenia.android.CarnivalContentProvider.Uris
import com.belmenia.android.R
import com.belmenia.android.activities.PizzaMapActivity
import com.belmenia.android.activities.PizzaShipAreaActivity
import com.belmenia.android.activities.PizzaShipMapsConfirmationActivity
import com.belmenia.android.activities.PizzaWhereToDeliverActivity
import com.belmenia.android.models.pizza.PizzaItem
import com.belmenia.android.ui.pizzabannerflow.PizzaBannerFlowActivity
import com.belmenia.android.ui.pizzacabin.PizzaCabinActivity
import com.belmenia.android.ui.pizzamenu.DrinkMenuActivity
import com.belmenia.android.ui.pizzamenu.PizzaMenuActivity
import com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusActivity
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Where a food order goes: the stateroom, or a place chosen on a deck map; and the drinks offered with it. */
@RunWith(RobolectricTestRunner::class)
class PizzaPlaceScreensTest {

    private val kit = FeatureAKit()
    /**
     * The order-flow request code, passed whenever a test starts the menu.
     */
    private val orderFlow = NavigatorActivityResult.FoodRequestCode.OrderFlow.requestCode

    @After
    fun close() = kit.close()

    @Test
    fun theBannerLeadsToTheStateroomAndItsMenu() {
        kit.config("PizzaEnabled", "true")
        // The profile's cabin number is what the stateroom screen later shows.
        kit.app.contentResolver.insert(Uris.PROFILE_TABLE, ContentValues().apply { put("cabin_number", "7245") })
        // nothing in the app starts the banner flow by name any more: it is opened as the banner did
        val banner = Robolectric.buildActivity(PizzaBannerFlowActivity::class.java).setup().get()
        // The banner starts the delivery choice and finishes itself. peekNextStartedActivity
        // leaves the intent in the queue.
        kit.waitFor("the delivery choice") { shadowOf(banner).peekNextStartedActivity() != null }
        assertTrue(banner.isFinishing)
        val where = kit.started(banner, PizzaWhereToDeliverActivity::class.java).get()

        where.findViewById<View>(R.id.iv_my_cabin).performClick()
        val cabin = kit.started(where, PizzaCabinActivity::class.java).get()
        val room = cabin.findViewById<TextView>(R.id.tv_my_cabin_number)
        kit.waitFor("the stateroom") { room.text.contains("7245") }
        cabin.findViewById<View>(R.id.button_continue).performClick()
        // Continue on the stateroom screen starts the menu with the cabin in the my_cabin extra.
        val menu = shadowOf(cabin).nextStartedActivity
        assertEquals(PizzaMenuActivity::class.java.name, menu.component?.className)
        assertEquals("7245", menu.getStringExtra("my_cabin"))
    }

    @Test
    fun aPlaceChosenOnTheDeckMapIsSentAsTheNewPlaceOfThePlacedOrder() {
        // Both rectangles cover the whole 400 by 400 view box, so any tap on the map lands inside
        // them.
        val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="400" height="400" viewBox="0 0 400 400">
            <rect id="guid_L2" x="0" y="0" width="400" height="400"/><rect id="z9" x="0" y="0" width="400" height="400"/></svg>"""
        kit.server.putFile("maps/deck5.svg", "image/svg+xml", svg.toByteArray())
        // The deck list points its map at the file served above. It holds one visible place that
        // takes food orders, at the middle of the deck.
        kit.server.put("api/maps", """[{"DeckId":"D5","Name":"Deck 5","IsPizzaEnabled":true,"SVGMap":"${kit.server.url()}/maps/deck5.svg",
            "Pois":[{"LocationId":"L2","Name":"Spa","LocationText":"Deck 5, Forward","Visible":true,"IsPizzaEnabled":true,
            "Coordinates":{"X":0.5,"Y":0.5}}]}]""")
        kit.server.put("api/Image/OrderLocation", """{"Status":"OK"}""")
        val host = kit.host()
        // as the status screen of an order to the stateroom starts it, to change where the order goes
        PizzaWhereToDeliverActivity.startActivity(host, 12, true)
        val where = kit.started(host, PizzaWhereToDeliverActivity::class.java).get()
        where.findViewById<View>(R.id.iv_ship_area).performClick()
        val area = kit.started(where, PizzaShipAreaActivity::class.java).get()
        // The window is laid out again on every poll so that rows arriving after loading exist
        // when it is searched.
        kit.waitFor("the decks") { frame(area.window.decorView); find(area.window.decorView, "Deck 5") != null }
        click(area.window.decorView, "Deck 5")
        kit.waitFor("the deck's places") { frame(area.window.decorView); find(area.window.decorView, "Spa") != null }
        click(area.window.decorView, "Spa")

        val map = kit.started(area, PizzaMapActivity::class.java).get()
        val image = map.findViewById<View>(R.id.image)
        val go = map.findViewById<View>(R.id.button_continue)
        // Continue stays disabled until a place is taken on the map.
        assertFalse(go.isEnabled)
        // The tap is repeated on every poll, because the map may still be loading when the first
        // taps land.
        kit.waitFor("a place taken on the map") { tap(image); go.isEnabled }
        go.performClick()

        val confirm = kit.started(map, PizzaShipMapsConfirmationActivity::class.java).get()
        val place = confirm.findViewById<TextView>(R.id.tv_location_name)
        // The confirmation shows the name of the place picked from the list.
        kit.waitFor("the place's name") { place.text.contains("Spa") }
        confirm.findViewById<View>(R.id.button_continue).performClick()
        // Confirming sends the new place to OrderLocation, and the body must hold a quoted 9. No
        // further screen is started afterwards.
        kit.waitFor("the new place sent") { kit.server.received("api/Image/OrderLocation").isNotEmpty() }
        assertTrue(kit.server.received("api/Image/OrderLocation")[0].body().contains("\"9\""))
        assertEquals(null, shadowOf(confirm).nextStartedActivity)
    }

    @Test
    fun aFoodOrderWithoutADrinkIsOfferedTheDrinkMenu() {
        kit.config("DrinksOrderEnabled", "true")
        // Drinks are supported at two per pizza. One Margherita is ordered and the Lemonade keeps
        // quantity zero, so the order holds no drink.
        kit.app.contentResolver.insert(Uris.PIZZA_ATTRIBUTES_TABLE, ContentValues().apply {
            put("is_drink_feature_supported", 1); put("count_of_drinks_per_pizza", 2) })
        val pizza = PizzaItem("sku-1", "margherita", null, "Margherita", "", 12.5f, "Pizza", "", 0).apply { quantity = 1 }
        val drink = PizzaItem("sku-2", "lemonade", null, "Lemonade", "", 3f, "Beverage", "", 0)
        for (item in listOf(pizza, drink)) {
            kit.app.contentResolver.insert(Uris.PIZZA_TABLE, PizzaItem.GetContentValuesFunction().apply(item))
        }
        val host = kit.host()
        PizzaMenuActivity.startCabinFlow(host, "7245", orderFlow)
        val menu = kit.started(host, PizzaMenuActivity::class.java).get()
        // Continue starts enabled in the layout, so the wait is for the loaded menu's items.
        kit.waitFor("the menu") { frame(menu.window.decorView); find(menu.window.decorView, "Margherita") != null }
        // Continue on an order without a drink raises the offer dialog, and its action button
        // opens the drink menu.
        menu.findViewById<View>(R.id.button_continue).performClick()
        kit.waitFor("the drink offer") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_action) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_action).performClick()

        val drinks = kit.started(menu, DrinkMenuActivity::class.java).get()
        kit.waitFor("the drinks") { frame(drinks.window.decorView); find(drinks.window.decorView, "Lemonade") != null }
        // The drink menu lists beverages only and passes the stateroom on in my_cabin.
        assertEquals(null, find(drinks.window.decorView, "Margherita"))
        assertEquals("7245", drinks.intent.getStringExtra("my_cabin"))
    }

    @Test
    fun theStatusOfAGoodOrderShowsWhenItWasPlacedAndNoError() {
        kit.config("FoodOrderEnabled", "true")
        // This reply adds a placed time, which the screen formats into its placed line.
        kit.server.put("api/Order/OrderStatus", """{"OrderNumber":"R-77","OrderStatus":"Preparing","OrderStatusId":"2","SubTotal":"25.00",
            "Tax":"0.00","GrandTotal":"40.00","LocationName":"7245","LocationTypeId":1,"OrderPlacedTime":"7:45 PM",
            "Statuses":[{"StatusId":1,"OrderDescription":"Received"},{"StatusId":2,"OrderDescription":"Preparing"}],
            "Items":[{"Id":"margherita","Name":"Margherita","Quantity":2,"FssSku":"sku-1","Price":12.5}]}""")
        val key = NavigatorIntentKey.PizzaOrderStatus(isComingFromOrderPlaced = true, idOrderFromInbox = "R-77")
        val intent = PizzaOrderStatusActivity.PizzaOrderStatusActivityNavigator().getIntent(kit.app, key)
        val status = Robolectric.buildActivity(PizzaOrderStatusActivity::class.java, intent).setup().get()
        kit.waitFor("the order's status") { frame(status.window.decorView); find(status.window.decorView, "Received") != null }

        val shown = texts(status.window.decorView)
        // The placed line must be the status string resource filled with the reply's time, and the
        // empty-screen title must not show.
        assertTrue(shown.toString(), shown.contains(kit.app.getString(R.string.pizza_order_status_placed, "7:45 PM")))
        assertFalse(shown.toString(), shown.contains(kit.app.getString(R.string.ccl_empty_screen_title)))
    }

    /**
     * Gathers the text of every shown TextView, depth first; hidden views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the screen out as a frame of a phone's display does. */
    private fun frame(screen: View) {
        // EXACTLY specs force 1080 by 1920 whatever size the views ask for, and layout then places
        // the tree at the origin.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
    }

    /** A finger put down and lifted on the view. */
    private fun tap(view: View) {
        // Down and up share one time and the point 40,40 in the view's own coordinates. Each event
        // is recycled after dispatch because obtain takes it from a pool.
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, 40f, 40f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals the given one. A
     * hidden view ends its branch, so text under a hidden view is never found.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Clicks the clickable view that holds the text. */
    private fun click(root: View, text: String) {
        // The text must be found or this throws. The walk stops at the first ancestor with a click
        // listener, and the cast fails if it climbs past the root without finding one.
        var view = find(root, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
