package com.belmenia.android.contracts

/**
 * isBack tells handleNavigation whether to go back or forward.
 */
interface SkyZoneView {
    fun loadWebView(url: String)
    fun showActionBarTitle(title: String)
    fun handleNavigation(isBack: Boolean)
    fun showError()
}
