/*
 * Holds the voyage's food delivery settings. Each supported fulfillment wraps a FulfillmentTypeId
 * with an enabled flag, so a type can be listed yet switched off.
 */
package com.belmenia.cclcore.local.model.food

/** The food delivery settings of the voyage. */
data class FoodAttributesEntity(
    val supportedFulfillmentList: List<SupportedFulfillment> = emptyList(),
    val disclaimerMessage: String = "",
    val isBubblesPurchased: Boolean = false,
    val isCheersPurchased: Boolean = false,
    val isDrinkFeatureSupported: Boolean = false,
    val countOfDrinksPerFoodItem: Int = 0
) {
    data class SupportedFulfillment(val fulfillmentType: FulfillmentType, val isEnabled: Boolean = false)

    data class FulfillmentType(val id: FoodFulfillmentDetailEntity.FulfillmentTypeId)
}
