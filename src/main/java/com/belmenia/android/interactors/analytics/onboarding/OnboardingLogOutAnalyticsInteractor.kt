package com.belmenia.android.interactors.analytics.onboarding

/**
 * Clears voyage-specific analytics user properties on logout.
 */
interface OnboardingLogOutAnalyticsInteractor {

    fun removeVoyageProperties()
}
