package com.belmenia.android.interactors.analytics.precruiseHome

/**
 * Screen-view logging for the pre-cruise home area; each call takes the class that shows the
 * screen.
 */
interface PreCruiseHomeAnalyticsInteractor {
    fun <T> loadScreenViewEventPrecruiseHome(classType: Class<T>)
    fun <T> loadScreenViewEventAddBooking(classType: Class<T>)
    fun <T> loadScreenViewEventLeavingAppModal(classType: Class<T>)
    fun <T> loadScreenViewEventOpenDrawer(classType: Class<T>)
    fun <T> loadScreenViewEventShareCountdown(classType: Class<T>)
    fun <T> loadScreenViewEventCountdownShareSheet(classType: Class<T>)
}
