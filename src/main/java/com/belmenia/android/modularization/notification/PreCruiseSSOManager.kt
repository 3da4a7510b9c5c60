package com.belmenia.android.modularization.notification

interface PreCruiseSSOManager {
    /**
     * Decides whether a deep link may receive auth in getFinalUrl.
     */
    fun isValidBaseUrl(url: String): Boolean
    fun getPreCruiseEnvironment(): String
    suspend fun getFinalUrl(url: String, isAuthNeeded: Boolean): String
}
