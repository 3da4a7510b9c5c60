package com.belmenia.cclevent.domain.interactor

import com.belmenia.cclevent.ui.model.BaseTimelineItem
import com.belmenia.cclevent.ui.model.TimelineItemWrapper

interface FavoriteInteractor {
    suspend fun onEventFavorite(eventId: String)
    suspend fun onEventUnFavorite(eventId: String)
    /**
     * Pure mapping with no suspension, so it can run on the main thread from already loaded
     * wrappers.
     */
    fun getTimelineData(eventList: List<TimelineItemWrapper>): List<BaseTimelineItem>
    /**
     * Ids listed here stay shown even after being unfavorited.
     */
    val forceShowUnfavoriteEventIdList: MutableList<String>
}
