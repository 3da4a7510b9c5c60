package com.belmenia.android.modularization.integration.productfeature

import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureImageEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository

/**
 * Abstract class to be used as base class for Product Feature Managers in charge to manage PF in the context of its module.
 */
abstract class BaseProductFeatureManagerImpl(
    private val productFeatureRepository: ProductFeatureRepository,
) : BaseProductFeatureManager {

    /**
     * Held in memory until load replaces it; before any load every getter returns an empty string.
     */
    private var stateTextList = emptyList<ProductFeatureTextEntity>()
    private var stateImageList = emptyList<ProductFeatureImageEntity>()
    private var stateConfigList = emptyList<ConfigurationParameterEntity>()
    private val emptyString: String = ""

    /**
     * Used as the lookup id in load, so subclasses must supply it before load runs.
     */
    abstract fun getFeatureId(): String

    /**
     * Loads the content of a product feature by its featureId
     *
     */
    override suspend fun load(cacheStrategy: CacheStrategy) {
        val response =
            productFeatureRepository.getCompleteProductFeatureById(getFeatureId(), cacheStrategy)
        // Each list is assigned only if the ones before it were present: missing texts leave
        // images and configuration at their previous values too.
        if (response.entity?.texts == null) return
        stateTextList = response.entity?.texts!!
        if (response.entity?.images == null) return
        stateImageList = response.entity?.images!!
        if (response.entity?.configurationsParameters == null) return
        stateConfigList = response.entity?.configurationsParameters!!

    }

    /**
     * Syncs all complete product features through the repository
     *
     */
    override suspend fun syncProductFeature(cacheStrategy: CacheStrategy) {
        // The result is discarded; this only drives the repository to fetch or cache per the
        // strategy.
        productFeatureRepository.getAllCompleteProductFeatures(cacheStrategy)
    }

    /**
     * Returns the product feature text found by its associated key in their field called value
     * @return value found for the corresponding key or empty string if no textFeature entity was found
     */
    protected fun getValue(assetKey: String): String {
        // An empty key returns early without scanning the list; matching below ignores case and
        // returns the first hit among duplicates.
        if (assetKey.isEmpty()) return emptyString
        return stateTextList.find { it.key.equals(assetKey, ignoreCase = true) }?.value
            ?: emptyString
    }

    /**
     * Returns the product feature url associated by its assetKey
     * @return url asset found for the corresponding key or empty string if no image entity was found
     */
    protected fun getUrl(assetKey: String): String {
        // Same rules as getValue: empty key short-circuits and the first case-insensitive match
        // wins.
        if (assetKey.isEmpty()) return emptyString
        return stateImageList.find { it.key.equals(assetKey, ignoreCase = true) }?.url
            ?: emptyString
    }

    /**
     * Returns the product feature configuration value associated by its assetKey
     * @return configuration value found for the corresponding key or empty string if no configuration entity was found
     */
    protected fun getConfigValue(assetKey: String): String {
        // Same rules as getValue, applied to the configuration parameter list.
        if (assetKey.isEmpty()) return emptyString
        return stateConfigList.find { it.key.equals(assetKey, ignoreCase = true) }?.value
            ?: emptyString
    }
}
