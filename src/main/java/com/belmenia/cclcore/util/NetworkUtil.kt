/*
 * Offers a connectivity check through the system ConnectivityManager and a rewrite of http URLs to
 * https.
 */
package com.belmenia.cclcore.util

import android.content.Context
import android.net.ConnectivityManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import javax.inject.Inject

/** Connectivity and URL helpers for the repositories and mappers. */
class NetworkUtil @Inject constructor(
    private val context: Context,
    private val preferencesManager: CclPreferencesManager
) {

    /** Whether the device has a network connection. */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // A missing service, or one of an unexpected type, counts as offline rather than throwing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // No active network also gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** The URL with an https scheme (images are only loaded over TLS); null stays null. */
    fun sslSupport(url: String?): String? {
        if (url == null) return null
        return if (url.startsWith(HTTP_PREFIX, ignoreCase = true)) HTTPS_PREFIX + url.substring(HTTP_PREFIX.length) else url
    }

    companion object {
        private const val HTTP_PREFIX = "http://"
        private const val HTTPS_PREFIX = "https://"
    }
}
