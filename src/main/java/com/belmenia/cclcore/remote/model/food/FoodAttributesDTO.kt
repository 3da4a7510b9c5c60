/*
 * Gson model of the food delivery settings. SupportedFulfillments lists an enable flag per numeric
 * fulfillment type id. FoodItemDTO fulfillment details use the same kind of id.
 */
package com.belmenia.cclcore.remote.model.food

import com.google.gson.annotations.SerializedName

/** The food delivery settings of the voyage and the guest. */
data class FoodAttributesDTO(
    @SerializedName("DisclaimerMessage") val disclaimerMessage: String?,
    @SerializedName("IsBubblesPurchased") val isBubblesPurchased: Boolean?,
    @SerializedName("IsCheersPurchased") val isCheersPurchased: Boolean?,
    @SerializedName("IsDrinkFeatureSupported") val isDrinkFeatureSupported: Boolean?,
    @SerializedName("CountOfDrinksPerFoodItem") val countOfDrinksPerFoodItem: Int?,
    @SerializedName("SupportedFulfillments") val supportedFulfillments: List<SupportedFulfillmentDTO>?
) {
    /**
     * Both fields are nullable, so an entry without IsEnabled arrives as null, not false.
     */
    data class SupportedFulfillmentDTO(
        @SerializedName("FulfillmentTypeId") val fulfillmentTypeId: Int?,
        @SerializedName("IsEnabled") val isEnabled: Boolean?
    )
}
