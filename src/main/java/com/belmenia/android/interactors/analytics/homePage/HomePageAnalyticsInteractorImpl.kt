package com.belmenia.android.interactors.analytics.homePage

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

import javax.inject.Inject

/**
 * Each event passes the screen name, a category and the simple name of the given class.
 */
class HomePageAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager
): CclAnalyticsInteractor(analyticsManager), HomePageAnalyticsInteractor {
    /**
     * Category is MAIN_NAVIGATION, not HOME, so side menu views are grouped with navigation
     * events.
     */
    override fun <T> loadScreenViewEventSideMenu(classType: Class<T>) {
        loadScreenView("Side Nav Menu On Board",
            AnalyticsLoadScreenManager.Category.MAIN_NAVIGATION.value ,classType.simpleName)
    }

    /**
     * Home page view, reported under the HOME category.
     */
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(HOME_PAGE_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.HOME.value ,classType.simpleName)
    }

    companion object{
        const val HOME_PAGE_SCREEN_NAME = "Homepage On Board"
    }
}
