/*
 * Syncs the configuration through callBackend, then writes each item to the preferences.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.ConfigurationsRepository
import com.belmenia.cclcore.manager.repository.callBackend
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.util.NetworkUtil
import javax.inject.Inject

/** The app configuration ("api/configurations"), kept in the core preferences item by item. */
class ConfigurationsRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val preferencesManager: CclPreferencesManager,
    private val networkUtil: NetworkUtil
) : ConfigurationsRepository {

    /**
     * Fetches the configuration and saves every item that has a key; true once saved. An empty
     * answer or a failure keeps the configuration saved before.
     */
    override suspend fun syncConfiguration(): CoreResult<Boolean> {
        // The check makes a list whose keys are all blank or null an invalid answer, so nothing is
        // written.
        val result = callBackend(networkUtil, { items -> items.any { !it.key.isNullOrBlank() } }) {
            retrofitManager.voyageService.getConfigurations()
        }
        // Any failure answers false with callBackend's error.
        val items = result.entity ?: return CoreResult(result.exception, false)
        // Blank keys are skipped and null values are stored as "": [("a", null), ("", "x")] saves
        // only a = "". The filter keeps key!! from throwing.
        items.filter { !it.key.isNullOrBlank() }.forEach { preferencesManager.saveConfigurationItem(it.key!!, it.value.orEmpty()) }
        return CoreResult(null, true)
    }
}
