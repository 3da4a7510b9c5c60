package com.belmenia.android.contracts

import android.content.Intent

/**
 * unRegisterBus belongs here so the presenter can end bus delivery on teardown.
 */
interface WallOfMomentsView {
    fun configureWebView(url: String)
    fun showErrorMessage()
    fun unRegisterBus()
    fun updateNetworkState()
    fun showFileChooser()
    fun disableBackNavigation()
    fun startLoading()
    fun stopLoading()
    fun checkPermissionsForDownloadImage()
    fun startShareIntent(shareIntent: Intent)
    fun hideWebView()
}
