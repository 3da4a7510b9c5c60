package com.belmenia.android.interactors.analytics.userProfile

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject

class UserProfileAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager) :
    CclAnalyticsInteractor(analyticsManager), UserProfileAnalyticsInteractor {

    /**
     * Only the simple class name is reported, so two screens with the same simple name in
     * different packages are logged identically.
     */
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(
            PROFILE_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.PROFILE.value,
            classType.simpleName
        )
    }

    companion object {
        /**
         * Reported screen name; changing it splits this screen's history in analytics reports.
         */
        const val PROFILE_SCREEN_NAME = "Profile"
    }
}
