/*
 * Base for the analytics of an expandable card screen. Subclasses supply the screen name and
 * category. The two load methods pass these, with a class name or a card title, to the reporting
 * methods inherited from CclAnalyticsInteractor. The type parameter ties a subclass to one source
 * type; the code here does not otherwise use it.
 */
package com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor

import com.belmenia.cclanalytics.event.SelectContentEvent
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.datasource.ExpandableCardInteractorSourceType

/**
 * Reports the expandable card screen of the source type [T]: its views and the cards the guest
 * opens, under the name and category the feature gives.
 */
abstract class ExpandableCardAnalyticsInteractor<T : ExpandableCardInteractorSourceType>(
    analyticsManager: AnalyticsManager
) : CclAnalyticsInteractor(analyticsManager) {

    abstract suspend fun getScreenName(): String

    abstract suspend fun getScreenCategory(): String

    /**
     * Reports the view under the simple name of the given class. ExpandableCardFragment passes its
     * own class, which gives "ExpandableCardFragment".
     */
    suspend fun loadScreenViewEvent(classType: Class<*>) {
        loadScreenView(getScreenName(), getScreenCategory(), classType.simpleName)
    }

    /**
     * ExpandableCardFragment calls this only when a card opens, not when it closes. The card title
     * is reported as the selected content, typed as MENU.
     */
    suspend fun loadCardExpandedEvent(cardTitle: String) {
        loadSelectContentView(
            getScreenName(),
            getScreenCategory(),
            SelectContentEvent.AnalyticSelectContentType.MENU,
            cardTitle
        )
    }
}
