package com.belmenia.android.interactors.analytics.kidsAndTeens

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

import javax.inject.Inject

/**
 * Reports the youth landing screen under the YOUTH category.
 */
class KidsAndTeensAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager
) : CclAnalyticsInteractor(analyticsManager), KidsAndTeensAnalyticsInteractor {

    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.YOUTH.value , classType.simpleName)
    }

    companion object {
        /**
         * Private, so other classes cannot reuse this screen name.
         */
        private const val SCREEN_NAME = "Youth Landing"
    }
}
