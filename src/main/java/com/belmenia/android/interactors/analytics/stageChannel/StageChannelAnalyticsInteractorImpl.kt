package com.belmenia.android.interactors.analytics.stageChannel

import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclanalytics.util.UserPropertyKey

open class StageChannelAnalyticsInteractorImpl constructor(
    val analyticsManager: AnalyticsManager
) : CclAnalyticsInteractor(analyticsManager), StageChannelAnalyticsInteractor {

    /**
     * Values stored under UserPropertyKey.STAGE_CHANNEL, so changing them changes the reported
     * values.
     */
    companion object {
        const val STAGE_CHANNEL_ON_BOARD = "Onboard-HubApp"
        const val STAGE_CHANNEL_PRE_CRUISE = "PreCruise-HubApp"
    }

    override fun setUserPropertyStageChannelToOnBoard() {
        analyticsManager.setUserProperty(UserPropertyKey.STAGE_CHANNEL, STAGE_CHANNEL_ON_BOARD)
    }

    override fun setUserPropertyStageChannelToPreCruise() {
        analyticsManager.setUserProperty(UserPropertyKey.STAGE_CHANNEL, STAGE_CHANNEL_PRE_CRUISE)
    }
}
