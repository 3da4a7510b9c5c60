/*
 * Receives positions, not tab objects, from CclTabLayoutView on each tab change.
 */
package com.belmenia.cclstyle.component.tabs.view

/**
 * Told when a tab of the tab layout is selected or left.
 */
interface ICclTabView {
    fun onTabSelected(tabIndex: Int)
    fun onTabUnselected(tabIndex: Int)
}
