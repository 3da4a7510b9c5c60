package com.belmenia.cclevent.domain.interactor

import androidx.lifecycle.LiveData
import com.belmenia.cclevent.ui.model.EventDetailModel

interface EventDetailInteractor {
    suspend fun onEventFavorite(eventId: String)
    suspend fun onEventUnFavorite(eventId: String)
    /**
     * Emits null when no detail can be given; callers observe the LiveData rather than getting a
     * snapshot.
     */
    suspend fun getEvent(eventId: String): LiveData<EventDetailModel?>
    suspend fun syncFavorites()
}
