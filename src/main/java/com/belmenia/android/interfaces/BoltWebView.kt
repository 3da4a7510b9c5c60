package com.belmenia.android.interfaces

/**
 * Callbacks from a web view back into native navigation.
 */
interface BoltWebView {

    fun goToEventView(date: String)
    fun closeBoltView()
}
