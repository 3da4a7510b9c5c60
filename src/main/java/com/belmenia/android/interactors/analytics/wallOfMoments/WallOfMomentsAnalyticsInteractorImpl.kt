package com.belmenia.android.interactors.analytics.wallOfMoments

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject

class WallOfMomentsAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager) :
    CclAnalyticsInteractor(analyticsManager), WallOfMomentsAnalyticsInteractor {

    /**
     * Logged under the SOCIAL category, not a category of its own, so reports filter it by that
     * category.
     */
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(WOM_SCREEN_NAME, AnalyticsLoadScreenManager.Category.SOCIAL.value, classType.simpleName)
    }

    companion object {
        /**
         * Reported screen name; renaming it breaks continuity with events already logged.
         */
        const val WOM_SCREEN_NAME = "Wall of Moments"
    }
}
