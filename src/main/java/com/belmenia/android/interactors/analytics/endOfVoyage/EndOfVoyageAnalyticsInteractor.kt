package com.belmenia.android.interactors.analytics.endOfVoyage

import com.belmenia.android.interactors.analytics.onboarding.OnboardingLogOutAnalyticsInteractor

/**
 * Adds a screen view for the end-of-voyage screen on top of the logout events.
 */
interface EndOfVoyageAnalyticsInteractor : OnboardingLogOutAnalyticsInteractor {
    fun <T> loadScreenViewEvent(classType: Class<T>)
}
