/*
 * Declares the voyage day lookups by voyage id: a one-time list, a LiveData list, and a HubApp
 * list with no CoreResult.
 */
package com.belmenia.cclcore.manager.repository.callback

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The days of the voyage. */
interface VoyageInformationRepository {

    /**
     * Both CoreResult lookups default to NORMAL.
     */
    suspend fun getVoyageInformationEntities(
        voyageId: String,
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<List<VoyageInformationEntity>>

    /**
     * Takes the same parameters as the call above; the list comes through LiveData.
     */
    suspend fun getObservableVoyageInformationEntities(
        voyageId: String,
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<LiveData<List<VoyageInformationEntity>>>

    /** The days of the voyage, for the app's own screens (network when the cache is empty). */
    suspend fun getHubappVoyageInformation(voyageId: String): List<VoyageInformationEntity>
}
