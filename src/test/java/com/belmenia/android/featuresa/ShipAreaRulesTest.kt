/*
 * Checks which places the ship area search offers. Decks, places and category links are seeded
 * straight into the provider tables, and the presenter is driven with a recording view. That view
 * stores the names it is given and raises a flag for an empty result. The test polls those fields
 * because the presenter answers later.
 */
package com.belmenia.android.featuresa

import android.content.ContentValues
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider.Uris
import com.belmenia.android.contracts.PizzaShipAreaPoiSearchContract
import com.belmenia.android.models.PoiItemBase
import com.belmenia.android.presenters.PizzaShipAreaPoiSearchPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which places of the ship a food order can be brought to, as the ship area search finds them. */
@RunWith(RobolectricTestRunner::class)
class ShipAreaRulesTest {

    private val kit = FeatureAKit()
    private val resolver = CarnivalApplication.getContext().contentResolver
    /**
     * Stays null until setPois is called, so the wait can tell a result from no answer yet.
     */
    private var found: List<String>? = null
    private var empty = false
    private val view = object : PizzaShipAreaPoiSearchContract.View {
        override fun setPois(items: List<PoiItemBase>) { found = items.map { it.name } }
        override fun showEmptyState() { empty = true }
        override fun setTitle(title: String) {}
    }

    @After
    fun close() = kit.close()

    /**
     * One deck row, with its pizza flag stored as 1 or 0.
     */
    private fun deck(id: String, delivers: Boolean) = resolver.insert(Uris.DECK_TABLE,
        ContentValues().apply { put("deck_id", id); put("is_pizza_enabled", if (delivers) 1 else 0) })

    /**
     * A place keyed by a location id built from its name, linked to a category only when one is
     * given.
     */
    private fun place(name: String, deck: String, delivers: Boolean, category: String?) {
        resolver.insert(Uris.POI_TABLE, ContentValues().apply {
            put("name", name); put("deck_id", deck); put("location_id", "loc-$name"); put("is_pizza_enabled", if (delivers) 1 else 0)
        })
        category?.let {
            resolver.insert(Uris.POI_CATEGORY_LINK_TABLE, ContentValues().apply { put("location_id", "loc-$name"); put("category_id", it) })
        }
    }

    @Test
    fun onlyDeliveringPlacesOnDeliveringDecksAreFoundUnderTheirCategories() {
        // Pool Bar sits on a deck that doesn't deliver and Pool Spa doesn't take orders. A search
        // for "pool" therefore yields the Pools heading and its place, then the place without a
        // category.
        deck("5", true)
        deck("9", false)
        place("Serenity Pool", "5", true, null)
        place("Lido Pool", "5", true, "Pools")
        place("Pool Bar", "9", true, "Bars")
        place("Pool Spa", "5", false, "Spa")
        val presenter = PizzaShipAreaPoiSearchPresenter(view, null)

        presenter.loadPois("pool")
        kit.waitFor("the places") { found != null }
        assertEquals(listOf("Pools", "Lido Pool", "Serenity Pool"), found)

        // found still holds the earlier result, so this wait watches the empty flag instead.
        presenter.loadPois("theatre")
        kit.waitFor("no places") { empty }
        assertTrue(empty)
    }
}
