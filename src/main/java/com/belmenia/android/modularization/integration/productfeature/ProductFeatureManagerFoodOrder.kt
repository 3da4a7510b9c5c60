package com.belmenia.android.modularization.integration.productfeature

/**
 * Food order labels; each getter maps to one fixed text key in the food order feature.
 */
interface ProductFeatureManagerFoodOrder : BaseProductFeatureManager {
    fun getPopupDeliveryTile(): String
    fun getPopupPickupTile(): String
    fun getConfirmPickupButtonText(): String
    fun getConfirmDeliveryButtonText(): String
    fun getOrderStatusWaitTimePickUp(): String
    fun getOrderStatusWaitTimeShipArea(): String
    fun getOrderStatusWaitTimeCabin(): String
    fun getOrderStatusDeliveryExpiredTitle(): String
    fun getOrderStatusDeliveryExpiredDescription(): String
    fun getOrderStatusPickupExpiredTitle(): String
    fun getOrderStatusPickupExpiredDescription(): String
}
