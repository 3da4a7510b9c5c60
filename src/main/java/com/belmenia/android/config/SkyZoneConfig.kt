package com.belmenia.android.config

import android.text.TextUtils

import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.SkyZoneUriBuilder

class SkyZoneConfig {
    /*
     * Return the skyzone url
     * @url = the requested domain+path (without any query params, auth is appended here)
     */
    fun getSkyZoneUrl(url: String): String {
        var apiUrl = CarnivalPreferenceManager.get("endpoint_base", "")
        if (!TextUtils.isEmpty(apiUrl) && !apiUrl.endsWith("/")) {
            apiUrl += "/"
        }
        // Parameter order here fixes the order in the query string.
        val skyzoneUriBuilder = SkyZoneUriBuilder(url)
            .setAuthToken(CarnivalPreferenceManager.get("session_key", "") as String)
            .setVoyageId(CarnivalPreferenceManager.get("voyage_id", "") as String)
            .setFolioNumber(CarnivalPreferenceManager.get("folio_number", "") as String)
            .setApiUrl(apiUrl)
            .setChannel("android")

        return skyzoneUriBuilder.build();
    }
}
