/*
 * Receives the filter view's panel events in a fixed order: open, then either a close alone or an
 * applied list followed by a close.
 */
package com.belmenia.cclstyle.component.filter.callback

import com.belmenia.cclstyle.component.filter.model.FilterItem

/**
 * Told when the filter panel opens or closes and when a selection is applied.
 */
interface CclFilterViewCallback {
    fun onFilterOpen()
    fun onFilterClose()

    /**
     * An empty list means every filter was cleared.
     */
    fun onFilterApplied(appliedFilterList: List<FilterItem>)
}
