package com.belmenia.android.contracts

/**
 * Has the same members as SkyZoneView but is a separate type.
 */
interface WebContentView {
    fun loadWebView(url: String)
    fun showActionBarTitle(title: String)
    fun handleNavigation(isBack: Boolean)
    fun showError()
}
