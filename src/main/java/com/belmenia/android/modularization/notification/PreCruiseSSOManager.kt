package com.belmenia.android.modularization.notification

interface PreCruiseSSOManager {
    /**
     * Decides whether a deep link may receive auth in getFinalUrl.
     */
    fun isValidBaseUrl(url: String): Boolean
    val preCruiseEnvironment: String
    suspend fun getFinalUrl(url: String, isAuthNeeded: Boolean): String
}
