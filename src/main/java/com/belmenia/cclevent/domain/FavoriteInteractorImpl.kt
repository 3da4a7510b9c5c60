package com.belmenia.cclevent.domain

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclevent.domain.interactor.FavoriteInteractor
import com.belmenia.cclevent.ui.model.BaseTimelineItem
import com.belmenia.cclevent.ui.model.NoDataTimelineItem
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import javax.inject.Inject

internal class FavoriteInteractorImpl @Inject constructor(
    private val helper: FavoriteInteractorImplHelper,
    val preferencesManager: CclPreferencesManager,
    val eventRepository: EventRepository,
    val eventFavoriteRepository: EventFavoriteRepository,
    val voyageLocationRepository: VoyageLocationRepository
) : FavoriteInteractor {

    /**
     * Ids of events unfavorited on this screen, kept so they stay visible until favorited again.
     * Each unfavorite appends, so an id can appear more than once.
     */
    override val forceShowUnfavoriteEventIdList: MutableList<String> = arrayListOf()

    override fun getTimelineData(eventList: List<TimelineItemWrapper>): List<BaseTimelineItem> {
        val list = helper.mapToFavoriteList(eventList, forceShowUnfavoriteEventIdList)
        // The result is never empty: with no events to show, a single NoDataTimelineItem is
        // returned instead.
        return list.ifEmpty {
            listOf(
                NoDataTimelineItem()
            )
        }
    }

    override suspend fun onEventFavorite(eventId: String) {
        // Removes every copy of the id, so duplicates left by repeated unfavorites are cleared
        // too.
        forceShowUnfavoriteEventIdList.removeIf {
            it == eventId
        }
        eventFavoriteRepository.performSingleFavoriteAction(eventId, true, true)
    }

    override suspend fun onEventUnFavorite(eventId: String) {
        // Added before the repository call, so the next timeline build keeps showing the event
        // even if it no longer reads as favorite.
        forceShowUnfavoriteEventIdList.add(eventId)
        eventFavoriteRepository.performSingleFavoriteAction(eventId, false, true)
    }
}
