package com.belmenia.cclevent.domain.interactor.analytics.whatsHappening

import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclevent.domain.interactor.analytics.EventsAnalyticsInteractor
import javax.inject.Inject

class WhatsHappeningAnalyticsInteractorImpl @Inject constructor(
    analyticsManager: AnalyticsManager,
    repository: EventRepository,
    helper: AnalyticsInteractionHelper
) : EventsAnalyticsInteractor(analyticsManager, repository, helper),
    WhatsHappeningAnalyticsInteractor {

    companion object {
        private const val SCREEN_NAME_FILTER = "Filters"
        private const val EVENT_RESERVATION_MODAL_SCREEN_NAME = "Event Reservation Prompt Modal"
    }

    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(
            contentName = "What's Happening",
            contentType = "Events",
            contentClass = classType.simpleName
        )
    }

    override fun <T> loadScreenViewEventFilter(classType: Class<T>) {
        loadScreenView(
            contentName = SCREEN_NAME_FILTER,
            contentType = "Events",
            contentClass = classType.simpleName
        )
    }

    /**
     * Looks up the event's first category, name and id before sending, so this suspends and the
     * screen view carries item fields that other screen views omit.
     */
    override suspend fun <T> loadScreenViewEventReservationModal(
        classType: Class<T>,
        eventId: String
    ) {
        val category = getFirstCategory(eventId)
        // The category result is passed on, and the returned value is used as the item category.
        val eventName = getEventIfItemCategoryIsEmpty(category)
        // first becomes itemId and second itemName.
        val missedEventValues = getPair(eventId)
        val classSimpleName = classType.simpleName
        loadScreenView(
            contentName = EVENT_RESERVATION_MODAL_SCREEN_NAME,
            contentType = "Events",
            contentClass = classSimpleName,
            itemId = missedEventValues.first,
            itemName = missedEventValues.second,
            itemCategory = eventName
        )
    }

    override suspend fun markEventAsUnFavorite(eventId: String) {
        loadPlannerInteractions(
            eventId,
            false,
            "What's Happening",
        )
    }

    /**
     * Only events that need no reservation are reported from the list; reservation-required ones
     * are reported once the modal is shown, so the event is never logged twice.
     */
    override suspend fun markEventAsFavorite(eventId: String, requireReservation: Boolean) {
        if (!requireReservation) {
            loadPlannerInteractions(
                eventId,
                true,
                "What's Happening",
            )
        }
    }

    /**
     * Attributed to the reservation prompt modal, not the What's Happening screen.
     */
    override suspend fun markReservationRequiredEventAsFavorite(eventId: String) {
        loadPlannerInteractions(
            eventId,
            true,
            EVENT_RESERVATION_MODAL_SCREEN_NAME,
        )
    }

    /**
     * Checkout is always attributed to the reservation prompt modal with content type "Events",
     * since checkout starts from there.
     */
    override suspend fun loadEventBeginCheckout(eventId: String) {
        loadEventBeginCheckout(
            eventId,
            EVENT_RESERVATION_MODAL_SCREEN_NAME,
            "Events"
        )
    }
}
