/*
 * Rebuilds each outgoing request with an Authorization bearer token taken from the stored session
 * key. It then adds the shared headers through addCommonHeaders and passes the request down the
 * chain. addCommonHeaders is internal so that another client in the module can add the same
 * version, accept and device headers without the session.
 */
package com.belmenia.android.network.interceptors

import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.modularization.integration.RepositoryManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the headers every on-board API call carries: the guest's session (read at call time, so a
 * new login applies at once), the API version, JSON as the accepted type, and the platform and app
 * version when they are known.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionKey: String = CarnivalPreferenceManager.get(SESSION_KEY, "")
        // header() replaces instead of appending, so any Authorization already on the request is
        // overwritten.
        val builder = chain.request().newBuilder()
                .header(AUTHORIZATION, "Bearer $sessionKey")
        addCommonHeaders(builder)
        return chain.proceed(builder.build())
    }

    companion object {
        private const val SESSION_KEY = "session_key"
        internal const val AUTHORIZATION = "Authorization"
        private const val APP_API_VERSION = "App-Api-Version"
        private const val ACCEPT = "Accept"
        private const val JSON = "application/json"

        /** Headers shared by the on-board and the pre-cruise clients. */
        internal fun addCommonHeaders(builder: Request.Builder) {
            // The platform and app version headers are added only when non-empty. An unset
            // preference leaves the header out instead of sending an empty value.
            builder.header(APP_API_VERSION, "1")
                    .header(ACCEPT, JSON)
            val platform = RepositoryManager.cclPreferencesManager.getPlatform()
            if (platform.isNotEmpty()) {
                builder.header("platform", platform)
            }
            val appVersion = RepositoryManager.cclPreferencesManager.getAppVersion()
            if (appVersion.isNotEmpty()) {
                builder.header("applicationVersion", appVersion)
            }
        }
    }
}
