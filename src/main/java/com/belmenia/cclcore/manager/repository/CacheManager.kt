/*
 * Gives each cached repository one decision path: a subclass supplies the six hooks below, and
 * callers use only retrieveResult, which runs on Dispatchers.IO. The one state shared across calls
 * is the expiration time in CacheExpirationDao, keyed by getExpirationKey. It is written only
 * after a fetched answer has been saved, and it is read only by the NORMAL strategy, with ship
 * time as the clock for both.
 */
package com.belmenia.cclcore.manager.repository

import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.manager.exception.CoreException
import com.belmenia.cclcore.manager.exception.InvalidDtoException
import com.belmenia.cclcore.manager.exception.NoInternetConnectionException
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Decides, per [CacheStrategy], whether a repository answers from the database ([getEntityImpl])
 * or fetches [getDto] from the network, stores it ([saveEntity]) and answers with what was stored.
 * The cached data expires at the time the backend's "Carnival-Cache-Expires" header gives (ship
 * time), or [DEFAULT_EXPIRATION_MS] after the fetch without it.
 */
abstract class CacheManager<Dto, Entity>(
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil
) {

    /**
     * Checked on every 2xx body; false turns the answer into an InvalidDtoException, and nothing
     * is saved.
     */
    abstract fun isDtoValid(result: Dto): Boolean

    /**
     * Takes null and must return false for it, since NORMAL passes null for expired data and true
     * would answer with no data and no error.
     */
    abstract fun isEntityValid(result: Entity?): Boolean

    abstract suspend fun saveEntity(result: Dto): Entity

    /**
     * Subclasses that share a key share one expiration time.
     */
    abstract fun getExpirationKey(): String

    abstract suspend fun getDto(): Response<Dto>

    abstract suspend fun getEntityImpl(): Entity?

    suspend fun retrieveResult(cacheStrategy: CacheStrategy): CoreResult<Entity> = withContext(Dispatchers.IO) {
        when (cacheStrategy) {
            CacheStrategy.FORCE_DB -> fromDatabase()
            CacheStrategy.FORCE_API -> fromNetwork(fallBackToDatabase = true)
            CacheStrategy.CALL_API_IF_EMPTY_DB -> {
                val entity = getEntityImpl()
                if (isEntityValid(entity)) CoreResult(null, entity) else fromNetwork(fallBackToDatabase = false)
            }
            CacheStrategy.NORMAL -> {
                // Expired or unrecorded data is not read here, so the network is tried; the
                // expired data can still come back as the fallback.
                val entity = if (isExpired()) null else getEntityImpl()
                if (isEntityValid(entity)) CoreResult(null, entity) else fromNetwork(fallBackToDatabase = true)
            }
        }
    }

    private suspend fun fromDatabase(): CoreResult<Entity> {
        val entity = getEntityImpl()
        return if (isEntityValid(entity)) CoreResult(null, entity) else CoreResult(CoreException("No cached data"), null)
    }

    private fun isExpired(): Boolean {
        // No stored time yet counts as expired.
        val expirationTime = cacheExpirationDao.getExpirationTime(getExpirationKey()) ?: return true
        // Equal times count as expired: an expiration of 5,000 at ship time 5,000 gives true.
        return shipTimeManager.getShipTime() >= expirationTime
    }

    /** On failure the error comes back with the stored data when [fallBackToDatabase] allows it. */
    private suspend fun fromNetwork(fallBackToDatabase: Boolean): CoreResult<Entity> {
        val error: Exception = if (!networkUtil.isConnected()) {
            NoInternetConnectionException()
        } else {
            try {
                val response = getDto()
                val body = response.body()
                when {
                    !response.isSuccessful -> CoreException("HTTP ${response.code()}", response.code())
                    body == null || !isDtoValid(body) -> InvalidDtoException(code = response.code())
                    else -> {
                        val entity = saveEntity(body)
                        // The expiration is written only after saveEntity returns, so a save that
                        // throws leaves the old time in place.
                        cacheExpirationDao.setExpirationTime(getExpirationKey(), expirationTimeOf(response))
                        return CoreResult(null, entity)
                    }
                }
            } catch (e: Exception) {
                // A throw from the call, the save or the expiration write ends here and then takes
                // the fallback below.
                CoreException(e.message, cause = e)
            }
        }
        // CALL_API_IF_EMPTY_DB passes false because its database read has already failed
        // validation.
        val cached = if (fallBackToDatabase) getEntityImpl()?.takeIf { isEntityValid(it) } else null
        return CoreResult(error, cached)
    }

    private fun expirationTimeOf(response: Response<Dto>): Long {
        val header = response.headers()[HEADER_CACHE_EXPIRES]
        val fromHeader = shipTimeUtil.parseDateTimeStringToLong(header)
        // Only a positive parsed time is used; otherwise one hour from now, so ship time 1,000,000
        // gives 4,600,000.
        return if (fromHeader > 0L) fromHeader else shipTimeManager.getShipTime() + DEFAULT_EXPIRATION_MS
    }

    companion object {
        const val HEADER_CACHE_EXPIRES = "Carnival-Cache-Expires"
        const val DEFAULT_EXPIRATION_MS = 60 * 60 * 1000L
    }
}
