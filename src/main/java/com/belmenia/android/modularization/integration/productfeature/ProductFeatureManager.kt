package com.belmenia.android.modularization.integration.productfeature

/**
 * Screen labels and settings read from product features; some return raw values, others a state
 * that can report a missing key.
 */
interface ProductFeatureManager {
    suspend fun getCasinoSideMenuName(): String

    suspend fun getCasinoMinimumAge(): Int

    suspend fun getDebarkationBookingOffset(): Int

    suspend fun getVirtualQueueSideMenuName(): ProductFeatureState

    suspend fun getMusterSideNavigationSafetyLabel(): ProductFeatureState

    /**
     * Pair order is title first, then text.
     */
    suspend fun getClosingAppWarningNotificationTitleAndClosingAppWarningNotificationText(): Pair<String, String>

    suspend fun getStickyNotificationTitleAndStickyNotificationText(): Pair<String, String>
}
