package com.belmenia.android.interactors.analytics.wallOfMoments

import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Screen-view contract for the wall of moments, adding nothing beyond the shared interface.
 */
interface WallOfMomentsAnalyticsInteractor : CclAnalyticsScreenViewInteractor
