/*
 * Combines a menu item with its per-type fulfillment details.
 */
package com.belmenia.cclcore.local.model.food.wrapper

import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity
import com.belmenia.cclcore.local.model.food.FoodItemEntity

/** A food item with the ways it can be fulfilled. */
data class FoodItemWithMenus(
    val foodItem: FoodItemEntity,
    val fulfillmentDetails: List<FoodFulfillmentDetailEntity> = emptyList()
) {
    /**
     * Returns the first detail of that type in list order, or null when the item cannot be
     * fulfilled that way.
     */
    fun getFulfillmentByType(fulfillmentTypeId: FoodFulfillmentDetailEntity.FulfillmentTypeId): FoodFulfillmentDetailEntity? =
        fulfillmentDetails.firstOrNull { it.fulfillmentTypeId == fulfillmentTypeId }
}
