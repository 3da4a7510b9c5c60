package com.belmenia.android.interactors.analytics.navigationList

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.event.SelectContentEvent
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

import javax.inject.Inject

/**
 * Every select event here uses the side menu screen name, MAIN_NAVIGATION and content type MENU;
 * only the item name changes.
 */
class NavigationListAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager
) : CclAnalyticsInteractor(analyticsManager), NavigationListAnalyticsInteractor{

    override fun <T> loadScreenViewEventFeedBack(classType: Class<T>) {
        loadScreenView(FEEDBACK_SCREEN_NAME, AnalyticsLoadScreenManager.Category.FEEDBACK.value ,classType.simpleName)
    }

    /**
     * The class argument is not used in any of the select-content events; only the constant item
     * name sets which event is sent.
     */
    override fun <T> loadSelectContentEventAvatar(classType: Class<T>) {
        loadSelectContentView("Side Nav Menu On Board",
            AnalyticsLoadScreenManager.Category.MAIN_NAVIGATION.value ,
            SelectContentEvent.AnalyticSelectContentType.MENU, AVATAR_ITEM_NAME)
    }

    override fun <T> loadSelectContentEventProfile(classType: Class<T>) {
        loadSelectContentView("Side Nav Menu On Board",
            AnalyticsLoadScreenManager.Category.MAIN_NAVIGATION.value ,
            SelectContentEvent.AnalyticSelectContentType.MENU, VIEW_YOUR_PROFILE_ITEM_NAME)
    }

    override fun <T> loadSelectContentEventGiftsCard(classType: Class<T>) {
        loadSelectContentView("Side Nav Menu On Board",
            AnalyticsLoadScreenManager.Category.MAIN_NAVIGATION.value ,
            SelectContentEvent.AnalyticSelectContentType.MENU, VIEW_YOUR_GIFT_CARDS_ITEM_NAME)
    }

    /**
     * The item name is passed as given, so the caller must keep it stable across releases for
     * reports to match.
     */
    override fun <T> loadSelectContentEvent(classType: Class<T>, itemName: String) {
        loadSelectContentView("Side Nav Menu On Board",
            AnalyticsLoadScreenManager.Category.MAIN_NAVIGATION.value ,
            SelectContentEvent.AnalyticSelectContentType.MENU, itemName)
    }

    companion object{
        const val FEEDBACK_SCREEN_NAME = "Feedback"
        const val AVATAR_ITEM_NAME = "Avatar"
        const val VIEW_YOUR_PROFILE_ITEM_NAME = "View your profile"
        const val VIEW_YOUR_GIFT_CARDS_ITEM_NAME = "View your gift cards"
    }
}
