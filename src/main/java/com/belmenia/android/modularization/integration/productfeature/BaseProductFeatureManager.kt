package com.belmenia.android.modularization.integration.productfeature

import com.belmenia.cclcore.manager.repository.CacheStrategy

/**
 * Base interface to be implemented by Product Feature Managers
 */
interface BaseProductFeatureManager {
    /**
     * Sync product feature content
     *
     * @param cacheStrategy -> caching strategy to be applied on repository operation,
     * CALL_API_IF_EMPTY_DB by default
     */
    suspend fun syncProductFeature(cacheStrategy: CacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB)

    /**
     * Loads the product feature assets
     *
     * @param cacheStrategy -> caching strategy to be applied on repository operation,
     * CALL_API_IF_EMPTY_DB by default
     */
    suspend fun load(cacheStrategy: CacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB)
}
