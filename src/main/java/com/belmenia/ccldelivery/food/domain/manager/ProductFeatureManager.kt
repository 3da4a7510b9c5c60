package com.belmenia.ccldelivery.food.domain.manager

import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureImageEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.manager.repository.CacheStrategy

interface ProductFeatureManager {

    /**
     * These three lists are mutable state and are the source the text, icon and flag values below
     * are expected to read from.
     */
    var stateTextList: List<ProductFeatureTextEntity>
    var stateImageList: List<ProductFeatureImageEntity>
    var stateConfigList: List<ConfigurationParameterEntity>

    // UI
    val activeLocationId: String
    val foodOrderTitle: String
    val foodOrderSubtitle: String
    val foodOrderInfo: String
    val foodNotAvailableModalTitle: String
    val foodNotAvailableModalMessage: String
    val fulfillmentTypeNotAvailableText: String
    val fulfillmentTypeNotAvailableIcon: String
    val waitTimeIcon: String
    val feeIcon: String
    val pickupOptionTitle: String
    val pickupFeeLabel: String
    val pickupWaitTimeLabel: String
    val stateroomOptionTitle: String
    val stateroomFeeLabel: String
    val stateroomWaitTimeLabel: String
    val shipAreaOptionTitle: String
    val shipAreaFeeLabel: String
    val shipAreaWaitTimeLabel: String

    // Logic
    fun displayShowFoodPickup(): Boolean
    fun displayShowDeliveryStateroom(): Boolean
    fun displayShowDeliveryShip(): Boolean

    /**
     * Defaults to the normal cache strategy, so callers needing fresh data must pass another value
     * explicitly.
     */
    suspend fun loadProductFeature(
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    )
}
