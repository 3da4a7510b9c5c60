/*
 * Serves a voyage's days through a CacheManager built per call and keyed by voyage id; the days
 * are stored with replaceVoyage and read back by voyage. The observable variant first runs the
 * same cached fetch only for its effect on the database, then hands out the DAO's LiveData.
 * getHubappVoyageInformation forces the CALL_API_IF_EMPTY_DB strategy and unwraps the result.
 */
package com.belmenia.cclcore.manager.repository.implementation

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.dao.VoyageInformationDao
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.mapper.VoyageInformationMapper
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.VoyageInformationDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject
import retrofit2.Response

/** The days of a voyage, fetched from "api/VoyageInformation" and kept per voyage. */
class VoyageInformationRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: VoyageInformationDao,
    private val mapper: VoyageInformationMapper,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil
) : VoyageInformationRepository {

    override suspend fun getVoyageInformationEntities(
        voyageId: String,
        cacheStrategy: CacheStrategy
    ): CoreResult<List<VoyageInformationEntity>> {
        val manager = object : CacheManager<List<VoyageInformationDTO>, List<VoyageInformationEntity>>(
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        ) {
            // A response is usable only if at least one day survives mapping.
            override fun isDtoValid(result: List<VoyageInformationDTO>): Boolean = mapper.mapDays(result).isNotEmpty()

            // An empty list from getVoyage means nothing is stored for this voyage and counts as
            // missing.
            override fun isEntityValid(result: List<VoyageInformationEntity>?): Boolean = !result.isNullOrEmpty()

            override suspend fun saveEntity(result: List<VoyageInformationDTO>): List<VoyageInformationEntity> {
                // The voyage id scopes both the replace and the read-back below.
                dao.replaceVoyage(voyageId, mapper.mapDays(result))
                // Returns the stored rows, not the freshly mapped ones.
                return dao.getVoyage(voyageId)
            }

            // Per voyage: the days of a new voyage are fetched even while the last one's are valid.
            override fun getExpirationKey(): String = EXPIRATION_KEY_PREFIX + voyageId

            override suspend fun getDto(): Response<List<VoyageInformationDTO>> =
                retrofitManager.voyageService.getVoyageInformation(voyageId)

            override suspend fun getEntityImpl(): List<VoyageInformationEntity> = dao.getVoyage(voyageId)
        }
        // A new CacheManager is built on every call, so no manager state carries over between
        // calls.
        return manager.retrieveResult(cacheStrategy)
    }

    /**
     * The stored days of the voyage as they change (an empty list until some are stored), after a
     * refresh as [cacheStrategy] says; a failed refresh comes back with them.
     */
    override suspend fun getObservableVoyageInformationEntities(
        voyageId: String,
        cacheStrategy: CacheStrategy
    ): CoreResult<LiveData<List<VoyageInformationEntity>>> {
        val result = getVoyageInformationEntities(voyageId, cacheStrategy)
        // result.entity is discarded; the first call only matters for filling the database this
        // LiveData observes.
        return CoreResult(result.exception, dao.getObservableVoyage(voyageId))
    }

    /** Throws the error when there are no days at all. */
    override suspend fun getHubappVoyageInformation(voyageId: String): List<VoyageInformationEntity> =
        getVoyageInformationEntities(voyageId, CacheStrategy.CALL_API_IF_EMPTY_DB).getEntityOrThrowException()

    companion object {
        // Prefixed per voyage, so voyage id "7" gives "voyage_information_7".
        private const val EXPIRATION_KEY_PREFIX = "voyage_information_"
    }
}
