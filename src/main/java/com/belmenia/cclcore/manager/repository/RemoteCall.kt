/*
 * Holds the uncached counterparts of CacheManager's network step. callBackend makes one call and
 * sorts its outcome into the same error types, with no storage and no fallback data.
 * cacheExpirationHeaders writes the expiration header that CacheManager reads.
 */
package com.belmenia.cclcore.manager.repository

import com.belmenia.cclcore.manager.exception.CoreException
import com.belmenia.cclcore.manager.exception.InvalidDtoException
import com.belmenia.cclcore.manager.exception.NoInternetConnectionException
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.util.NetworkUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import retrofit2.Response

/**
 * A backend call that is not cached (an action or a sync into the preferences), with the errors
 * the cache manager gives: no connection, an error status, or an answer that fails [isValid].
 */
suspend fun <T> callBackend(
    networkUtil: NetworkUtil,
    isValid: (T) -> Boolean = { true },
    call: suspend () -> Response<T>
): CoreResult<T> = withContext(Dispatchers.IO) {
    // Checked before calling, so an offline device never reaches call.
    if (!networkUtil.isConnected()) return@withContext CoreResult<T>(NoInternetConnectionException(), null)
    try {
        val response = call()
        val body = response.body()
        when {
            !response.isSuccessful -> CoreResult(CoreException("HTTP ${response.code()}", response.code()), null)
            // With the default isValid, only a null body is refused.
            body == null || !isValid(body) -> CoreResult(InvalidDtoException(code = response.code()), null)
            else -> CoreResult(null, body)
        }
    } catch (e: Exception) {
        // Any throw from call becomes a CoreException with the throw as its cause.
        CoreResult(CoreException(e.message, cause = e), null)
    }
}

/**
 * The headers the app's own screens read with a cached data set: its expiration (ship time) in
 * the backend's "Carnival-Cache-Expires" format (UTC digits, no zone).
 */
fun cacheExpirationHeaders(expirationTime: Long): Headers {
    // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared
    // between threads.
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    // Digits are written in UTC: 0 gives 1970-01-01T00:00:00, and milliseconds are dropped.
    format.timeZone = TimeZone.getTimeZone("UTC")
    return Headers.Builder().add(CacheManager.HEADER_CACHE_EXPIRES, format.format(Date(expirationTime))).build()
}
