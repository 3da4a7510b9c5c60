/*
 * Declares the configuration sync; its Boolean says whether the fetched items were saved.
 */
package com.belmenia.cclcore.manager.repository.callback

import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The app configuration the backend sends. */
interface ConfigurationsRepository {

    suspend fun syncConfiguration(): CoreResult<Boolean>
}
