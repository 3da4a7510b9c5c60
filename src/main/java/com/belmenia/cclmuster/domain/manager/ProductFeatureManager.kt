/*
 * Keeps the safety product feature's configuration parameters in memory after loadProductFeature
 * and answers flag queries from them. Queries read only the cached list, so they answer false
 * until a load has stored one.
 */
package com.belmenia.cclmuster.domain.manager

import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import javax.inject.Inject

/**
 * Configuration of the safety (muster) product feature, whose id is read from preferences on each
 * load.
 */
class ProductFeatureManager @Inject constructor(
    private val repository: ProductFeatureRepository,
    private val cclPreferencesManager: CclPreferencesManager
) {

    /**
     * Stays empty until a load succeeds; a failed or empty load keeps the previous values.
     */
    private var stateConfigList: List<ConfigurationParameterEntity> = emptyList()

    suspend fun loadProductFeature(cacheStrategy: CacheStrategy = CacheStrategy.NORMAL) {
        // Read on every load, so a changed id applies the next time.
        val productFeatureId = cclPreferencesManager.getSafetyProductFeatureId()
        repository.getCompleteProductFeatureById(productFeatureId, cacheStrategy)
            .entity?.let {
                // Only a null entity keeps the old list; an entity with no parameters replaces it
                // with an empty one.
                stateConfigList = it.configurationsParameters
            }
    }

    /**
     * True only when the configuration says "true" (any case); a missing key keeps the check-in
     * read from the local muster flag.
     */
    fun isMasCheckInEnabled(): Boolean {
        // The first key matching while ignoring case wins. For example, TRUE gives true, while yes
        // or a missing key gives false.
        return stateConfigList.firstOrNull {
            it.key.equals(MAS_CHECK_IN_ENABLED_KEY, true)
        }?.value.toBoolean()
    }

    companion object {
        private const val MAS_CHECK_IN_ENABLED_KEY = "MasCheckInEnabled"
    }
}
