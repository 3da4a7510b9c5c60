package com.belmenia.android.interactors.analytics.eventsCarousel

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.event.SelectContentEvent
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject

@Suppress("TooManyFunctions")
class EventCarouselFragmentAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager) :
        CclAnalyticsInteractor(analyticsManager), EventCarouselFragmentAnalyticsInteractor {
    /**
     * classType is not used; all events share one screen and the home category.
     */
    override fun <T> loadEventWhatsHappening(classType: Class<T>, comingUp: Boolean) {
        // true selects "Coming Up" and false selects "What's Happening Now"; the flag only changes
        // the item name.
        val itemName = if (comingUp) {
            COMING_UP_ITEM_NAME
        } else {
            WHATS_HAPPENING_ITEM_NAME
        }
        // Every event in this class is sent as an ICON content type on the on-board homepage
        // screen, with only the item name telling the taps apart.
        loadSelectContentView(HOME_PAGE_ON_BOARD_SCREEN_NAME, AnalyticsLoadScreenManager.Category.HOME.value,
                SelectContentEvent.AnalyticSelectContentType.ICON, itemName)
    }

    override fun <T> loadEventViewAllEvents(classType: Class<T>) {
        loadSelectContentView(HOME_PAGE_ON_BOARD_SCREEN_NAME, AnalyticsLoadScreenManager.Category.HOME.value,
                SelectContentEvent.AnalyticSelectContentType.ICON, VIEW_ALL_EVENTS_ITEM_NAME)
    }

    override fun <T> loadEventWhereToEatNow(classType: Class<T>) {
        loadSelectContentView(HOME_PAGE_ON_BOARD_SCREEN_NAME, AnalyticsLoadScreenManager.Category.HOME.value,
                SelectContentEvent.AnalyticSelectContentType.ICON, WHERE_TO_EAT_NOW_ITEM_NAME)

    }

    override fun <T> loadEventViewAllRestaurants(classType: Class<T>) {
        loadSelectContentView(HOME_PAGE_ON_BOARD_SCREEN_NAME, AnalyticsLoadScreenManager.Category.HOME.value,
                SelectContentEvent.AnalyticSelectContentType.ICON, VIEW_ALL_RESTAURANTS_ITEM_NAME)
    }

    companion object {
        /**
         * Screen name shared by all four events; changing it moves every carousel tap to a
         * different screen in reports.
         */
        const val HOME_PAGE_ON_BOARD_SCREEN_NAME = "Homepage On Board"
        const val COMING_UP_ITEM_NAME = "Coming Up"
        const val WHATS_HAPPENING_ITEM_NAME = "What's Happening Now"
        const val VIEW_ALL_EVENTS_ITEM_NAME = "View All Events"
        const val WHERE_TO_EAT_NOW_ITEM_NAME = "Where to Eat Now"
        const val VIEW_ALL_RESTAURANTS_ITEM_NAME = "View All Restaurants"
    }
}
