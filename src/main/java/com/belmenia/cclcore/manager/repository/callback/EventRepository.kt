/*
 * Declares the event lookups. The guest-facing ones answer with a CoreResult, some wrapping
 * LiveData, while the HubApp ones return a plain list or a Retrofit Response with no CoreResult.
 */
package com.belmenia.cclcore.manager.repository.callback

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult
import retrofit2.Response

/** The events of the voyage. */
interface EventRepository {

    /**
     * The CoreResult wraps a LiveData, so the list itself arrives later through observation.
     */
    suspend fun getObservableEventList(
        selectedDate: String,
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<LiveData<List<EventWithTargetsCategoriesTagsAttendees>>>

    suspend fun getObservableSingleEvent(eventId: String): CoreResult<LiveData<EventWithTargetsCategoriesTagsAttendees?>>

    /**
     * Unlike the call above, this answers once, without LiveData.
     */
    suspend fun getSingleEvent(eventId: String): CoreResult<EventWithTargetsCategoriesTagsAttendees>

    /**
     * Parameters after the vararg must be passed by name, e.g. getEventsByIds("a", "b",
     * selectedDay = d, withAttendees = true, withTargets = false).
     */
    suspend fun getEventsByIds(
        vararg eventIds: String,
        selectedDay: String,
        withAttendees: Boolean,
        withTargets: Boolean,
        forceFetch: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<List<EventWithTargetsCategoriesTagsAttendees>>

    suspend fun getCategoryList(): CoreResult<List<EventFilterCategoryEntity>>

    /** Every event of the voyage, with the backend's cache header, for the app's own screens. */
    suspend fun getHubAppEventList(isCompressed: Boolean): Response<List<EventWithTargetsCategoriesTagsAttendees>>

    /**
     * Takes no strategy and has no error wrapper, like the targets call below.
     */
    suspend fun getHubAppAllCategories(): List<EventFilterCategoryEntity>

    suspend fun getHubAppAllTargets(): List<EventFilterTargetEntity>
}
