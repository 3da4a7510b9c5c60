package com.belmenia.android.interactors.analytics.pixel

/**
 * Screen-view logging for the selfie camera flow, keyed by the calling class.
 */
interface CameraAnalyticsInteractor {
    fun <T> logSelfieCamera(classType: Class<T>)
    fun <T> logSelfiConfirmation(classType: Class<T>)
}
