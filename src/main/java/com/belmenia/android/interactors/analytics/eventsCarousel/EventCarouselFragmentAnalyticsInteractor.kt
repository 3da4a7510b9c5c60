package com.belmenia.android.interactors.analytics.eventsCarousel

/**
 * Home carousel taps, each logged as a select-content event.
 */
interface EventCarouselFragmentAnalyticsInteractor {
    /**
     * The implementation renames this flag to comingUp; true logs the coming-up item.
     */
    fun <T> loadEventWhatsHappening(classType: Class<T>, nowOrComingUp: Boolean)
    fun <T> loadEventViewAllEvents(classType: Class<T>)
    fun <T> loadEventWhereToEatNow(classType: Class<T>)
    fun <T> loadEventViewAllRestaurants(classType: Class<T>)
}
