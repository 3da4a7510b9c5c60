/*
 * A base class that turns screen data into typed events and hands them to the injected
 * AnalyticsManager. Subclasses call the protected load methods, one per kind of event.
 */
package com.belmenia.cclanalytics.interactor

import com.belmenia.cclanalytics.event.LoginEvent
import com.belmenia.cclanalytics.event.ScreenViewEvent
import com.belmenia.cclanalytics.event.SelectContentEvent
import com.belmenia.cclanalytics.manager.AnalyticsManager

/** Base of the screens' analytics interactors: builds the events they log. */
abstract class CclAnalyticsInteractor(private val analyticsManager: AnalyticsManager) {

    protected fun loadScreenView(screenName: String, category: String, className: String) {
        // The class name fills the screen class parameter, and no item keys are added.
        analyticsManager.logEvent(ScreenViewEvent(screenName, category, className))
    }

    /** The view of a detail screen, with the item it shows. */
    protected fun loadScreenView(
        screenName: String?,
        screenCategory: String?,
        contentName: String?,
        itemId: String?,
        itemName: String?,
        itemScreenCategory: String?,
    ) {
        // contentName fills ScreenViewEvent's screen class slot. Item fields left null are dropped
        // from the bundle.
        analyticsManager.logEvent(
            ScreenViewEvent(screenName, screenCategory, contentName, itemId, itemName, itemScreenCategory)
        )
    }

    protected fun loadSelectContentView(
        screenName: String,
        category: String,
        contentType: SelectContentEvent.AnalyticSelectContentType,
        itemName: String,
    ) {
        analyticsManager.logEvent(SelectContentEvent(screenName, category, contentType, itemName))
    }

    /**
     * loginId has a default but comes before loginMethod, so a call that omits it must name
     * loginMethod.
     */
    protected fun loadLoginEvent(
        screenName: String,
        category: String,
        loginId: String? = null,
        loginMethod: LoginEvent.AnalyticsLoginMethod,
    ) {
        analyticsManager.logEvent(LoginEvent(screenName, category, loginId, loginMethod))
    }
}
