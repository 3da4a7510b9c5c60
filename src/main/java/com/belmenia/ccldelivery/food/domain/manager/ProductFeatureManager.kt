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
    fun getActiveLocationId(): String
    fun getFoodOrderTitle(): String
    fun getFoodOrderSubtitle(): String
    fun getFoodOrderInfo(): String
    fun getFoodNotAvailableModalTitle(): String
    fun getFoodNotAvailableModalMessage(): String
    fun getFulfillmentTypeNotAvailableText(): String
    fun getFulfillmentTypeNotAvailableIcon(): String
    fun getWaitTimeIcon(): String
    fun getFeeIcon(): String
    fun getPickupOptionTitle(): String
    fun getPickupFeeLabel(): String
    fun getPickupWaitTimeLabel(): String
    fun getStateroomOptionTitle(): String
    fun getStateroomFeeLabel(): String
    fun getStateroomWaitTimeLabel(): String
    fun getShipAreaOptionTitle(): String
    fun getShipAreaFeeLabel(): String
    fun getShipAreaWaitTimeLabel(): String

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
