/*
 * Wraps a failed backend call with its HTTP status, so callers can branch on the code, as the 401
 * check does.
 */
package com.belmenia.cclcore.manager.exception

/** A failed backend call, with its HTTP status code (0 when no response came). */
open class CoreException(
    message: String? = null,
    val code: Int = 0,
    cause: Throwable? = null
) : Exception(message, cause) {

    fun isUnauthorized(): Boolean = code == HTTP_UNAUTHORIZED

    companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
