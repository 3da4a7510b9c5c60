package com.belmenia.android.interactors.analytics.shipmaps

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

import javax.inject.Inject

class ShipMapsAnalyticsInteractorImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : CclAnalyticsInteractor(analyticsManager), ShipMapsAnalyticsInteractor {

    /**
     * Screen names sent to analytics. Renaming them splits reports across the old and new names.
     */
    companion object {
        const val SHIP_MAPS_LIST_SCREEN_NAME = "Ship Maps List View"
        const val SHIP_MAPS_SEARCH_SCREEN_NAME = "Ship Maps Search View"
        const val SHIP_MAPS_DECK_SCREEN_NAME = "Ship Maps Deck View"
    }

    override fun <T> loadScreenViewEventShipMapsList(classType: Class<T>) {
        loadScreenView(
            SHIP_MAPS_LIST_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.SHIP_MAPS.value,
            classType.simpleName
        )
    }

    override fun <T> loadScreenViewEventShipMapsSearch(classType: Class<T>) {
        loadScreenView(
            SHIP_MAPS_SEARCH_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.SHIP_MAPS.value,
            classType.simpleName
        )
    }

    /**
     * Plain screen view for this interactor reports the deck screen, not the list.
     */
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(
            SHIP_MAPS_DECK_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.SHIP_MAPS.value,
            classType.simpleName
        )
    }
}
