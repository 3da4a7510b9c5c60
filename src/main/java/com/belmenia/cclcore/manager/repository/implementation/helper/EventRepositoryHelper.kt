/*
 * Gives the event repositories the pieces a cache-backed fetch needs: one fixed expiration key,
 * the voyage-wide event call, a validity check, the save and an emptiness check. Events of all
 * days are saved together, while each day's attendees are refreshed separately into events already
 * stored. getEventsByIds reads one day back in an order the caller chooses.
 */
package com.belmenia.cclcore.manager.repository.implementation.helper

import com.belmenia.cclcore.local.dao.EventDao
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.manager.repository.callBackend
import com.belmenia.cclcore.manager.repository.mapper.EventMapper
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.event.DailyEventsDTO
import com.belmenia.cclcore.util.NetworkUtil
import javax.inject.Inject
import retrofit2.Response

/**
 * The event repositories' network and database side: the voyage's events ("api/v2/events") kept
 * in [eventDao], with each day's attendance ("api/events/attendance").
 */
class EventRepositoryHelper @Inject constructor(
    private val eventDao: EventDao,
    private val retrofitManager: RetrofitManager,
    private val mapper: EventMapper,
    private val networkUtil: NetworkUtil
) {

    fun getExpirationKey(): String = EXPIRATION_KEY

    /**
     * isCompressed is passed to the service unchanged.
     */
    suspend fun getDto(voyageId: String, isCompressed: Boolean): Response<List<DailyEventsDTO>> =
        retrofitManager.eventService.getAllEvents(voyageId, isCompressed)

    /** A usable answer holds at least one event with an id and a date. */
    fun isDtoValid(result: List<DailyEventsDTO>): Boolean = mapper.mapEventsByDay(result, emptySet()).isNotEmpty()

    /** Replaces the stored events and filters, keeping the guest's favourites marked; true when events were stored. */
    fun saveEntityList(result: List<DailyEventsDTO>): Boolean {
        // Read before the replace so that favourites on the current rows carry over, because
        // mapEventsByDay sets isFavorite only for ids in this set.
        val favorites = eventDao.getFavoriteEventIds().toSet()
        eventDao.replaceEvents(
            mapper.mapEventsByDay(result, favorites),
            mapper.mapCategoriesByDay(result),
            mapper.mapTargetsByDay(result)
        )
        // Checks the table after writing, so a response whose events were all dropped by the
        // mapper returns false.
        return !isCacheEmpty()
    }

    fun isCacheEmpty(): Boolean = eventDao.getEventCount() == 0

    /** Fetches the attendees of the events of [day] into the stored events; a failure keeps the ones stored. */
    suspend fun refreshAttendance(voyageId: String, day: String) {
        callBackend(networkUtil) { retrofitManager.eventService.getAttendance(voyageId, day) }.entity?.let {
            // The attendance map is keyed by event id and applied under the same day that was
            // fetched.
            eventDao.updateAttendance(day, mapper.mapAttendance(it))
        }
    }

    /** The stored events of [day] with the ids [eventIds], in that order. */
    fun getEventsByIds(day: String, eventIds: List<String>): List<EventWithTargetsCategoriesTagsAttendees> {
        // associateBy keeps the last event of a repeated id.
        val events = eventDao.getEventsOfDay(day).associateBy { it.event.id }
        // Ids with no stored event are skipped. For example, ids [b, x, a] with only a and b
        // stored give [b, a].
        return eventIds.mapNotNull { events[it] }
    }

    companion object {
        /**
         * A single key covers the events of every day, so they all expire together.
         */
        private const val EXPIRATION_KEY = "events"
    }
}
