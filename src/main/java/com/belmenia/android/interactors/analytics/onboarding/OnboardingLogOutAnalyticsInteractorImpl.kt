package com.belmenia.android.interactors.analytics.onboarding

import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclanalytics.util.UserPropertyKey

/**
 * Abstract, so a subclass must supply the concrete class; it holds its own reference to the
 * manager so it can set user properties directly.
 */
abstract class OnboardingLogOutAnalyticsInteractorImpl constructor(private val analyticsManager: AnalyticsManager):
    CclAnalyticsInteractor(analyticsManager), OnboardingLogOutAnalyticsInteractor{
    /**
     * Every key is set to null so that later events carry no data from the previous voyage or
     * folio.
     */
    override fun removeVoyageProperties(){

        //delete all previously set voyage properties
        analyticsManager.setUserProperty(UserPropertyKey.FOLIO_TYPE, null)
        // Folio account values are cleared together with the folio type.
        analyticsManager.setUserProperty(UserPropertyKey.FOLIO_ACCOUNT_NUMBER, null)
        analyticsManager.setUserProperty(UserPropertyKey.ACCOUNT_HOLDER, null)
        analyticsManager.setUserProperty(UserPropertyKey.CHARGING_PRIVILEGE, null)


        // Booking and voyage keys are cleared as well. A key added to the voyage properties must
        // also be added here, or it outlives the logout.
        analyticsManager.setUserProperty(UserPropertyKey.BOOKING_ID, null)
        analyticsManager.setUserProperty(UserPropertyKey.PAX_SEQ, null)
        analyticsManager.setUserProperty(UserPropertyKey.DURATION, null)
        analyticsManager.setUserProperty(UserPropertyKey.SHIP, null)
        analyticsManager.setUserProperty(UserPropertyKey.SEA_DAYS_COUNT, null)
        analyticsManager.setUserProperty(UserPropertyKey.PORT_DAYS_COUNT, null)
        analyticsManager.setUserProperty(UserPropertyKey.EMBARK_PORT, null)
        analyticsManager.setUserProperty(UserPropertyKey.RETURN_DATE, null)
        analyticsManager.setUserProperty(UserPropertyKey.SAIL_DATE, null)
        analyticsManager.setUserProperty(UserPropertyKey.VOYAGE_ID, null)
        analyticsManager.setUserProperty(UserPropertyKey.CABIN_NUMBER, null)
        analyticsManager.setUserProperty(UserPropertyKey.ITINERARY_NAME, null)

    }
}
