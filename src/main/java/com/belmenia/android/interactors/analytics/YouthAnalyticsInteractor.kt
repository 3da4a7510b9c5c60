package com.belmenia.android.interactors.analytics

import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

/**
 * Has no abstract members of its own; subclasses share the analytics manager plumbing and the
 * category constant below.
 */
abstract class YouthAnalyticsInteractor (analyticsManager: AnalyticsManager) : CclAnalyticsInteractor(analyticsManager) {
    companion object {
        const val ITEM_CATEGORY = "Youth Club"
    }
}
