package com.belmenia.cclevent.domain.interactor.analytics.whatsHappening

/**
 * Analytics for the What's Happening screen, its filters and the event reservation prompt modal.
 */
interface WhatsHappeningAnalyticsInteractor {
    fun <T> loadScreenViewEvent(classType: Class<T>)
    fun <T> loadScreenViewEventFilter(classType: Class<T>)
    suspend fun <T> loadScreenViewEventReservationModal(
        classType: Class<T>,
        eventId: String
    )
    suspend fun markEventAsUnFavorite(eventId: String)
    /**
     * When requireReservation is true nothing is sent here; markReservationRequiredEventAsFavorite
     * reports that case.
     */
    suspend fun markEventAsFavorite(eventId: String, requireReservation: Boolean)
    suspend fun loadEventBeginCheckout(eventId: String)
    suspend fun markReservationRequiredEventAsFavorite(eventId: String)
}
