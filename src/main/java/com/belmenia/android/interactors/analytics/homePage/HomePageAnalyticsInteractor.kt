package com.belmenia.android.interactors.analytics.homePage

import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Screen-view interactor for the home page, adding a side menu event.
 */
interface HomePageAnalyticsInteractor: CclAnalyticsScreenViewInteractor {

    /**
     * Reports the side menu as its own screen, separate from the home page.
     */
    fun <T> loadScreenViewEventSideMenu(classType: Class<T>)
}
