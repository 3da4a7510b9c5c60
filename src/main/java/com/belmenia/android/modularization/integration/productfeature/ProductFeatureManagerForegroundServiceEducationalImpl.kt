package com.belmenia.android.modularization.integration.productfeature

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import javax.inject.Inject

/**
 * Reads from the global assets feature rather than a dedicated one, so these keys share that
 * feature with other global assets.
 */
class ProductFeatureManagerForegroundServiceEducationalImpl @Inject constructor(
    productFeatureRepository: ProductFeatureRepository,
    private val cclPreferencesManager: CclPreferencesManager,
) : BaseProductFeatureManagerImpl(productFeatureRepository),
    ProductFeatureManagerForegroundServiceEducational {

    override fun getFeatureId(): String = cclPreferencesManager.getGlobalAssetsFeatureId()

    override val foregroundServiceEducationalTitle: String
        get() = getValue("Label_AndroidForegroundServiceInfo_Title")
    override val foregroundServiceEducationalDescription: String
        get() = getValue("Label_AndroidForegroundServiceInfo_Body")
    /**
     * Uses getUrl rather than getValue, since the image is stored as a URL asset.
     */
    override val foregroundServiceEducationalImage: String
        get() = getUrl("Image_AndroidForegroundServiceInfo")

}
