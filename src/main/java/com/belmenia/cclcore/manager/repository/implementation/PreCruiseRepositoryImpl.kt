/*
 * Serves the pre-cruise inbox count through a CacheManager whose every hook delegates to
 * PreCruiseRepositoryHelper, so this class only decides how those hooks fit together.
 * getInboxCount builds a fresh manager on each call and lets retrieveResult choose between the
 * stored row and a network fetch according to cacheStrategy. The observable and update methods
 * skip the manager and go straight to the helper's database side.
 */
package com.belmenia.cclcore.manager.repository.implementation

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.model.precruise.PreCruiseInboxCountEntity
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository
import com.belmenia.cclcore.manager.repository.implementation.helper.PreCruiseRepositoryHelper
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.model.precruise.webinbox.PreCruiseInboxCountDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject
import retrofit2.Response

/** The pre-cruise inbox count, fetched and stored by [helper]. */
class PreCruiseRepositoryImpl @Inject constructor(
    private val helper: PreCruiseRepositoryHelper,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil
) : PreCruiseRepository {

    override suspend fun getInboxCount(cacheStrategy: CacheStrategy): CoreResult<PreCruiseInboxCountEntity> {
        val manager = object : CacheManager<PreCruiseInboxCountDTO, PreCruiseInboxCountEntity>(
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        ) {
            override fun isDtoValid(result: PreCruiseInboxCountDTO): Boolean = helper.isInboxCountDtoValid(result)

            override fun isEntityValid(result: PreCruiseInboxCountEntity?): Boolean = result != null

            override suspend fun saveEntity(result: PreCruiseInboxCountDTO): PreCruiseInboxCountEntity {
                // The Boolean returned by the insert is ignored, and the entity is then read back
                // from the cache. The caller therefore gets what the database holds, not the raw
                // mapping.
                helper.mapAndInsertInboxCountIntoDb(result)
                return helper.getInboxCountFromCache()
            }

            override fun getExpirationKey(): String = helper.inboxCountExpirationKey

            override suspend fun getDto(): Response<PreCruiseInboxCountDTO> = helper.getInboxCountDto()

            // Emptiness is checked first because getInboxCountFromCache returns a non-null entity.
            // In this class it is only called when a row exists or right after an insert in
            // saveEntity.
            override suspend fun getEntityImpl(): PreCruiseInboxCountEntity? =
                if (helper.isInboxCountCacheEmpty()) null else helper.getInboxCountFromCache()
        }
        return manager.retrieveResult(cacheStrategy)
    }

    override fun getObservableInboxCount(): LiveData<PreCruiseInboxCountEntity?> = helper.getObservableInboxCountFromCache()

    /**
     * Writes straight to the database without going through the CacheManager and leaves the
     * expiration key unchanged.
     */
    override suspend fun updateInboxCount(unreadCount: Int): Boolean = helper.updateInboxCountIntoDb(unreadCount)
}
