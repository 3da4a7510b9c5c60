package com.belmenia.android.ui.whatsnew.domain.interactor

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew
import com.belmenia.android.ui.whatsnew.domain.helper.WhatsNewInteractorHelper
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.interactor.IntroTakeOverInteractor
import com.belmenia.cclstyle.component.introtakeover.model.IntroTakeOverData

import javax.inject.Inject

class WhatsNewInteractor @Inject constructor(
    helper: WhatsNewInteractorHelper,
    private val productFeatureManager: ProductFeatureManagerWhatsNew
) : IntroTakeOverInteractor<WhatsNewInteractorHelper>(helper) {

    /**
     * The feature manager must be loaded before the helper reads it; otherwise the takeover data
     * is built from whatever state the manager held before loading.
     */
    override suspend fun loadTakeOverData(): IntroTakeOverData {
        productFeatureManager.load()

        return helper.getWhatsNewInHubApp(productFeatureManager)
    }
}
