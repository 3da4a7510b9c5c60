package com.belmenia.android.interactors

import com.belmenia.android.interactors.helpers.ToolbarInteractorHelper
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToolbarInteractorImpl @Inject constructor(
        val repository: ProductFeatureRepository,
        val helper: ToolbarInteractorHelper
) : ToolbarInteractor {

    override suspend fun getTitleToolBar(groupId: String, key: String, defaultString: String): String {
        // Repository access runs on the IO dispatcher so callers on the main thread are not
        // blocked.
        return withContext(Dispatchers.IO) {
            if (helper.isValidData(groupId, key)) {
                // The API is called only when the local database has no entry; a null entity
                // passes null texts to the helper.
                val entity = repository.getCompleteProductFeatureById(groupId, CacheStrategy.CALL_API_IF_EMPTY_DB).entity
                helper.getTitleToolBar(key, defaultString, entity?.texts)
            } else {
                // Invalid group or key skips the repository entirely.
                defaultString
            }
        }
   }
}
