package com.belmenia.android.ui.whatsnew.domain.interactor

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew
import com.belmenia.android.ui.whatsnew.domain.helper.WhatsNewInteractorHelper
import com.belmenia.android.ui.whatsnew.model.WhatsNewData
import com.belmenia.android.ui.whatsnew.model.WhatsNewItemData
import javax.inject.Inject

class WhatsNewInteractorImpl @Inject constructor(
    private val helper: WhatsNewInteractorHelper,
    private val productFeatureManager: ProductFeatureManagerWhatsNew
) {

    /**
     * load() must finish before the helper reads from the manager, so the helper sees the freshly
     * loaded feature data.
     */
    suspend fun loadWhatsNewInHubApp(): WhatsNewData {
        productFeatureManager.load()
        val data = helper.getWhatsNewInHubApp(productFeatureManager)
        return WhatsNewData(data.title, data.items.map { WhatsNewItemData(it.title, it.body, it.iconUrl) })
    }

}
