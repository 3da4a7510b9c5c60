/*
 * Implementers log the screen view for the class they are given.
 */
package com.belmenia.cclanalytics.interactor

/** An interactor that logs the view of its screen. */
interface CclAnalyticsScreenViewInteractor {
    fun <T> loadScreenViewEvent(classType: Class<T>)
}
