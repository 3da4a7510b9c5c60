/*
 * Serves product features through a CacheManager built per call, each given the DTO check, the
 * save, the expiration key, the network call and the cached read for one query. A single feature
 * is fetched by id and stored under its own key. The full list replaces every stored feature under
 * a shared key. The configuration-only variant reuses the single-feature path and strips texts and
 * images from the copy it returns.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.dao.ProductFeatureDao
import com.belmenia.cclcore.local.model.seams.wrapper.CompleteProductFeature
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclcore.manager.repository.mapper.ProductFeatureMapper
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.seams.ProductFeatureDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject
import retrofit2.Response

/**
 * The product features ("api/productfeatures"). One feature is fetched on its own and expires on
 * its own; fetching all of them replaces every stored one.
 */
class ProductFeatureRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: ProductFeatureDao,
    private val mapper: ProductFeatureMapper,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil
) : ProductFeatureRepository {

    override suspend fun getCompleteProductFeatureById(
        id: String,
        cacheStrategy: CacheStrategy
    ): CoreResult<CompleteProductFeature> {
        val manager = object : CacheManager<List<ProductFeatureDTO>, CompleteProductFeature>(
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        ) {
            // A response counts only if its mapped features include the requested id, because that
            // is the row saveEntity then reads back with a non-null assertion.
            override fun isDtoValid(result: List<ProductFeatureDTO>): Boolean = mapper.mapFeatures(result).any { it.id == id }

            override fun isEntityValid(result: CompleteProductFeature?): Boolean = result != null

            override suspend fun saveEntity(result: List<ProductFeatureDTO>): CompleteProductFeature {
                // Every feature in the response is stored, not just the one asked for, while only
                // this id's expiration key is used.
                dao.insertFeatures(mapper.mapFeatures(result))
                return dao.getFeature(id)!!
            }

            // Keyed per id, so id "42" gives "product_feature_42". Each feature expires
            // independently of the others and of the full list.
            override fun getExpirationKey(): String = expirationKey(id)

            override suspend fun getDto(): Response<List<ProductFeatureDTO>> =
                retrofitManager.productFeatureService.getProductFeature(id)

            override suspend fun getEntityImpl(): CompleteProductFeature? = dao.getFeature(id)
        }
        return manager.retrieveResult(cacheStrategy)
    }

    override suspend fun getAllCompleteProductFeatures(
        cacheStrategy: CacheStrategy
    ): CoreResult<List<CompleteProductFeature>> {
        val manager = object : CacheManager<List<ProductFeatureDTO>, List<CompleteProductFeature>>(
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        ) {
            // Valid when at least one DTO survives mapping; an empty list or one that cannot be
            // mapped at all is rejected.
            override fun isDtoValid(result: List<ProductFeatureDTO>): Boolean = mapper.mapFeatures(result).isNotEmpty()

            // An empty table counts as no usable cache, the same as null.
            override fun isEntityValid(result: List<CompleteProductFeature>?): Boolean = !result.isNullOrEmpty()

            override suspend fun saveEntity(result: List<ProductFeatureDTO>): List<CompleteProductFeature> {
                dao.replaceAllFeatures(mapper.mapFeatures(result))
                // Returns everything stored after the replace, not the mapped list.
                return dao.getAll()
            }

            override fun getExpirationKey(): String = ALL_FEATURES_KEY

            override suspend fun getDto(): Response<List<ProductFeatureDTO>> =
                retrofitManager.productFeatureService.getProductFeatures()

            // Returns an empty list rather than null when nothing is stored, and isEntityValid
            // treats that as missing.
            override suspend fun getEntityImpl(): List<CompleteProductFeature> = dao.getAll()
        }
        return manager.retrieveResult(cacheStrategy)
    }

    /** The feature with only its configuration parameters (no texts or images). */
    override suspend fun getProductFeatureWithConfigurationParametersById(
        id: String,
        cacheStrategy: CacheStrategy
    ): CoreResult<CompleteProductFeature> {
        val result = getCompleteProductFeatureById(id, cacheStrategy)
        // The exception is passed on as it is, and the entity is copied only when present. The
        // stored feature is left untouched; only the returned copy loses its texts and images.
        return CoreResult(result.exception, result.entity?.copy(texts = emptyList(), images = emptyList()))
    }

    private fun expirationKey(id: String) = FEATURE_KEY_PREFIX + id

    companion object {
        /**
         * "product_features" does not start with FEATURE_KEY_PREFIX, so no per-id key can ever
         * equal it.
         */
        private const val ALL_FEATURES_KEY = "product_features"
        private const val FEATURE_KEY_PREFIX = "product_feature_"
    }
}
