/*
 * The two analytics events of the takeover, a screen view and the close tap, both named by
 * celebration.
 */
package com.belmenia.android.celebration.analytics

/** Analytics of the celebration takeover. */
interface CelebrationTakeoverAnalyticsInteractor {
    fun <T> loadScreenViewEvent(classType: Class<T>, celebrationName: String)
    fun loadCloseEvent(celebrationName: String)
}
