/*
 * Applies a favourite change to the event store first and copies that store's id list into the
 * preferences, then sends the change to the backend. A fetch goes the other way and replaces both
 * with the backend's ids. Both methods run on Dispatchers.IO and write the store before the
 * preferences.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.dao.EventDao
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.exception.CoreException
import com.belmenia.cclcore.manager.repository.callBackend
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.event.FavoriteEventRequestBody
import com.belmenia.cclcore.util.NetworkUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The guest's favourite events ("api/favorites"): kept in the event store (which marks the stored
 * events) and published in the core preferences, whose favourite list the app observes.
 */
class EventFavoriteRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val eventDao: EventDao,
    private val preferencesManager: CclPreferencesManager,
    private val networkUtil: NetworkUtil
) : EventFavoriteRepository {

    /**
     * Takes effect on the device at once, then is sent to the backend; a failed send is not
     * retried here (the next favourites sync brings back what the backend holds).
     */
    override suspend fun performSingleFavoriteAction(
        eventId: String,
        isFavorite: Boolean,
        isVisibleInPlannerFeatureEnabled: Boolean
    ) = withContext(Dispatchers.IO) {
        eventDao.setFavorite(eventId, isFavorite)
        // The whole list is read back from the store, so the preferences match it.
        preferencesManager.setFavoriteEvents(eventDao.getFavoriteEventIds())
        // The result is ignored: whether offline or failing, the local change stays.
        callBackend(networkUtil) {
            retrofitManager.eventService.putFavorite(
                eventId, FavoriteEventRequestBody(eventId, isFavorite, isVisibleInPlannerFeatureEnabled)
            )
        }
        // Makes the block end in Unit rather than in callBackend's CoreResult.
        Unit
    }

    /** The backend's favourite event ids, which replace the ones on the device; throws the error when the call fails. */
    override suspend fun getHubAppFavoriteEventIdList(): List<String> = withContext(Dispatchers.IO) {
        val result = callBackend(networkUtil) { retrofitManager.eventService.getFavorites(preferencesManager.voyageId) }
        // Null and blank ids are dropped and duplicates removed: ["A", null, "", "A", "B"] gives
        // ["A", "B"]. With no data it throws the result's error, or a CoreException when the
        // result has none. An empty list is not a failure, and it clears all favourites.
        val ids = result.entity?.mapNotNull { it.eventId?.takeIf { id -> id.isNotBlank() } }?.distinct()
            ?: throw result.exception ?: CoreException("No favourites")
        eventDao.replaceFavorites(ids)
        preferencesManager.setFavoriteEvents(ids)
        ids
    }
}
