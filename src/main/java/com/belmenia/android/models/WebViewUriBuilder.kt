package com.belmenia.android.models

import android.net.Uri
import android.text.TextUtils
import com.belmenia.android.models.skyzone.SkyZoneUriQueryParameter

/**
 * Values are URL encoded before they are appended.
 */
class WebViewUriBuilder(mUrl: String) {

    private var mUrl: StringBuilder = StringBuilder(mUrl)

    private var mQueryParams: StringBuilder = StringBuilder()

    fun setAuthToken(authToken: String): WebViewUriBuilder {
        appendQueryParameter(SkyZoneUriQueryParameter.authToken.name, authToken)
        return this
    }

    fun setFolioNumber(folioNumber: String): WebViewUriBuilder {
        appendQueryParameter(SkyZoneUriQueryParameter.guestId.name, folioNumber)
        return this
    }

    fun setApiUrl(apiUrl: String): WebViewUriBuilder {
        appendQueryParameter(SkyZoneUriQueryParameter.apiUrl.name, apiUrl)
        return this
    }

    fun setVoyageId(voyageId: String): WebViewUriBuilder {
        appendQueryParameter(SkyZoneUriQueryParameter.voyageId.name, voyageId)
        return this
    }

    fun setChannel(device: String): WebViewUriBuilder {
        appendQueryParameter(SkyZoneUriQueryParameter.channel.name, device)
        return this
    }

    /**
     * Takes the back URL already Base64-encoded; this builder does no Base64 encoding itself.
     */
    fun setBase64EncodedBackUrl(device: String): WebViewUriBuilder {
        appendQueryParameter(SkyZoneUriQueryParameter.backUrl.name, device)
        return this
    }


    /**
     * Appends to mUrl itself, so a second call adds another "?" and the parameters again.
     */
    fun build(): String {
        return if (mQueryParams.isNotEmpty())
            mUrl.append("?")
                    .append(mQueryParams).toString()
        else mUrl.toString()
    }

    private fun appendQueryParameter(key: String, value: String) {
        // Empty values are skipped entirely, so their key never appears in the query.
        if (!TextUtils.isEmpty(value)) {
            // Joins with "&" only after the first kept parameter, e.g. "a=1&b=2".
            if (mQueryParams.isNotEmpty()) {
                mQueryParams.append("&")
            }
            mQueryParams.append(key).append("=").append(Uri.encode(value))
        }

    }
}
