package com.belmenia.ccldining.callbacks

import androidx.fragment.app.Fragment
import com.belmenia.ccldining.model.FoodActionItem

/**
 * Fills the dining pager's pages and acts on their action rows.
 */
interface CclDiningPagesSource {
    /**
     * Hands [show] the rows of the page at [tabPosition] (0 food, 1 drink), each time they change:
     * FoodVenueItem, FoodMessageItem and FoodActionItem rows, in the order shown.
     */
    fun loadPage(fragment: Fragment, tabPosition: Int, show: (List<Any>) -> Unit)

    /** The guest tapped [action]'s row. */
    fun onActionSelected(fragment: Fragment, action: FoodActionItem)
}
