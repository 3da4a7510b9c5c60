package com.belmenia.cclcore.manager.repository.implementation.helper

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.dao.precruise.PreCruiseDao
import com.belmenia.cclcore.local.model.precruise.PreCruiseInboxCountEntity
import com.belmenia.cclcore.manager.repository.mapper.precruise.PreCruiseMapper
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.precruise.webinbox.PreCruiseInboxCountDTO
import javax.inject.Inject
import retrofit2.Response

class PreCruiseRepositoryHelperImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: PreCruiseDao,
    private val mapper: PreCruiseMapper,
) : PreCruiseRepositoryHelper {

    /**
     * Identifies the inbox count when tracking cache expiry.
     */
    override val inboxCountExpirationKey: String = "pre_cruise_inbox_count"

    override suspend fun getInboxCountDto(): Response<PreCruiseInboxCountDTO> {
        return retrofitManager.preCruiseService.getInboxCount()
    }

    override fun isInboxCountDtoValid(result: PreCruiseInboxCountDTO): Boolean {
        // A missing total or a negative one such as -1 makes the response invalid, while 0 is
        // accepted as a real empty inbox.
        return (result.totalCount != null && result.totalCount >= 0)
    }

    override suspend fun isInboxCountCacheEmpty(): Boolean {
        val count = dao.getInboxCountCount()
        // A row count of 0 means nothing is cached yet.
        return count <= 0
    }

    /**
     * Every write uses row id 0, the same id the reads use, so each insert is meant to replace the
     * single cached count rather than add a row.
     */
    override suspend fun mapAndInsertInboxCountIntoDb(dto: PreCruiseInboxCountDTO): Boolean {
        return try {
            // Map DTO to entity
            val inboxCountMapped = mapper.mapPreCruiseInboxCountDtoToEntity(dto, 0)
            // Insert into database
            dao.insertInboxCount(inboxCountMapped)
            // Return true if successful
            true
        } catch (e: Exception) {
            // Return false in case of exception
            false
        }
    }

    override suspend fun getInboxCountFromCache(): PreCruiseInboxCountEntity {
        return dao.getInboxCount(0)
    }

    override fun getObservableInboxCountFromCache(): LiveData<PreCruiseInboxCountEntity?> {
        // Nullable because row 0 may not exist before the first insert.
        return dao.getObservableInboxCount(0)
    }

    override suspend fun updateInboxCountIntoDb(unreadCount: Int): Boolean {
        // Any exception from mapping or inserting is caught and reported as false, so callers must
        // check the result instead of expecting a throw.
        return try {
            // Map Int to entity
            val inboxCountMapped = mapper.mapUnreadCountIntToEntity(unreadCount, 0)
            // Insert into database
            dao.insertInboxCount(inboxCountMapped)
            // Return true if successful
            true
        } catch (e: Exception) {
            // Return false in case of exception
            false
        }
    }
}
