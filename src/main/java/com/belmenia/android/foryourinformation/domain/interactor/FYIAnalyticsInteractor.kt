/*
 * Supplies the two values the shared expandable card analytics needs for the drawer's "good to
 * know" cards. The base class, tied to the ForYourInformation source type, does the reporting.
 */
package com.belmenia.android.foryourinformation.domain.interactor

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.datasource.ExpandableCardInteractorSourceType
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardAnalyticsInteractor
import javax.inject.Inject

/**
 * Reports the "good to know" cards of the drawer: their screen and each card the guest opens.
 */
class FYIAnalyticsInteractor @Inject constructor(
    analyticsManager: AnalyticsManager
) : ExpandableCardAnalyticsInteractor<ExpandableCardInteractorSourceType.ForYourInformation>(analyticsManager) {

    override suspend fun getScreenName(): String = "Good to Know"

    /**
     * The category text comes from the FYI entry of the shared load-screen categories.
     */
    override suspend fun getScreenCategory(): String = AnalyticsLoadScreenManager.Category.FYI.value
}
