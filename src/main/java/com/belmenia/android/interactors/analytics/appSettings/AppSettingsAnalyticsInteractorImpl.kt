package com.belmenia.android.interactors.analytics.appSettings

import com.belmenia.android.interactors.analytics.onboarding.OnboardingLogOutAnalyticsInteractorImpl
import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject

/**
 * Extends the onboarding log-out implementation to reuse its log-out events and adds only the
 * settings screen view.
 */
class AppSettingsAnalyticsInteractorImpl @Inject
constructor(analyticsManager: AnalyticsManager) : OnboardingLogOutAnalyticsInteractorImpl(analyticsManager),
        AppSettingsAnalyticsInteractor {

    companion object {
        const val SETTINGS_SCREEN_NAME = "Settings"
    }

    // ScreenView
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        // Logged under the SETTINGS category with the caller's simple class name.
        loadScreenView(SETTINGS_SCREEN_NAME,
                AnalyticsLoadScreenManager.Category.SETTINGS.value,
                classType.simpleName)
    }
}
