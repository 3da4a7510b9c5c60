package com.belmenia.android.interactors.analytics.navigationList

/**
 * Side menu analytics: one feedback screen view and several menu select-content events.
 */
interface NavigationListAnalyticsInteractor {

    fun <T> loadScreenViewEventFeedBack(classType: Class<T>)
    fun <T> loadSelectContentEventAvatar(classType: Class<T>)
    fun <T> loadSelectContentEventProfile(classType: Class<T>)
    fun <T> loadSelectContentEventGiftsCard(classType: Class<T>)
    /**
     * Sends a menu select event for any caller-given item name.
     */
    fun <T> loadSelectContentEvent(classType: Class<T>, itemName: String)
}
