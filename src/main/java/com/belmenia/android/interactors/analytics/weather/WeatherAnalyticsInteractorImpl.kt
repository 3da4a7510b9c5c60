package com.belmenia.android.interactors.analytics.weather

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject

class WeatherAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager) :
    CclAnalyticsInteractor(analyticsManager), WeatherAnalyticsInteractor {

    /**
     * Weather is grouped under the HOME category, so reports show it with home screens rather than
     * apart.
     */
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(WEATHER_SCREEN_NAME, AnalyticsLoadScreenManager.Category.HOME.value, classType.simpleName)
    }

    companion object {
        /**
         * Reported screen name; keep it stable to keep existing reports comparable.
         */
        const val WEATHER_SCREEN_NAME = "Weather"
    }
}
