package com.belmenia.android.precruise.inbox.viewmodel

import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import com.belmenia.android.precruise.inbox.model.PreCruiseInboxState

interface PreCruiseInboxViewModel {
    val state: LiveData<PreCruiseInboxState>

    /** The web view client of the inbox page: loading and error states, and where links lead. */
    val webViewClient: WebViewClient

    /** The name the inbox page reaches this view model under from its JavaScript. */
    val javascriptInterface: String

    /** Shows the loading state and loads the inbox page. */
    fun loadUrl()
}
