package com.belmenia.android.modularization.integration.productfeature

/**
 * Texts and image for the Android foreground service explanation screen.
 */
interface ProductFeatureManagerForegroundServiceEducational : BaseProductFeatureManager {

    val foregroundServiceEducationalTitle: String
    val foregroundServiceEducationalDescription: String
    val foregroundServiceEducationalImage: String
}
