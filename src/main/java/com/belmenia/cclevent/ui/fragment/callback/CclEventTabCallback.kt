package com.belmenia.cclevent.ui.fragment.callback

/**
 * Pairs select and unselect hooks, so an implementation can undo in the unselect hook what it set
 * up on select.
 */
interface CclEventTabCallback {
    // called when a tab is selected
    fun onTabSelected()

    // called when a tab is unselected
    fun onTabUnselected()
}
