package com.belmenia.android.models

import android.net.Uri
import android.text.TextUtils

import com.belmenia.android.models.skyzone.SkyZoneUriQueryParameter

class SkyZoneUriBuilder {
    /**
     * build appends to this buffer, so calling build twice repeats the query string.
     */
    private var mUrl: StringBuilder
    private var mQueryParams: StringBuilder

    constructor(mUrl: String) {
        this.mUrl = StringBuilder(mUrl)
        this.mQueryParams = StringBuilder()
    }

    /**
     * Values are URL encoded before they are appended.
     */
    fun setAuthToken(authToken: String): SkyZoneUriBuilder {
        this.appendQueryParameter(SkyZoneUriQueryParameter.authToken.name, authToken)
        return this
    }

    fun setFolioNumber(folioNumber: String): SkyZoneUriBuilder {
        this.appendQueryParameter(SkyZoneUriQueryParameter.guestId.name, folioNumber)
        return this
    }

    fun setApiUrl(apiUrl: String): SkyZoneUriBuilder {
        this.appendQueryParameter(SkyZoneUriQueryParameter.apiUrl.name, apiUrl)
        return this
    }

    fun setVoyageId(voyageId: String): SkyZoneUriBuilder {
        this.appendQueryParameter(SkyZoneUriQueryParameter.voyageId.name, voyageId)
        return this
    }

    fun setChannel(device: String): SkyZoneUriBuilder {
        this.appendQueryParameter(SkyZoneUriQueryParameter.channel.name, device)
        return this
    }

    /**
     * The value is not Base64 encoded here, so the caller must already have Base64 encoded it.
     */
    fun setBase64EncodedBackUrl(device: String): SkyZoneUriBuilder {
        this.appendQueryParameter(SkyZoneUriQueryParameter.backUrl.name, device)
        return this
    }

    fun build(): String {
        val output: String
        // With no parameters the URL is returned without a trailing "?".
        if (mQueryParams.length > 0) {
            output = mUrl
                .append("?")
                .append(mQueryParams)
                .toString()
        } else {
            output = mUrl.toString()
        }
        return output
    }

    // Empty values are skipped
    private fun appendQueryParameter(key: String, value: String) {
        if (!TextUtils.isEmpty(value)) {
            // The separator goes only between parameters, giving "a=1&b=2".
            if (mQueryParams.length > 0) {
                mQueryParams.append("&")
            }

            mQueryParams.append(key)
                .append("=")
                .append(Uri.encode(value))
        }
    }
}
