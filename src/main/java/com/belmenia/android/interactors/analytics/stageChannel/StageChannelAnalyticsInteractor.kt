package com.belmenia.android.interactors.analytics.stageChannel

/**
 * Each call overwrites the same stage channel user property, so the latest call wins.
 */
interface StageChannelAnalyticsInteractor {
    fun setUserPropertyStageChannelToOnBoard()
    fun setUserPropertyStageChannelToPreCruise()
}
