package com.belmenia.android.interactors.analytics.onboarding

import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractorImpl
import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.event.LoginEvent
import com.belmenia.cclanalytics.manager.AnalyticsManager

import javax.inject.Inject

/**
 * Extends the stage channel interactor implementation, so it reuses its loadScreenView and
 * loadLoginEvent behaviour.
 */
class OnboardingAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager
) : StageChannelAnalyticsInteractorImpl(analyticsManager), OnboardingAnalyticsInteractor{
    override fun <T> loadScreenViewPrecruiseWhatYouCanDo(classType: Class<T>) {
        loadScreenView(ON_BOARDING_PRE_CRUISE_WHAT_YOU_CAN_DO_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value ,classType.simpleName)
    }

    override fun <T> loadScreenViewPrecruiseMoreOnShip(classType: Class<T>) {
        loadScreenView(ON_BOARDING_MORE_ON_SHIP_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value ,classType.simpleName)
    }

    override fun <T> loadScreenViewOnBoardWhatYouCanDo(classType: Class<T>) {
        loadScreenView(ON_BOARDING_ON_BOARD_WHAT_YOU_CAN_DO_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value ,classType.simpleName)
    }

    override fun <T> loadScreenViewOnBoardLoginMethods(classType: Class<T>) {
        loadScreenView(LOGIN_METHOD_OPTIONS_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value ,classType.simpleName)
    }

    override fun <T> loadScreenViewOnBoardWifi(classType: Class<T>) {
        loadScreenView(AIRPLANE_MODE_WIFI_INSTRUCTIONS_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value ,classType.simpleName)
    }

    /**
     * Uses the same name as the folio login event so that the screen view and the login line up.
     */
    override fun <T> loadScreenViewFolioWithDOB(classType: Class<T>) {
        loadScreenView(LOGIN_WITH_FOLIO,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value ,classType.simpleName)
    }

    /**
     * Sends the folio number as the third argument of the login event, with method FOLIO.
     */
    override fun logFolioDobLoginEventToFirebase(folioNumber: String) {
        loadLoginEvent(
            LOGIN_WITH_FOLIO, AnalyticsLoadScreenManager.Category.ON_BOARDING.value,
            folioNumber, LoginEvent.AnalyticsLoginMethod.FOLIO)
    }

    /**
     * Sends null in place of an identifier, with method BOOKING_INFO.
     */
    override fun logBookingLoginEventToFirebase() {
        loadLoginEvent(
            LOGIN_WITH_BOOKING_INFO, AnalyticsLoadScreenManager.Category.ON_BOARDING.value,
            null, LoginEvent.AnalyticsLoginMethod.BOOKING_INFO)
    }

    /**
     * Uses the same name as the booking login event.
     */
    override fun <T> loadScreenViewEnterWithBookingNumber(classType: Class<T>) {
        loadScreenView(LOGIN_WITH_BOOKING_INFO,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value ,classType.simpleName)
    }

    companion object{
        const val ON_BOARDING_PRE_CRUISE_WHAT_YOU_CAN_DO_SCREEN_NAME = "Onboarding - Pre-Cruise What You Can Do"
        const val ON_BOARDING_MORE_ON_SHIP_SCREEN_NAME =  "Onboarding - Pre-Cruise And More on Ship"
        const val ON_BOARDING_ON_BOARD_WHAT_YOU_CAN_DO_SCREEN_NAME =  "Onboarding - On Board What You Can Do"
        const val LOGIN_METHOD_OPTIONS_SCREEN_NAME =  "Login Method Options"
        const val AIRPLANE_MODE_WIFI_INSTRUCTIONS_SCREEN_NAME = "Airplane Mode/WiFi Instructions"
        /**
         * Serves as both a screen name and a login event name.
         */
        const val LOGIN_WITH_FOLIO = "Login with Folio DOB"
        /**
         * Serves as both a screen name and a login event name.
         */
        const val LOGIN_WITH_BOOKING_INFO = "Login with Booking Info"

    }
}
