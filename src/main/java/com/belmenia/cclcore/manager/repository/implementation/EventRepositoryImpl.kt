/*
 * Serves the voyage's events from the local database, to the app and to the hub app, after a sync
 * that runs through an anonymous CacheManager built on each call. syncEvents hands the helper's
 * fetch, validity check, save and expiration key to that manager. Its only entity is a Boolean
 * saying whether any events are stored, and each public read then queries EventDao directly. A
 * day's attendance is refreshed through the helper after the sync and before that day is read.
 * Every public read switches to Dispatchers.IO, so the DAO and helper calls leave the caller's
 * thread.
 */
package com.belmenia.cclcore.manager.repository.implementation

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.dao.EventDao
import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.exception.CoreException
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.cacheExpirationHeaders
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.implementation.helper.EventRepositoryHelper
import com.belmenia.cclcore.manager.repository.mapper.EventMapper
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.model.event.DailyEventsDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The voyage's events. Every read first syncs the whole event list as the cache strategy says (one
 * expiration for all days), then reads the stored events; the attendees of a day are fetched with
 * its events whenever the strategy allows the network.
 */
class EventRepositoryImpl @Inject constructor(
    private val helper: EventRepositoryHelper,
    private val eventDao: EventDao,
    private val preferencesManager: CclPreferencesManager,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil
) : EventRepository {

    /** True in the entity when the stored events can be read (fresh, or kept after a failed refresh). */
    private suspend fun syncEvents(cacheStrategy: CacheStrategy, isCompressed: Boolean = false): CoreResult<Boolean> {
        // Read once before the manager is built, so getDto uses the voyage id that was current
        // when this sync began.
        val voyageId = preferencesManager.voyageId
        val manager = object : CacheManager<List<DailyEventsDTO>, Boolean>(
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        ) {
            override fun isDtoValid(result: List<DailyEventsDTO>): Boolean = helper.isDtoValid(result)

            // The entity is only the Boolean from getEntityImpl. A null and a false both mean no
            // events are stored, and both count as invalid.
            override fun isEntityValid(result: Boolean?): Boolean = result ?: false

            // helper.saveEntityList's Boolean becomes the entity that callers test with == true,
            // so a save reporting false reads as "nothing stored".
            override suspend fun saveEntity(result: List<DailyEventsDTO>): Boolean = helper.saveEntityList(result)

            override fun getExpirationKey(): String = helper.getExpirationKey()

            // isCompressed reaches only this fetch. Only getHubAppEventList passes anything other
            // than the default false.
            override suspend fun getDto(): Response<List<DailyEventsDTO>> = helper.getDto(voyageId, isCompressed)

            // This says whether anything is stored, not whether it is fresh. Freshness is judged
            // through the expiration kept under getExpirationKey.
            override suspend fun getEntityImpl(): Boolean = !helper.isCacheEmpty()
        }
        return manager.retrieveResult(cacheStrategy)
    }

    /**
     * Only FORCE_DB skips the attendance call. Every other strategy goes to the backend for
     * attendees on each read, whatever the list's expiration. The helper's result is dropped, so a
     * failed refresh never changes the CoreResult the caller gets.
     */
    private suspend fun refreshAttendance(day: String, cacheStrategy: CacheStrategy) {
        if (cacheStrategy != CacheStrategy.FORCE_DB) helper.refreshAttendance(preferencesManager.voyageId, day)
    }

    /** The events of [selectedDate] as they change; without any stored event only the error comes back. */
    override suspend fun getObservableEventList(
        selectedDate: String,
        cacheStrategy: CacheStrategy
    ): CoreResult<LiveData<List<EventWithTargetsCategoriesTagsAttendees>>> = withContext(Dispatchers.IO) {
        val sync = syncEvents(cacheStrategy)
        // The != true test covers both null and false. When events are stored but the refresh
        // failed, the code continues, and the sync's error travels alongside the data.
        if (sync.entity != true) return@withContext CoreResult(sync.exception, null)
        // The same day string feeds both the attendance refresh and the DAO query, so the two
        // always address the same day.
        val day = EventMapper.dayOf(selectedDate)
        refreshAttendance(day, cacheStrategy)
        CoreResult(sync.exception, eventDao.getObservableEventsOfDay(day))
    }

    override suspend fun getObservableSingleEvent(
        eventId: String
    ): CoreResult<LiveData<EventWithTargetsCategoriesTagsAttendees?>> = withContext(Dispatchers.IO) {
        val sync = syncEvents(CacheStrategy.NORMAL)
        // The LiveData's own value may still be null when eventId is not stored, even though the
        // sync reported stored events.
        CoreResult(sync.exception, if (sync.entity == true) eventDao.getObservableEvent(eventId) else null)
    }

    /** The event of [eventId]; an error when it is not stored (and the one of the sync, if any). */
    override suspend fun getSingleEvent(eventId: String): CoreResult<EventWithTargetsCategoriesTagsAttendees> =
        withContext(Dispatchers.IO) {
            val sync = syncEvents(CacheStrategy.NORMAL)
            // The event is read even when the sync found nothing stored. When the cache is empty,
            // this gives null and an error.
            val event = eventDao.getEvent(eventId)
            // Worked cases: event found gives the sync's error (possibly null) with it; event
            // missing after a clean sync gives "No event <id>"; event missing after a failed sync
            // gives the sync's own error.
            CoreResult(if (event == null) sync.exception ?: CoreException("No event $eventId") else sync.exception, event)
        }

    /**
     * The stored events of [selectedDay] with those ids (in the order given; ids not stored that
     * day are left out), with their attendees and targets only when asked for.
     */
    override suspend fun getEventsByIds(
        vararg eventIds: String,
        selectedDay: String,
        withAttendees: Boolean,
        withTargets: Boolean,
        forceFetch: CacheStrategy
    ): CoreResult<List<EventWithTargetsCategoriesTagsAttendees>> = withContext(Dispatchers.IO) {
        // The sync's entity is not checked here. With nothing stored, the helper returns an empty
        // list and the sync's error comes with it.
        val sync = syncEvents(forceFetch)
        val day = EventMapper.dayOf(selectedDay)
        if (withAttendees) refreshAttendance(day, forceFetch)
        // The copy only shapes the returned objects. Lists the caller did not ask for come back
        // empty, and the stored rows are untouched.
        val events = helper.getEventsByIds(day, eventIds.toList()).map {
            it.copy(
                attendanceList = if (withAttendees) it.attendanceList else emptyList(),
                targetList = if (withTargets) it.targetList else emptyList()
            )
        }
        CoreResult(sync.exception, events)
    }

    /** The filter categories of every day, once per name. */
    override suspend fun getCategoryList(): CoreResult<List<EventFilterCategoryEntity>> = withContext(Dispatchers.IO) {
        val sync = syncEvents(CacheStrategy.NORMAL)
        // Categories are read only when the sync reports stored events; otherwise the entity is
        // null and only the error is returned.
        CoreResult(sync.exception, if (sync.entity == true) eventDao.getAllCategories() else null)
    }

    /**
     * Every stored event with the list's expiration in the "Carnival-Cache-Expires" header; throws
     * the error when there are none.
     */
    override suspend fun getHubAppEventList(isCompressed: Boolean): Response<List<EventWithTargetsCategoriesTagsAttendees>> =
        withContext(Dispatchers.IO) {
            val sync = syncEvents(CacheStrategy.NORMAL, isCompressed)
            // The sync's own error is thrown when there is one; a generic CoreException is thrown
            // only when there is none.
            if (sync.entity != true) throw sync.exception ?: CoreException("No events")
            // Read after the sync, so a list saved just now brings its new expiration. 0L is used
            // when no expiration is stored for the key.
            val expirationTime = cacheExpirationDao.getExpirationTime(helper.getExpirationKey()) ?: 0L
            Response.success(eventDao.getAllEvents(), cacheExpirationHeaders(expirationTime))
        }

    /**
     * No sync happens here or in getHubAppAllTargets. Whatever is stored is returned, which may be
     * an empty list.
     */
    override suspend fun getHubAppAllCategories(): List<EventFilterCategoryEntity> =
        withContext(Dispatchers.IO) { eventDao.getAllCategories() }

    override suspend fun getHubAppAllTargets(): List<EventFilterTargetEntity> =
        withContext(Dispatchers.IO) { eventDao.getAllTargets() }
}
