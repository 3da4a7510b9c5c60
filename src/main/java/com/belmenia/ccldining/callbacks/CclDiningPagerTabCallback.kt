package com.belmenia.ccldining.callbacks

interface CclDiningPagerTabCallback {
    /**
     * Receives the zero-based index of the pager tab the user selected.
     */
    fun onTabSelected(tabPosition: Int)
}
