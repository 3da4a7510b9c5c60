package com.belmenia.android.modularization.integration.productfeature

/**
 * Debarkation labels; the properties are only meaningful after loadProductFeatures has completed.
 */
interface ProductFeatureManagerDebarkation : BaseProductFeatureManager {

    val titleDebarkActionRequiredBanner: String
    val messageDebarkActionRequiredBanner: String
    val buttonScheduleDebark: String
    val debarkationActionRequiredReminderTime: String

    suspend fun loadProductFeatures()

}
