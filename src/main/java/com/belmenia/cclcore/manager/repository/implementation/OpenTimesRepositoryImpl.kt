/*
 * Serves the youth clubs' opening times to the hub app as a Retrofit Response built locally rather
 * than forwarded from the backend. An anonymous CacheManager run with the NORMAL strategy fetches
 * the voyage's list, replaces the whole stored list with the mapped entries, and reads it back.
 * The list's expiration time is then read from CacheExpirationDao and placed in the response
 * headers.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.dao.OpenTimesDao
import com.belmenia.cclcore.local.model.opentimes.OpenTimeEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.cacheExpirationHeaders
import com.belmenia.cclcore.manager.repository.callback.OpenTimesRepository
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.opentimes.OpenTimeDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject
import retrofit2.Response

/** The opening times of the youth clubs ("api/youth/opentimes") of the current voyage. */
class OpenTimesRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: OpenTimesDao,
    private val preferencesManager: CclPreferencesManager,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil
) : OpenTimesRepository {

    /**
     * The stored opening times (refreshed once expired) with their expiration in the
     * "Carnival-Cache-Expires" header; throws the error when there are none.
     */
    override suspend fun getHubAppOpenTimesList(): Response<List<OpenTimeEntity>> {
        // Read once before the manager is built, so the fetch uses the voyage id current at the
        // start of the call.
        val voyageId = preferencesManager.voyageId
        val manager = object : CacheManager<List<OpenTimeDTO>, List<OpenTimeEntity>>(
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        ) {
            // An empty response is invalid, just as an empty stored list is invalid in
            // isEntityValid.
            override fun isDtoValid(result: List<OpenTimeDTO>): Boolean = result.isNotEmpty()

            override fun isEntityValid(result: List<OpenTimeEntity>?): Boolean = !result.isNullOrEmpty()

            override suspend fun saveEntity(result: List<OpenTimeDTO>): List<OpenTimeEntity> {
                // The whole stored list is replaced, so clubs missing from the new response
                // disappear from the database.
                dao.replaceOpenTimes(result.map { map(it) })
                return dao.getOpenTimes()
            }

            override fun getExpirationKey(): String = EXPIRATION_KEY

            override suspend fun getDto(): Response<List<OpenTimeDTO>> = retrofitManager.voyageService.getOpenTimes(voyageId)

            override suspend fun getEntityImpl(): List<OpenTimeEntity> = dao.getOpenTimes()
        }
        val openTimes = manager.retrieveResult(CacheStrategy.NORMAL).getEntityOrThrowException()
        // Read after retrieveResult, so an expiration written by a fresh fetch is the one sent. 0L
        // is used when none is stored.
        val expirationTime = cacheExpirationDao.getExpirationTime(EXPIRATION_KEY) ?: 0L
        return Response.success(openTimes, cacheExpirationHeaders(expirationTime))
    }

    /**
     * No entry is ever dropped; every missing field becomes an empty string.
     */
    private fun map(dto: OpenTimeDTO) = OpenTimeEntity(
        name = dto.name.orEmpty(),
        openTime = dto.openTime.orEmpty(),
        closeTime = dto.closeTime.orEmpty(),
        location = dto.location.orEmpty(),
        locationID = dto.locationId.orEmpty(),
        displayTime = dto.displayTime.orEmpty(),
        category = dto.category.orEmpty()
    )

    companion object {
        private const val EXPIRATION_KEY = "open_times"
    }
}
