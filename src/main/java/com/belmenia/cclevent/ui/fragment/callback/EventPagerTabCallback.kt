package com.belmenia.cclevent.ui.fragment.callback

/**
 * Reports only selection, passing the chosen tab's index; there is no matching unselect hook.
 */
interface EventPagerTabCallback {
    // called when a tab is selected
    fun onTabSelected(tabPosition: Int)
}
