package com.belmenia.android.interactors.analytics.tileContainer

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.event.SelectContentEvent
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager

import javax.inject.Inject

class TileContainerInteractorImpl @Inject constructor(
    analyticsManager: AnalyticsManager,
    private val cclPreferencesManager: CclPreferencesManager
) : CclAnalyticsInteractor(analyticsManager), TileContainterInteractor {

    /**
     * classType is unused here. Every tile tap is reported under the fixed "Homepage On Board"
     * screen as an icon selection.
     */
    override fun <T> loadSelectContentEvent(classType: Class<T>, itemName: String) {

        loadSelectContentView(
            "Homepage On Board",
            AnalyticsLoadScreenManager.Category.HOME.value,
            SelectContentEvent.AnalyticSelectContentType.ICON,
            itemName
        )
    }

    override fun <T> loadSelectContentEventPlannerAndFavourites(
        classType: Class<T>,
        itemNamePlanner: String,
        itemNameFavourite: String
    ) {
        // The planner flag is read on each call, so the reported item name follows the current
        // preference rather than the flag at construction.
        when(cclPreferencesManager.isPlannerEnabled) {
            true -> loadSelectContentEvent(classType, itemNamePlanner)
            else -> loadSelectContentEvent(classType, itemNameFavourite)
        }
    }
}
