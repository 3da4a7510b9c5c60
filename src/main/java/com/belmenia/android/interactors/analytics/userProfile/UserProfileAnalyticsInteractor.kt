package com.belmenia.android.interactors.analytics.userProfile

import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Screen-view contract for the profile screen, adding nothing beyond the shared interface.
 */
interface UserProfileAnalyticsInteractor : CclAnalyticsScreenViewInteractor
