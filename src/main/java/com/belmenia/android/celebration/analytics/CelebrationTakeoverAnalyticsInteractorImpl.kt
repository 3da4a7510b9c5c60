/*
 * Builds both events with the helpers inherited from CclAnalyticsInteractor. Both go under the
 * home category, with a screen name made of SCREEN_NAME and the celebration name.
 */
package com.belmenia.android.celebration.analytics

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.event.SelectContentEvent
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

class CelebrationTakeoverAnalyticsInteractorImpl(analyticsManager: AnalyticsManager) :
    CclAnalyticsInteractor(analyticsManager), CelebrationTakeoverAnalyticsInteractor {

    override fun <T> loadScreenViewEvent(classType: Class<T>, celebrationName: String) {
        // For a celebration named "Birthday" shown by CelebrationTakeoverFragment, this logs
        // "Celebration Takeover - Birthday" with the simple name "CelebrationTakeoverFragment".
        loadScreenView(
            "$SCREEN_NAME - $celebrationName",
            AnalyticsLoadScreenManager.Category.HOME.value,
            classType.simpleName
        )
    }

    override fun loadCloseEvent(celebrationName: String) {
        // The close tap is a select-content event of type icon with the item "Close".
        loadSelectContentView(
            "$SCREEN_NAME - $celebrationName",
            AnalyticsLoadScreenManager.Category.HOME.value,
            SelectContentEvent.AnalyticSelectContentType.ICON,
            CLOSE_ITEM
        )
    }

    companion object {
        const val SCREEN_NAME = "Celebration Takeover"
        const val CLOSE_ITEM = "Close"
    }
}
