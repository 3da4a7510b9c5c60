package com.belmenia.android.interactors.analytics.precruiseHome

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

import javax.inject.Inject

/**
 * Every event here shares the PRE_CRUISE category and differs only in screen name.
 */
class PreCruiseHomeAnalyticsInteractorImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : CclAnalyticsInteractor(analyticsManager),PreCruiseHomeAnalyticsInteractor {

    /**
     * The screen class reported is classType.simpleName, which is empty for anonymous or lambda
     * classes.
     */
    override fun <T> loadScreenViewEventPrecruiseHome(classType: Class<T>) {
        loadScreenView(
            PRECRUISE_HOME_PAGE_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.PRE_CRUISE.value,
            classType.simpleName
        )
    }

    override fun <T> loadScreenViewEventAddBooking(classType: Class<T>) {
        loadScreenView(
            PRECRUISE_ADD_BOOKING_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.PRE_CRUISE.value,
            classType.simpleName
        )
    }

    override fun <T> loadScreenViewEventLeavingAppModal(classType: Class<T>) {
        loadScreenView(
            LEAVING_APP_MODAL_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.PRE_CRUISE.value,
            classType.simpleName
        )
    }

    override fun <T> loadScreenViewEventOpenDrawer(classType: Class<T>) {
        loadScreenView(
            OPEN_DRAWER_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.PRE_CRUISE.value,
            classType.simpleName
        )
    }

    override fun <T> loadScreenViewEventShareCountdown(classType: Class<T>) {
        loadScreenView(
            SHARE_COUNTDOWN_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.PRE_CRUISE.value,
            classType.simpleName
        )
    }

    override fun <T> loadScreenViewEventCountdownShareSheet(classType: Class<T>) {
        loadScreenView(
            CONTDOWN_SHARE_SHEET_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.PRE_CRUISE.value,
            classType.simpleName
        )
    }

    /**
     * Values are sent verbatim as screen names, so changing spelling or case starts a new series
     * in reports; CONTDOWN is only the constant's name, the value is spelled correctly.
     */
    companion object {
         const val PRECRUISE_HOME_PAGE_SCREEN_NAME = "Pre-Cruise Homepage"
         const val PRECRUISE_ADD_BOOKING_SCREEN_NAME = "Add a Booking"
         const val LEAVING_APP_MODAL_SCREEN_NAME = "Leaving Hub App Modal"
         const val OPEN_DRAWER_SCREEN_NAME = "Side Nav Menu Pre-Cruise"
         const val SHARE_COUNTDOWN_SCREEN_NAME = "Share Countdown"
         const val CONTDOWN_SHARE_SHEET_SCREEN_NAME = "Countdown Share Sheet"
    }
}
