/*
 * Checks how PizzaZipFunction combines the metadata, item and attribute tables into an order. The
 * checks cover subtotals, counts, the drink limit and which items are kept. The default function
 * builds the order page's view, and the drink-menu form keeps only beverages. Items are written
 * through PizzaItem's own ContentValues conversion, so the rows match what the app stores.
 * FoodMapperIntegration is checked for mapping only known fulfillment ids.
 */
package com.belmenia.android.featuresa

import android.content.ContentValues
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider.Uris
import com.belmenia.android.models.pizza.PizzaItem
import com.belmenia.android.modularization.integration.food.FoodMapperIntegration
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuType
import com.belmenia.android.ui.pizzamenu.function.PizzaZipFunction
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity.FulfillmentTypeId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of a food order as the menus, the order page and the status read it from the food tables. */
@RunWith(RobolectricTestRunner::class)
class FoodOrderRulesTest {

    private val resolver = CarnivalApplication.getContext().contentResolver

    private fun item(id: String, price: Float, quantity: Int, categories: String) {
        val item = PizzaItem("sku-$id", id, null, "Item $id", "", price, categories, "", 0)
        item.quantity = quantity
        resolver.insert(Uris.PIZZA_TABLE, PizzaItem.GetContentValuesFunction().apply(item))
    }

    /**
     * Passes the three tables in the order the function takes them: metadata, items, then
     * attributes.
     */
    private fun order(function: PizzaZipFunction) = function.apply(
        resolver.query(Uris.PIZZA_METADATA_TABLE, null, null, null, null)!!,
        resolver.query(Uris.PIZZA_TABLE, null, null, null, null)!!,
        resolver.query(Uris.PIZZA_ATTRIBUTES_TABLE, null, null, null, null)!!)

    @Test
    fun theOrderTotalsFoodAndDrinksApartAndKeepsOnlyWhatWasChosen() {
        item("margherita", 12.5f, 2, "Pizza")
        item("cola", 3f, 3, "beverage")
        item("wings", 9f, 0, "")
        resolver.insert(Uris.PIZZA_ATTRIBUTES_TABLE, ContentValues().apply { put("count_of_drinks_per_pizza", 2) })

        val order = order(PizzaZipFunction())

        // The expected 34 is 2 × 12.5 for the margherita plus 3 × 3 for the cola. The wings, with
        // quantity 0, add nothing and are left out of itemList.
        assertEquals(34f, order.subtotal, 0.001f)
        assertEquals(2, order.totalPizzaItemAdded)
        assertEquals(3, order.totalDrinkItemAdded)
        assertTrue(order.isDrinksAdded)
        // The expected limit of 4 equals the two pizzas chosen times the 2 drinks per pizza in the
        // attributes row.
        assertEquals(4, order.drinksMaxCount)
        assertEquals(listOf("margherita", "cola"), order.itemList.map { it.id })
    }

    @Test
    fun theDrinkMenuListsOnlyBeveragesChosenOrNot() {
        item("margherita", 12.5f, 1, "Pizza")
        item("cola", 3f, 0, "Beverage")
        item("wine", 8f, 0, "Beverage, Wine")

        val menu = order(PizzaZipFunction(false, PizzaMenuType.TYPE_DRINK_ITEM))

        // Only "cola", whose category is just "Beverage", is expected, even though it was not
        // chosen. "wine", with the category "Beverage, Wine", is not listed.
        assertEquals(listOf("cola"), menu.itemList.map { it.id })
        assertFalse(menu.isDrinksAdded)
        // With one margherita chosen, the expected maxPizzaCount is 1.
        assertEquals(1, menu.maxPizzaCount)
    }

    @Test
    fun onlyKnownFulfillmentTypesMapToAMenu() {
        val mapper = FoodMapperIntegration()

        assertEquals(FulfillmentTypeId.CABIN, mapper.mapFulfillmentType(FulfillmentTypeId.CABIN.value))
        assertEquals(FulfillmentTypeId.SHIP_AREA, mapper.mapFulfillmentType(FulfillmentTypeId.SHIP_AREA.value))
        // An id that matches no FulfillmentTypeId maps to null.
        assertNull(mapper.mapFulfillmentType(-7))
    }
}
