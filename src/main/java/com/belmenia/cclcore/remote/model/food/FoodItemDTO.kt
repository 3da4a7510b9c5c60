/*
 * Gson model of a delivery menu item. The SKU is a Long, SubCategories is a single string rather
 * than a list, and each fulfillment detail carries its own price.
 */
package com.belmenia.cclcore.remote.model.food

import com.google.gson.annotations.SerializedName

/** An item of the food delivery menu, with the ways it can be fulfilled. */
data class FoodItemDTO(
    @SerializedName("Id") val id: String?,
    @SerializedName("FssSku") val fssSku: Long?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Category") val category: String?,
    @SerializedName("SubCategories") val subCategories: String?,
    @SerializedName("AgeLimitation") val ageLimitation: Int?,
    @SerializedName("FulfillmentDetails") val fulfillmentDetails: List<FulfillmentDetailDTO>?
) {
    /**
     * The price is the server's string, not a number. fulfillmentTypeId corresponds to
     * SupportedFulfillmentDTO.fulfillmentTypeId, and sequenceNumber is an Int that is not
     * validated here.
     */
    data class FulfillmentDetailDTO(
        @SerializedName("FulfillmentTypeId") val fulfillmentTypeId: Int?,
        @SerializedName("SequenceNumber") val sequenceNumber: Int?,
        @SerializedName("FulfillmentPrice") val fulfillmentPrice: String?
    )
}
