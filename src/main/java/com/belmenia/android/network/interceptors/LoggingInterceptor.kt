package com.belmenia.android.network.interceptors

import com.belmenia.android.common.debug.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Logs each API call: the request, then its status code and how long it took, or the failure.
 * Bodies and headers (which carry the session) are not logged.
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.i(TAG, "Executing ${request.method()} request to [${request.url()}]")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            Logger.e(TAG, "Failed: ${request.method()} request to [${request.url()}]: ${e.message}")
            throw e
        }
        val tookMs = (System.nanoTime() - start) / NANOS_PER_MILLI
        Logger.i(TAG, "Finished: ${request.method()} request to [${request.url()}] took [${tookMs}ms]. Status code: ${response.code()}")
        return response
    }

    companion object {
        private const val TAG = "LoggingInterceptor"
        private const val NANOS_PER_MILLI = 1_000_000L
    }
}
