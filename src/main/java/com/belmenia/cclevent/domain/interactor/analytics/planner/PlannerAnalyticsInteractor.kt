package com.belmenia.cclevent.domain.interactor.analytics.planner

/**
 * Screen-view and favourite/checkout analytics for the Planner screen; the suspend methods may
 * read event data before reporting.
 */
interface PlannerAnalyticsInteractor {
    fun <T> loadScreenViewEvent(classType: Class<T>)
    fun <T> loadScreenViewCancelDebarkation(classType: Class<T>)
    suspend fun markEventAsUnFavorite(eventId: String)
    suspend fun markEventAsFavorite(eventId: String)
    suspend fun loadEventBeginCheckout(eventId: String)
}
