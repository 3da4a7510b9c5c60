package com.belmenia.cclevent.domain.interactor.analytics.eventPager

interface EventPagerAnalyticsInteractor {

    /**
     * The class only supplies its simple name to the screen-view event.
     */
    suspend fun <T> loadScreenViewCancelEventReservation(classType: Class<T>, eventId: String)
}
