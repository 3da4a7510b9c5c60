package com.belmenia.android.modularization.integration.productfeature

import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductFeatureIntegration(
    val repository: ProductFeatureRepository = RepositoryManager.productFeatureRepository,
    private val coreConfigSharedPreferences: CclPreferencesManager = RepositoryManager.cclPreferencesManager,
) {

    /**
     * Returns FeatureKeyNotFound when no safety feature id is stored, when no entity comes back,
     * or when no text key matches; key matching ignores case.
     */
    suspend fun getMusterProductFeatureValueByKey(musterProductFeatureKey: String): ProductFeatureState =
        withContext(Dispatchers.IO) {
            val safetyProductFeatureId = coreConfigSharedPreferences.getSafetyProductFeatureId()
            // An empty stored id means none is configured, so the repository is not called.
            if (safetyProductFeatureId.isEmpty()) {
                return@withContext ProductFeatureState.FeatureKeyNotFound
            }

            // CALL_API_IF_EMPTY_DB lets muster lookups reach the network when nothing is cached,
            // unlike the food lookup below.
            val featureResponse =
                repository.getCompleteProductFeatureById(
                    safetyProductFeatureId,
                    CacheStrategy.CALL_API_IF_EMPTY_DB
                )

            if (featureResponse.entity == null) {
                return@withContext ProductFeatureState.FeatureKeyNotFound
            }

            featureResponse.entity?.texts?.let { texts ->
                val textValues = texts.filter {
                    it.key.equals(musterProductFeatureKey, ignoreCase = true)
                }

                // If several texts share the key in different cases, the first in list order wins.
                return@withContext if (textValues.isNotEmpty()) {
                    ProductFeatureState.Value(textValues.first().value)
                } else {
                    ProductFeatureState.FeatureKeyNotFound
                }
            }

            // Reached only when the entity exists but its texts list is null.
            return@withContext ProductFeatureState.FeatureKeyNotFound
        }


    /**
     * Never fails: any missing id, entity, parameter list or key yields defaultValue wrapped in
     * Value.
     */
    suspend fun getFoodConfigurationProductFeature(
        assetKey: String,
        defaultValue: String,
    ): ProductFeatureState.Value =
        withContext(Dispatchers.IO) {
            val returnValue = ProductFeatureState.Value(defaultValue)

            val foodOrderProductFeatureId = coreConfigSharedPreferences.getFoodOrderProductFeatureId()
            if (foodOrderProductFeatureId.isEmpty()) {
                return@withContext returnValue
            }

            // FORCE_DB reads only local data, so before the feature is cached this returns the
            // default.
            val featureResponse =
                repository.getCompleteProductFeatureById(foodOrderProductFeatureId, CacheStrategy.FORCE_DB)

            return@withContext featureResponse.entity?.configurationsParameters?.let { parameters ->
                val textValues = parameters.find { it.key.equals(assetKey, ignoreCase = true) }
                if (textValues != null) ProductFeatureState.Value(textValues.value) else returnValue
            } ?: returnValue
        }

}
