package com.belmenia.android.ui.pizzaorderstatus.domain

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrder
import com.belmenia.android.ui.pizzaorderstatus.data.FoodOrderStatusData
import com.belmenia.android.ui.pizzaorderstatus.mapper.FoodOrderStatusMapper
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity

import javax.inject.Inject

class FoodOrderStatusHelperImpl @Inject constructor(
    val mapper: FoodOrderStatusMapper
) : FoodOrderStatusHelper {

    override fun getProductFeatureData(
        pfManager: ProductFeatureManagerFoodOrder,
        fulfillmentType: FoodFulfillmentDetailEntity.FulfillmentTypeId
    ): FoodOrderStatusData =
        when (fulfillmentType) {
            // Pickup is the only type with its own expired title and description.
            FoodFulfillmentDetailEntity.FulfillmentTypeId.PICK_UP -> mapper.toFoodOrderStatusData(
                waitTime = pfManager.getOrderStatusWaitTimePickUp(),
                title = pfManager.getOrderStatusPickupExpiredTitle(),
                description = pfManager.getOrderStatusPickupExpiredDescription()
            )

            // Ship area uses its own wait time but shares the delivery expired texts with every
            // non-pickup type.
            FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA -> mapper.toFoodOrderStatusData(
                waitTime = pfManager.getOrderStatusWaitTimeShipArea(),
                title = pfManager.getOrderStatusDeliveryExpiredTitle(),
                description = pfManager.getOrderStatusDeliveryExpiredDescription()
            )

            else -> mapper.toFoodOrderStatusData(
                waitTime = pfManager.getOrderStatusWaitTimeCabin(),
                title = pfManager.getOrderStatusDeliveryExpiredTitle(),
                description = pfManager.getOrderStatusDeliveryExpiredDescription()
            )
        }
}
