package com.belmenia.android.interactors.analytics.clubDetail

/**
 * Logs the screen view for a club detail page, tagged with the given item name.
 */
interface DetailAnalyticsInteractor {
    fun <T> logScreenViewClubDetail(classType: Class<T>, itemName: String)
}
