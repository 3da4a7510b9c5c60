package com.belmenia.cclevent.domain.interactor.analytics.eventPager

import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclevent.domain.interactor.analytics.EventsAnalyticsInteractor
import javax.inject.Inject

internal class EventPagerAnalyticsInteractorImpl @Inject constructor(
    analyticsManager: AnalyticsManager,
    repository: EventRepository,
    helper: AnalyticsInteractionHelper
) : EventsAnalyticsInteractor(analyticsManager, repository, helper), EventPagerAnalyticsInteractor {

    companion object {
        private const val EVENT_RESERVATION_CANCEL_MODAL_SCREEN_VIEW = "Event Cancel Reservation Modal"
    }

    override suspend fun <T> loadScreenViewCancelEventReservation(classType: Class<T>, eventId: String) {
        loadScreenView(classType, EVENT_RESERVATION_CANCEL_MODAL_SCREEN_VIEW, eventId)
    }

    /**
     * Category falls back when the first category is empty, and the id pair from getPair fills the
     * two event fields sent with the "Events" section.
     */
    private suspend fun <T> loadScreenView(classType: Class<T>, screenName: String, eventId: String) {
        val category = getFirstCategory(eventId)

        val category2 = getEventIfItemCategoryIsEmpty(category)

        val events = getPair(eventId)

        loadScreenView(screenName, "Events", classType.simpleName, events.first, events.second, category2)
    }
}
