package com.belmenia.android.modularization.notification

import android.net.Uri
import android.util.Log
import com.belmenia.android.debug.LoginValues
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreCruiseSSOManagerImpl @Inject constructor(
    private val cclPreferencesManager: CclPreferencesManager
) : PreCruiseSSOManager {

    override val preCruiseEnvironment: String by lazy {
        cclPreferencesManager.preCruiseEndpoint
    }

    override suspend fun getFinalUrl(
        url: String,
        isAuthNeeded: Boolean
    ): String {
        // The suffix is built before the auth check because an unauthenticated link is returned as
        // the suffix alone, with the tracking parameter and any non-prod token already added.
        val suffix = getSuffix(url)
        Log.d(TAG, "suffix: $suffix")
        if (!isAuthNeeded) {
            return suffix
        }

        val urlPrefix = getPrefix()

        // An empty prefix means no auth ticket was obtained, so the raw url is returned without
        // the tracking parameter or token rather than a broken authenticate link.
        val finalUrl = if (urlPrefix.isEmpty()) {
            url
        } else {
            // The suffix is encoded so its own query string stays inside the targetUrl parameter
            // instead of splitting into the authenticate url's parameters.
            val encodedSuffix = encodeUrl(suffix)
            // Outside prod the token is appended twice: once encoded inside targetUrl and once raw
            // on the outer url.
            val urlSuffix = getUatToken()
            urlPrefix + encodedSuffix + urlSuffix
        }

        if (urlPrefix.isEmpty()) {
            Log.d(TAG, "url: $url")
        } else {
            Log.d(TAG, "url: authenticated link for $suffix")
        }

        return finalUrl
    }

    private fun encodeUrl(suffix: String): String {
        return URLEncoder.encode(suffix, "utf-8")
    }

    private suspend fun getPrefix(): String {
        val authTicket = getAuthTicket()
        Log.d(TAG, "authTicket obtained: ${authTicket.isNotEmpty()}")

        return if (authTicket.isEmpty()) {
            EMPTY_RESPONSE
        } else {
            URL_PREFIX
                .replace(ENVIRONMENT_KEYWORD, preCruiseEnvironment)
                .replace(TICKET_KEYWORD, authTicket)
        }
    }

    /**
     * blockingGet would block the caller's thread, so it runs on the IO dispatcher. Any failure
     * becomes an empty ticket rather than an exception.
     */
    private suspend fun getAuthTicket(): String = withContext(Dispatchers.IO) {
        return@withContext CarnivalRetrofitClient.getInstance().postAuthTicket()
            .map { response -> response.authTicket }
            .onErrorReturn { throwable ->
                throwable.printStackTrace()
                EMPTY_RESPONSE
            }
            .blockingGet()
    }

    private fun getSuffix(deeplink: String): String {
        val preCruiseUrl = Uri.parse(deeplink).buildUpon()
            .also { url ->
                addDeeplinkParams(url)
            }.build()
        val uatToken = getUatToken()
        return preCruiseUrl.toString() + uatToken
    }

    private fun addDeeplinkParams(url: Uri.Builder) {
        url.appendQueryParameter(
            "utm_platform",
            "hubapp"
        )
    }

    private fun getUatToken(): String {
        return if (LoginValues.isPreCruiseProdEnvironment()) {
            ""
        } else UAT_TOKEN
    }

    override fun isValidBaseUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // A url with user info is rejected even if its scheme and host match.
        if (uri.userInfo != null) {
            return false
        }
        return validBaseUrl.any { hasBaseOrigin(uri, Uri.parse(it)) }
    }

    /**
     * Only scheme and host are compared, case-insensitively. Port and path are ignored.
     */
    private fun hasBaseOrigin(uri: Uri, base: Uri): Boolean {
        return uri.scheme.equals(base.scheme, ignoreCase = true) &&
            uri.host.equals(base.host, ignoreCase = true)
    }

    companion object {
        private const val ENVIRONMENT_KEYWORD = "precruise_environment_keyword"
        private const val TICKET_KEYWORD = "precruise_ticket_keyword"
        private const val UAT_TOKEN = "&CCL-UAT-Token=YOUR_UAT_TOKEN"
        private const val TAG = "NotificationSSOManagerImpl"
        /**
         * Both keywords are replaced in getPrefix, and the environment value is expected to end
         * with a slash.
         */
        private const val URL_PREFIX =
            "${ENVIRONMENT_KEYWORD}ProfileManagement/Accounts/Authenticate/Ticket?ticket=${TICKET_KEYWORD}&targetUrl="
        private const val EMPTY_RESPONSE = ""
        private val validBaseUrl = listOf(
            "https://www4.nonprod.webcloud.example",
            "https://www.brand.example",
            "https://www.brand-au.example",
            "https://au4.nonprod.webcloud.example",
            "https://view.brandmail.example",
            "https://www1.preprod.webcloud.example"
        )
    }
}
