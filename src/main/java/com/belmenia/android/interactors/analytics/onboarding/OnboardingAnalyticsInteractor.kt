package com.belmenia.android.interactors.analytics.onboarding

import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractor

/**
 * Onboarding screen views and login events, built on the stage channel interactor.
 */
interface OnboardingAnalyticsInteractor: StageChannelAnalyticsInteractor{

    fun <T> loadScreenViewPrecruiseWhatYouCanDo(classType: Class<T>)
    fun <T> loadScreenViewPrecruiseMoreOnShip(classType: Class<T>)
    fun <T> loadScreenViewOnBoardWhatYouCanDo(classType: Class<T>)
    fun <T> loadScreenViewOnBoardLoginMethods(classType: Class<T>)
    fun <T> loadScreenViewOnBoardWifi(classType: Class<T>)
    fun <T> loadScreenViewFolioWithDOB(classType: Class<T>)
    /**
     * Login via folio number and date of birth; the folio number goes with the event.
     */
    fun logFolioDobLoginEventToFirebase(folioNumber: String)
    /**
     * Takes no arguments; no booking identifier goes with this event.
     */
    fun logBookingLoginEventToFirebase()
    fun <T> loadScreenViewEnterWithBookingNumber(classType: Class<T>)
}
