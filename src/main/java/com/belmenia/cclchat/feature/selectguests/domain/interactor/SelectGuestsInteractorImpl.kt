package com.belmenia.cclchat.feature.selectguests.domain.interactor

import com.belmenia.cclchat.feature.selectguests.domain.helper.SelectGuestsInteractorHelper
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData
import com.belmenia.cclchat.manager.ProductFeatureManager
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity
import com.belmenia.cclcore.manager.repository.callback.ChatRepository

import javax.inject.Inject

class SelectGuestsInteractorImpl @Inject constructor(
    private val pfManager: ProductFeatureManager,
    private val helper: SelectGuestsInteractorHelper,
    private val repository: ChatRepository
) : SelectGuestsInteractor {

    override suspend fun loadData(): SelectGuestsData {
        val entity: LinkedGuestsEntity? = getLinkedGuestsEntity()
        // Product features are loaded before the helper runs, because the helper reads them from
        // the same manager instance.
        pfManager.loadProductFeature()
        return helper.getSelectGuestsData(pfManager, entity)
    }

    // Only returns the linked guests when the repository data is up to date
    suspend fun getLinkedGuestsEntity(): LinkedGuestsEntity? =
        with(repository.getLinkedGuests()) {
            // A stale repository result is treated as absent, so the helper receives null instead
            // of outdated linked guests.
            if (isDataUpToDate()) entity as LinkedGuestsEntity? else null
        }
}
