package com.belmenia.android.interactors.analytics.shipmaps

import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Deck view uses the inherited loadScreenViewEvent; list and search have their own entry points.
 */
interface ShipMapsAnalyticsInteractor : CclAnalyticsScreenViewInteractor {
    fun <T> loadScreenViewEventShipMapsList(classType: Class<T>)
    fun <T> loadScreenViewEventShipMapsSearch(classType: Class<T>)
}
