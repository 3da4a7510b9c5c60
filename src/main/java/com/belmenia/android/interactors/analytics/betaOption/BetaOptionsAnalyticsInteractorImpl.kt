package com.belmenia.android.interactors.analytics.betaOption

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject

/**
 * Reports the beta features screen view under the SETTINGS category, the same one the settings
 * screen uses.
 */
class BetaOptionsAnalyticsInteractorImpl @Inject
constructor(analyticsManager: AnalyticsManager) : CclAnalyticsInteractor(analyticsManager),
        BetaOptionsAnalyticsInteractor {

    companion object {
        const val BETA_FEATURES_SCREEN_NAME = "Beta Features"
    }


    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        // Uses the caller's simple class name as the screen class.
        loadScreenView(BETA_FEATURES_SCREEN_NAME,
                AnalyticsLoadScreenManager.Category.SETTINGS.value,
                classType.simpleName)
    }
}
