package com.belmenia.android.interactors.analytics.appSettings

import com.belmenia.android.interactors.analytics.onboarding.OnboardingLogOutAnalyticsInteractor
import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Combines screen-view logging with the onboarding log-out events, so settings can report a
 * log-out.
 */
interface AppSettingsAnalyticsInteractor : CclAnalyticsScreenViewInteractor,
        OnboardingLogOutAnalyticsInteractor {
}
