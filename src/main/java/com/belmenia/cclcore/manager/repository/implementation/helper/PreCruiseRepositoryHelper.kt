/*
 * Declares the network and database calls that PreCruiseRepositoryImpl plugs into its
 * CacheManager, so implementations decide validity, storage and the expiration key.
 */
package com.belmenia.cclcore.manager.repository.implementation.helper

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.precruise.PreCruiseInboxCountEntity
import com.belmenia.cclcore.remote.model.precruise.webinbox.PreCruiseInboxCountDTO
import retrofit2.Response

/** The pre-cruise repository's network and database side. */
interface PreCruiseRepositoryHelper {

    val inboxCountExpirationKey: String

    suspend fun getInboxCountDto(): Response<PreCruiseInboxCountDTO>

    fun isInboxCountDtoValid(result: PreCruiseInboxCountDTO): Boolean

    suspend fun isInboxCountCacheEmpty(): Boolean

    suspend fun mapAndInsertInboxCountIntoDb(dto: PreCruiseInboxCountDTO): Boolean

    /**
     * Must return a non-null entity; PreCruiseRepositoryImpl calls it only once
     * isInboxCountCacheEmpty is false or right after an insert.
     */
    suspend fun getInboxCountFromCache(): PreCruiseInboxCountEntity

    fun getObservableInboxCountFromCache(): LiveData<PreCruiseInboxCountEntity?>

    suspend fun updateInboxCountIntoDb(unreadCount: Int): Boolean
}
