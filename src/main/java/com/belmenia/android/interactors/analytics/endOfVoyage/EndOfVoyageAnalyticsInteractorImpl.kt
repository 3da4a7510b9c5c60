package com.belmenia.android.interactors.analytics.endOfVoyage

import com.belmenia.android.interactors.analytics.onboarding.OnboardingLogOutAnalyticsInteractorImpl
import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject

@Suppress("TooManyFunctions")
class EndOfVoyageAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager,
) : OnboardingLogOutAnalyticsInteractorImpl(analyticsManager),
    EndOfVoyageAnalyticsInteractor{

    /**
     * Reported under main navigation with the caller's simple class name as the screen class.
     */
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
         loadScreenView (END_VOYAGE_AUTO_SCREEN_NAME,
             AnalyticsLoadScreenManager.Category.MAIN_NAVIGATION.value,
            classType.simpleName)
    }

    companion object {
        /**
         * Public so other code can match the reported screen name exactly.
         */
        const val END_VOYAGE_AUTO_SCREEN_NAME = "End of Voyage Auto Logout"
    }
}
