package com.belmenia.android.interactors.analytics.weather

import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Screen-view contract for the weather screen, adding nothing beyond the shared interface.
 */
interface WeatherAnalyticsInteractor : CclAnalyticsScreenViewInteractor
