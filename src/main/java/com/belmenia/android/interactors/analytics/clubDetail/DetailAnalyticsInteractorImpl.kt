package com.belmenia.android.interactors.analytics.clubDetail

import com.belmenia.android.interactors.analytics.YouthAnalyticsInteractor
import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject

class DetailAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager) : YouthAnalyticsInteractor(analyticsManager),
        DetailAnalyticsInteractor{
    override fun <T> logScreenViewClubDetail(classType: Class<T>, itemName: String) {
        // classType is unused here; the screen name fills both the name and class slots, so every
        // caller reports the same class regardless of which screen opened it.
        loadScreenView(SCREEN_NAME, AnalyticsLoadScreenManager.Category.YOUTH.value, SCREEN_NAME, null, itemName, "Youth Club")
    }

    companion object {
        /**
         * Sent as both the screen name and the screen class.
         */
        private const val SCREEN_NAME = "Youth Club Details"
    }
}
