package com.belmenia.android.precruise.inbox.model

import android.webkit.WebResourceRequest

/**
 * What the pre-cruise inbox screen shows: loading, the error, or the inbox page (with the
 * session cookie it is loaded with), and where a tap inside the page leads.
 */
sealed class PreCruiseInboxState {
    object ShowLoading : PreCruiseInboxState()
    object HideLoading : PreCruiseInboxState()
    object DisableSwipeRefresh : PreCruiseInboxState()
    object ShowError : PreCruiseInboxState()
    data class ShowContent(val url: String, val cookie: String) : PreCruiseInboxState()
    /** A link of the page that opens outside the inbox (in a browser tab). */
    data class OpenHyperlink(val request: WebResourceRequest?) : PreCruiseInboxState()
    /** A message of the inbox, opened on its own screen. */
    data class OpenInboxDetail(val url: String) : PreCruiseInboxState()
}
