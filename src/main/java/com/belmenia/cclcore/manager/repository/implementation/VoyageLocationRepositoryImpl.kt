package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.location.wrapper.ClubInfoWithAgeStaffsRules
import com.belmenia.cclcore.local.model.location.wrapper.ClubTargetWrapper
import com.belmenia.cclcore.local.model.location.wrapper.DeckWithPois
import com.belmenia.cclcore.local.model.location.wrapper.PoiWithClubInfos
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.manager.repository.implementation.helper.VoyageLocationRepositoryHelper
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.model.location.VoyageLocationDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import retrofit2.Response

class VoyageLocationRepositoryImpl @Inject constructor(
    private val helper: VoyageLocationRepositoryHelper,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil,
    private val preferencesManager: CclPreferencesManager
) : VoyageLocationRepository {

    /**
     * Responsible for making location related DTO and entity calls, and determining which to
     * return back to the user based on the caching strategy
     */
    override suspend fun syncLocations(cacheStrategy: CacheStrategy): CoreResult<Boolean> {
        // Read once per call, so a voyage change takes effect on the next sync rather than
        // mid-request.
        val voyageId = preferencesManager.voyageId

        val manager = object : CacheManager<List<VoyageLocationDTO>, Boolean>(
            shipTimeManager,
            shipTimeUtil,
            cacheExpirationDao,
            networkUtil
        ) {
            override fun isDtoValid(result: List<VoyageLocationDTO>): Boolean {
                return helper.isDtoValid(result)
            }

            override fun isEntityValid(result: Boolean?): Boolean {
                // A null flag counts as invalid, which lets the cache manager treat a missing
                // entity the same as an empty cache.
                return result ?: false
            }

            override suspend fun saveEntity(result: List<VoyageLocationDTO>): Boolean {
                return helper.saveEntityList(result)
            }

            override fun getExpirationKey(): String = helper.getExpirationKey()

            override suspend fun getDto(): Response<List<VoyageLocationDTO>> = helper.getDto(voyageId)

            // The entity is just a flag that the local location tables hold data; the actual rows
            // are read separately by each caller after this returns.
            override suspend fun getEntityImpl(): Boolean = !helper.isCacheEmpty()
        }

        return manager.retrieveResult(cacheStrategy)
    }

    override suspend fun getDeckList(
        cacheStrategy: CacheStrategy
    ): CoreResult<List<DeckWithPois>> {
        return withContext(Dispatchers.IO) {
            // Every deck or POI read first syncs, so each call may trigger a network fetch
            // depending on the strategy and expiration.
            val coreResult = syncLocations(cacheStrategy)
            val entity = coreResult.entity
            var deckList: List<DeckWithPois>? = null
            // Only a true flag reads the tables; on a failed or empty sync the entity stays null
            // and only the exception is passed on.
            if (entity != null && entity) {
                deckList = helper.getDeckEntityList()
            }
            return@withContext CoreResult(
                coreResult.exception,
                deckList
            )
        }
    }

    override suspend fun getDeckByLocation(
        locationId: String,
        cacheStrategy: CacheStrategy
    ): CoreResult<DeckWithPois> {
        return withContext(Dispatchers.IO) {
            val coreResult = syncLocations(cacheStrategy)
            val entity = coreResult.entity
            var deck: DeckWithPois? = null
            if (entity != null && entity) {
                deck = helper.getDeckEntityByPoiLocation(locationId)
            }
            return@withContext CoreResult(
                coreResult.exception,
                deck
            )
        }
    }

    override suspend fun getClubInfoList(
        voyageId: String
    ): CoreResult<List<ClubInfoWithAgeStaffsRules>> {
        // Shares the DTO call and expiration key with the location sync, so fetching club info
        // also refreshes the common location cache.
        val manager = object : CacheManager<List<VoyageLocationDTO>, List<ClubInfoWithAgeStaffsRules>>(
            shipTimeManager,
            shipTimeUtil,
            cacheExpirationDao,
            networkUtil
        ) {
            override fun isDtoValid(result: List<VoyageLocationDTO>): Boolean {
                return helper.isDtoValid(result)
            }

            override fun isEntityValid(result: List<ClubInfoWithAgeStaffsRules>?): Boolean {
                return helper.isClubInfoEntityValid(result)
            }

            override suspend fun saveEntity(result: List<VoyageLocationDTO>): List<ClubInfoWithAgeStaffsRules> {
                return helper.saveEntityListReturnClubInfoList(result)
            }

            override fun getExpirationKey(): String = helper.getExpirationKey()

            override suspend fun getDto(): Response<List<VoyageLocationDTO>> = helper.getDto(voyageId)

            override suspend fun getEntityImpl(): List<ClubInfoWithAgeStaffsRules>? = helper.getClubInfoEntity()
        }

        // Always NORMAL, so callers cannot force a refresh or cache-only read of club info.
        return manager.retrieveResult(CacheStrategy.NORMAL)
    }

    override suspend fun getClubTargetListByTargets(
        voyageId: String,
        targets: List<String>
    ): CoreResult<List<ClubTargetWrapper>> {
        val manager = object : CacheManager<List<VoyageLocationDTO>, List<ClubTargetWrapper>>(
            shipTimeManager,
            shipTimeUtil,
            cacheExpirationDao,
            networkUtil
        ) {
            override fun isDtoValid(result: List<VoyageLocationDTO>): Boolean {
                return helper.isDtoValid(result)
            }

            override fun isEntityValid(result: List<ClubTargetWrapper>?): Boolean {
                return helper.isClubTargetEntityValid(result)
            }

            override suspend fun saveEntity(result: List<VoyageLocationDTO>): List<ClubTargetWrapper> {
                // The targets filter is applied after saving, so the full DTO list is still stored
                // and only the returned wrappers are narrowed.
                return helper.saveEntityListReturnClubTargetList(result, targets)
            }

            override fun getExpirationKey(): String = helper.getExpirationKey()

            override suspend fun getDto(): Response<List<VoyageLocationDTO>> = helper.getDto(voyageId)

            // Uses the same targets as the save path, keeping cached and freshly saved results
            // filtered alike.
            override suspend fun getEntityImpl(): List<ClubTargetWrapper>? = helper.getClubTargetEntity(
                targets
            )
        }

        return manager.retrieveResult(CacheStrategy.NORMAL)
    }

    override suspend fun getPoiEntityByLocationId(
        locationId: String,
        cacheStrategy: CacheStrategy
    ): CoreResult<PoiEntity> {
        return withContext(Dispatchers.IO) {
            val coreResult = syncLocations(cacheStrategy)
            val entity = coreResult.entity
            var poi: PoiEntity? = null
            if (entity != null && entity) {
                poi = helper.getPoiEntity(locationId)
            }
            return@withContext CoreResult(
                coreResult.exception,
                poi,
            )
        }
    }

    /**
     * Returns the deck list with its cache expiration time in a response header.
     * Throws if there are no decks or no expiration time.
     */
    override suspend fun getHubAppDeckList(voyageId: String): Response<List<DeckWithPois>> {
        // Called with no strategy argument, so the interface default applies; null decks or a
        // missing expiration entry both end in a bare Exception rather than an empty response.
        val decks = getDeckList().entity

        if (decks != null) {
            val expirationTime = cacheExpirationDao.getExpirationTime(helper.getExpirationKey())
                ?: throw Exception()

            // Convert expiration time from ms to string format
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // The pattern carries no zone suffix, so the header value is only read correctly by a
            // consumer that assumes UTC.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val formattedExpirationTime = sdf.format(Date(expirationTime))

            val headers = Headers.Builder()
            // The expiration comes from the same key the location cache manager writes, so the
            // header reflects when the shared location cache goes stale, not a deck-specific time.
            headers.add("Carnival-Cache-Expires", formattedExpirationTime)

            return Response.success(decks, headers.build())
        }

        throw Exception()
    }

    override suspend fun getPoiByLocationId(
        locationId: String
    ): CoreResult<PoiWithClubInfos> {
        // Both fields start null; at most one is set, except that the exception alone marks
        // failure.
        val result = CoreResult<PoiWithClubInfos>(null, null)

        try {
            // The returned result is ignored; this call only forces a sync so the local tables are
            // filled before the lookup below. A failed sync still falls through to the local
            // query.
            getDeckList()
            val poi = helper.getPoiByLocationId(locationId)
            result.entity = poi
        } catch (e: Exception) {
            result.exception = e
        }

        return result
    }

    override suspend fun getPoiListByLocationIds(
        locationIds: Array<String>,
        cacheStrategy: CacheStrategy
    ): CoreResult<List<PoiEntity>> {
        return withContext(Dispatchers.IO) {
            val result = CoreResult<List<PoiEntity>>(null, null)

            try {
                val coreResult = syncLocations(cacheStrategy)
                // The sync exception is kept but the local query still runs, so callers can
                // receive both stale cached POIs and the error that stopped a refresh.
                result.exception = coreResult.exception

                result.entity = helper.getPoiListByLocationIds(*locationIds)
            } catch (e: Exception) {
                result.exception = e
            }

            return@withContext result
        }
    }

    override suspend fun getDecksWithPoisByName(
        name: String,
        cacheStrategy: CacheStrategy
    ): CoreResult<List<DeckWithPois>> {
        return withContext(Dispatchers.IO) {
            val result = CoreResult<List<DeckWithPois>>(null, null)

            try {
                val coreResult = syncLocations(cacheStrategy)
                result.exception = coreResult.exception

                // Runs even when the sync failed or reported an empty cache, so an empty list here
                // can mean either no match or no data yet.
                result.entity = helper.getDecksWithPoisByName(name)
            } catch (e: Exception) {
                result.exception = e
            }

            return@withContext result
        }
    }
}
