package com.belmenia.android.interactors.analytics.itinerary

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

import javax.inject.Inject

/**
 * Reports the itinerary screen view under the same HOME category as the home page.
 */
class ItineraryAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager
) : CclAnalyticsInteractor(analyticsManager), ItineraryAnalyticsInteractor{
    /**
     * The class argument only supplies its simple name.
     */
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(VOYAGE_ITINERARY_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.HOME.value ,classType.simpleName)
    }

    companion object{
        const val VOYAGE_ITINERARY_SCREEN_NAME = "Voyage Itinerary"
    }
}
