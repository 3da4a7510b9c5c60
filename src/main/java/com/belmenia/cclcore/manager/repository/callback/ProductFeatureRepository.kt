/*
 * Declares three product feature lookups, all defaulting to CALL_API_IF_EMPTY_DB rather than
 * NORMAL. As that strategy is described, stored features are reused however old, and the network
 * is tried only when none are stored.
 */
package com.belmenia.cclcore.manager.repository.callback

import com.belmenia.cclcore.local.model.seams.wrapper.CompleteProductFeature
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** Product features: the managed texts, images and parameters of each app feature. */
interface ProductFeatureRepository {

    suspend fun getCompleteProductFeatureById(
        id: String,
        cacheStrategy: CacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB
    ): CoreResult<CompleteProductFeature>

    suspend fun getAllCompleteProductFeatures(
        cacheStrategy: CacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB
    ): CoreResult<List<CompleteProductFeature>>

    /**
     * Takes the same parameters as getCompleteProductFeatureById and has the same result type.
     */
    suspend fun getProductFeatureWithConfigurationParametersById(
        id: String,
        cacheStrategy: CacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB
    ): CoreResult<CompleteProductFeature>
}
