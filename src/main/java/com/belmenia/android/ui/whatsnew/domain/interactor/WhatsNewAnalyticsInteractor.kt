package com.belmenia.android.ui.whatsnew.domain.interactor

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.interactor.IntroTakeOverAnalyticsInteractor

import javax.inject.Inject

/**
 * Reuses the intro takeover analytics flow and changes only the category and screen name reported.
 */
class WhatsNewAnalyticsInteractor @Inject constructor(
    analyticsManager: AnalyticsManager
) : IntroTakeOverAnalyticsInteractor(analyticsManager) {
    override suspend fun getScreenCategory() =
        AnalyticsLoadScreenManager.Category.ON_BOARDING.value

    /**
     * The reported name string is matched by analytics consumers, so changing it splits screen
     * statistics.
     */
    override suspend fun getScreenName(): String =
        "What's New Takeover"
}
