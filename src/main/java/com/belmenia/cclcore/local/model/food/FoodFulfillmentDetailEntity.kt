/*
 * Pairs a fulfillment type with its sequence number and its price as text.
 */
package com.belmenia.cclcore.local.model.food

/** One way a food order can be fulfilled (delivered to the cabin, a ship area, or picked up). */
data class FoodFulfillmentDetailEntity(
    val fulfillmentTypeId: FulfillmentTypeId = FulfillmentTypeId.UNKNOWN,
    val sequenceNumber: Int = 0,
    val fulfillmentPrice: String = ""
) {
    /**
     * value is each type's integer id; UNKNOWN, with 0, is the default.
     */
    enum class FulfillmentTypeId(val value: Int) {
        UNKNOWN(0),
        CABIN(1),
        SHIP_AREA(2),
        PICK_UP(3)
    }
}
