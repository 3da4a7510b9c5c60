/*
 * Subclasses supply the screen name and category; loadScreenViewEvent reads both, name first, and
 * passes them with the given class's simple name to the inherited loadScreenView.
 */
package com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.interactor

import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

/**
 * Reports the views of an intro take-over under the name and category its feature gives.
 */
abstract class IntroTakeOverAnalyticsInteractor(analyticsManager: AnalyticsManager) :
    CclAnalyticsInteractor(analyticsManager) {

    abstract suspend fun getScreenCategory(): String

    abstract suspend fun getScreenName(): String

    suspend fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(getScreenName(), getScreenCategory(), classType.simpleName)
    }
}
