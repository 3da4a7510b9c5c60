package com.belmenia.cclevent.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.workmanager.favorite.FavoriteWorkManager
import com.belmenia.cclevent.domain.interactor.EventDetailInteractor
import com.belmenia.cclevent.ui.model.EventDetailModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventDetailInteractorImpl @Inject constructor(
        val helper: EventDetailDataMapper,
        val eventRepository: EventRepository,
        val eventFavoriteRepository: EventFavoriteRepository,
        val locationRepository: VoyageLocationRepository,
        val favoriteWorkManager: FavoriteWorkManager
) : EventDetailInteractor {

    override suspend fun getEvent(eventId: String): LiveData<EventDetailModel?> {
        val result = eventRepository.getObservableSingleEvent(eventId)

        // Each time the observed event changes, switchMap drops the previous inner LiveData and
        // starts a new one, so a stale deck lookup never emits over a newer event.
        return result.entityOrThrowException.switchMap { event ->
            insertPoiAndEmitEvent(event)
        }
    }

    private fun insertPoiAndEmitEvent(eventWrapper: EventWithTargetsCategoriesTagsAttendees?): LiveData<EventDetailModel?> {
        return liveData {
            if (eventWrapper == null) {
                // A missing or deleted event emits null rather than emitting nothing, so observers
                // can clear the screen.
                emit(null as EventDetailModel?)
                return@liveData
            }

            val locationId = eventWrapper.event.locationId
            val result = locationRepository.getDeckByLocation(locationId)

            // The deck lookup result's entity is handed over as is, so the model is built even
            // when no deck is found for the location.
            val model = helper.toEventDetailModel(eventWrapper, result.entity)

            emit(model)
        }
    }

    override suspend fun onEventFavorite(eventId: String) {
        eventFavoriteRepository.performSingleFavoriteAction(eventId, true, true)
    }

    override suspend fun onEventUnFavorite(eventId: String) {
        eventFavoriteRepository.performSingleFavoriteAction(eventId, false, true)
    }

    override suspend fun syncFavorites() {
        // The favorites sync is started off the caller's dispatcher, on IO, so callers on the main
        // thread are not blocked.
        withContext(Dispatchers.IO) {
            favoriteWorkManager.syncEventsFavorites()
        }
    }
}
