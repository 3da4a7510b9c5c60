package com.belmenia.android.interactors.analytics.betaOption

import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Only screen-view logging; no extra events.
 */
interface BetaOptionsAnalyticsInteractor : CclAnalyticsScreenViewInteractor {
}
