package com.belmenia.android.interactors.analytics.itinerary

import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Screen-view interactor for the voyage itinerary screen.
 */
interface ItineraryAnalyticsInteractor: CclAnalyticsScreenViewInteractor
