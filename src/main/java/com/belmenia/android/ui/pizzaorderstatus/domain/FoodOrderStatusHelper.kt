package com.belmenia.android.ui.pizzaorderstatus.domain

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrder
import com.belmenia.android.ui.pizzaorderstatus.data.FoodOrderStatusData
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity

interface FoodOrderStatusHelper {

    /**
     * Builds the status screen data for one fulfillment type from values already loaded into the
     * given product feature manager.
     */
    fun getProductFeatureData(
        pfManager: ProductFeatureManagerFoodOrder,
        fulfillmentType: FoodFulfillmentDetailEntity.FulfillmentTypeId
    ): FoodOrderStatusData
}
