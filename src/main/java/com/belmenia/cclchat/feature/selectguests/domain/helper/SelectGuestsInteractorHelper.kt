package com.belmenia.cclchat.feature.selectguests.domain.helper

import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData
import com.belmenia.cclchat.manager.ProductFeatureManager
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity

interface SelectGuestsInteractorHelper {
    /**
     * linkedGuestsEntity may be null; a SelectGuestsData is returned even then.
     */
    fun getSelectGuestsData(
        pfManager: ProductFeatureManager,
        linkedGuestsEntity: LinkedGuestsEntity?,
    ): SelectGuestsData
}
