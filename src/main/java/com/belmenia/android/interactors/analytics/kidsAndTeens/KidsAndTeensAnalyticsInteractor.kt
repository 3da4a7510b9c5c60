package com.belmenia.android.interactors.analytics.kidsAndTeens

import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Screen-view interactor for the youth landing screen.
 */
interface KidsAndTeensAnalyticsInteractor: CclAnalyticsScreenViewInteractor
