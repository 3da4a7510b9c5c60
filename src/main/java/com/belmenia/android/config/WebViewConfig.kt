package com.belmenia.android.config

import android.text.TextUtils
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.WebViewUriBuilder

class WebViewConfig {
    /**
     * Adds session, voyage, folio, API base and channel "android" to the given web page URL.
     */
    fun getWebViewUrl(url: String): String {
        var apiUrl = CarnivalPreferenceManager.get("endpoint_base", "") as String

        // Ensures the API base ends in "/" so relative paths append cleanly; an empty base stays
        // empty.
        if (!TextUtils.isEmpty(apiUrl) && !apiUrl.endsWith("/")) {
            apiUrl += "/"
        }

        // Missing preferences fall back to "", so the builder gets empty strings rather than
        // nulls.
        val authToken = CarnivalPreferenceManager.get(CarnivalPreferenceManager.SESSION_KEY, "") as String
        val voyageId = CarnivalPreferenceManager.get(CarnivalPreferenceManager.VOYAGE_ID, "") as String
        val folioNumber = CarnivalPreferenceManager.get(CarnivalPreferenceManager.FOLIO_NUMBER, "") as String

        return WebViewUriBuilder(url)
                .setAuthToken(authToken)
                .setVoyageId(voyageId)
                .setFolioNumber(folioNumber)
                .setApiUrl(apiUrl)
                .setChannel("android")
                .build()
    }
}
