package com.belmenia.android.modularization.integration.productfeature

import android.content.Context
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository

internal class ProductFeatureManagerImpl(
    private val context: Context = CarnivalApplication.getContext(),
    private val repository: ProductFeatureRepository = RepositoryManager.productFeatureRepository,
    private val coreConfigSharedPreferences: CclPreferencesManager = RepositoryManager.cclPreferencesManager
) : ProductFeatureManager {

    // region Core Features

    private suspend fun getProductFeature(
        featureId: String,
        productKey: String,
        cacheStrategy: CacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB
    ): ProductFeatureState {
        // An empty feature ID from preferences never reaches the repository and is reported as
        // FeatureKeyNotFound.
        return if (featureId.isNotEmpty()) {
            // The first call is made only for the cacheStrategy it passes, and its result is
            // discarded. The value is then read by a second call that uses the repository's
            // default strategy.
            repository.getCompleteProductFeatureById(id = featureId, cacheStrategy = cacheStrategy)
            val featureValue =
                repository.getCompleteProductFeatureById(id = featureId).entity?.texts?.firstOrNull { it.key == productKey }?.value
            // A missing entity, a missing texts list, an absent key or a null value all end up as
            // FeatureKeyNotFound. When a key appears more than once, the first match wins.
            featureValue?.let { value -> ProductFeatureState.Value(value) } ?: ProductFeatureState.FeatureKeyNotFound
        } else {
            ProductFeatureState.FeatureKeyNotFound
        }
    }

    private suspend fun getProductFeatureConfiguration(
        featureId: String,
        productKey: String,
        cacheStrategy: CacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB
    ): ProductFeatureState {
        return if (featureId.isNotEmpty()) {
            // This fetches the complete feature with the caller's cacheStrategy, not the
            // configuration-parameters lookup. Its result is thrown away, and the read below uses
            // the default strategy.
            repository.getCompleteProductFeatureById(id = featureId, cacheStrategy = cacheStrategy)
            val featureValue =
                repository.getProductFeatureWithConfigurationParametersById(id = featureId).entity?.configurationsParameters?.firstOrNull { it.key == productKey }?.value
            featureValue?.let { value -> ProductFeatureState.Value(value) } ?: ProductFeatureState.FeatureKeyNotFound
        } else {
            ProductFeatureState.FeatureKeyNotFound
        }
    }

    /**
     *  Get Virtual Queue side menu name from feature flipper.
     *
     *  @return [ProductFeatureState] with the name, or [ProductFeatureState.FeatureKeyNotFound]
     */
    override suspend fun getVirtualQueueSideMenuName(): ProductFeatureState {
        val virtualQueueFeatureId = coreConfigSharedPreferences.getVirtualQueueProductFeatureId()
        return getProductFeature(featureId = virtualQueueFeatureId, productKey = "HubAppFeature_VirtualQueues_Name")
    }


    /**
     * Get Muster. "Safety Section" label from feature flipper.
     *
     * @return [ProductFeatureState] with the label, or [ProductFeatureState.FeatureKeyNotFound]
     */
    override suspend fun getMusterSideNavigationSafetyLabel(): ProductFeatureState {
        val safetyFeatureId = coreConfigSharedPreferences.getSafetyProductFeatureId()
        return getProductFeature(
            featureId = safetyFeatureId,
            productKey = "SideNavigationSafetyItemLabel"
        )
    }

    /**
     *  Get Casino side menu name from feature flipper.
     *
     *  @return Name of Casino
     */
    override suspend fun getCasinoSideMenuName(): String {

        // Get ID from casino section in feature flipper
        val casinoFeatureId = coreConfigSharedPreferences.getCasinoProductFeatureId()
        val casinoSectionName =
            (getProductFeature(
                featureId = casinoFeatureId,
                productKey = "HubAppFeature_Casino_Name"
            ) as? ProductFeatureState.Value)?.value

        // Both a missing value and an empty string fall back to the bundled default name.
        if (casinoSectionName.isNullOrEmpty()) {
            // Use default value
            return CarnivalApplication.getContext().getString(R.string.default_casino_name)
        }

        return casinoSectionName
    }

    override suspend fun getCasinoMinimumAge(): Int {

        // Get ID from casino section in feature flipper
        val casinoFeatureId = coreConfigSharedPreferences.getCasinoProductFeatureId()
        // Any result other than Value, including FeatureKeyNotFound, returns
        // DEFAULT_CASINO_MIN_AGE without parsing.
        val casinoMinimumAge =
            (getProductFeatureConfiguration(
                featureId = casinoFeatureId,
                productKey = "HubAppFeature_Casino_MinimumAge"
            ) as? ProductFeatureState.Value)?.value ?: return DEFAULT_CASINO_MIN_AGE

        // A value that is not an integer, such as "18+" or "", also falls back to
        // DEFAULT_CASINO_MIN_AGE.
        return try {
            casinoMinimumAge.toInt()
        } catch (e: Exception) {
            DEFAULT_CASINO_MIN_AGE
        }
    }

    /**
     * Get [Pair] with string resources. First param is Sticky Notification Title, second is Sticky Notification Text
     *
     * @return [Pair]
     */
    override suspend fun getStickyNotificationTitleAndStickyNotificationText(): Pair<String, String> {

        // These resource strings are kept whenever the cached data has no matching key or the
        // value is empty.
        var notificationTitle: String = context.getString(R.string.carnival_app_name)
        var notificationText: String = context.getString(R.string.connected)

        // Get ID from global assets section in feature flipper
        val globalAssets = coreConfigSharedPreferences.getGlobalAssetsFeatureId()

        // FORCE_DB reads only the local cache, so these texts stay at their defaults until the
        // global assets feature has been stored.
        val repositoryResult =
            repository.getCompleteProductFeatureById(
                id = globalAssets,
                cacheStrategy = CacheStrategy.FORCE_DB
            )
        val textsFeatureFlipper = repositoryResult.entity?.texts

        notificationTitle =
            textsFeatureFlipper?.firstOrNull { it.key == "Notification_AndroidForegroundService_Title" }?.value?.takeIf { it.isNotEmpty() }
                ?: notificationTitle

        notificationText =
            textsFeatureFlipper?.firstOrNull { it.key == "Notification_AndroidForegroundService_Text" }?.value?.takeIf { it.isNotEmpty() }
                ?: notificationText

        return Pair(notificationTitle, notificationText)
    }

    /**
     * Get [Pair] with string resources. First param is Notification Title, second is Notification Text for the notification ClosingAppWarning
     *
     * @return [Pair]
     */
    override suspend fun getClosingAppWarningNotificationTitleAndClosingAppWarningNotificationText(): Pair<String, String> {

        // Unlike the sticky notification, these have no resource fallback. A missing or empty key
        // gives an empty string.
        var notificationTitle = ""
        var notificationText = ""

        // Get ID from global assets section in feature flipper
        val globalAssets = coreConfigSharedPreferences.getGlobalAssetsFeatureId()

        val repositoryResult =
            repository.getCompleteProductFeatureById(
                id = globalAssets,
                cacheStrategy = CacheStrategy.FORCE_DB
            )
        val textsFeatureFlipper = repositoryResult.entity?.texts


        notificationTitle =
            textsFeatureFlipper?.firstOrNull { it.key == "Notification_AndroidClosingAppWarning_Title" }?.value?.takeIf { it.isNotEmpty() }
                ?: notificationTitle


        notificationText =
            textsFeatureFlipper?.firstOrNull { it.key == "Notification_AndroidClosingAppWarning_Text" }?.value?.takeIf { it.isNotEmpty() }
                ?: notificationText


        return Pair(notificationTitle, notificationText)
    }

    /**
     * Gets the debarkation booking offset from the cached feature flipper data ([CacheStrategy.FORCE_DB]).
     * Falls back to [DEFAULT_DEBARKATION_BOOKING_OFFSET] when the value is missing or not a number.
     */
    override suspend fun getDebarkationBookingOffset(): Int {
        val debarkationFeatureId = coreConfigSharedPreferences.getDebarkationProductFeatureId()
        // FORCE_DB is passed only to the discarded first fetch inside
        // getProductFeatureConfiguration. The parameter read itself uses the repository's default
        // strategy.
        val offset =
            (getProductFeatureConfiguration(
                featureId = debarkationFeatureId,
                productKey = "Debark_Booking_Enabled_Offset",
                cacheStrategy = CacheStrategy.FORCE_DB
            ) as? ProductFeatureState.Value)?.value?.let { runCatching { it.toInt() }.getOrNull() }
        // A missing key or a value that does not parse, such as "2.5", gives
        // DEFAULT_DEBARKATION_BOOKING_OFFSET, which is 0.
        return offset ?: DEFAULT_DEBARKATION_BOOKING_OFFSET
    }

    companion object {
        /**
         * The fallback of 999 is used when the minimum age is missing or cannot be parsed.
         */
        private const val DEFAULT_CASINO_MIN_AGE = 999
        private const val DEFAULT_DEBARKATION_BOOKING_OFFSET = 0
    }
}
