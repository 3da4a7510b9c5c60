package com.belmenia.android.network.interceptors

import com.belmenia.android.modularization.integration.RepositoryManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers of the pre-cruise API calls: the pre-cruise session of the signed-in guest
 * (none before sign-in) and the headers all API calls share.
 */
class PrecruiseHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val sessionKey = RepositoryManager.cclPreferencesManager.preCruiseSessionKey
        if (sessionKey.isNotEmpty()) {
            builder.header(HeaderInterceptor.AUTHORIZATION, "Bearer $sessionKey")
        }
        HeaderInterceptor.addCommonHeaders(builder)
        return chain.proceed(builder.build())
    }
}
