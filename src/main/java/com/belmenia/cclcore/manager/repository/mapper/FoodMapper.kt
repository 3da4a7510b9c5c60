/*
 * Converts the food delivery response DTOs into local entities through two independent calls:
 * mapAttributes for the venue-wide settings and mapItems for the menu items. Both resolve
 * fulfillment type ids through the shared fulfillmentType lookup, so the supported-fulfillment
 * list and each item's fulfillment details always agree on an id's meaning. The mapper keeps no
 * state of its own beyond the injected NetworkUtil, so the calls may run in any order.
 */
package com.belmenia.cclcore.manager.repository.mapper

import com.belmenia.cclcore.local.model.food.FoodAttributesEntity
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity
import com.belmenia.cclcore.local.model.food.FoodItemEntity
import com.belmenia.cclcore.local.model.food.wrapper.FoodItemWithMenus
import com.belmenia.cclcore.remote.model.food.FoodAttributesDTO
import com.belmenia.cclcore.remote.model.food.FoodItemDTO
import com.belmenia.cclcore.util.NetworkUtil
import javax.inject.Inject

/**
 * Turns the food delivery answers into entities. A fulfillment type id the app does not know
 * becomes UNKNOWN; items without an id are left out; image URLs are loaded over https.
 */
class FoodMapper @Inject constructor(private val networkUtil: NetworkUtil) {

    /**
     * Every nullable DTO field gets a fixed default. Missing flags become false, a missing drink
     * count becomes 0, a missing disclaimer becomes "" and a missing supported-fulfillment list
     * becomes an empty list.
     */
    fun mapAttributes(dto: FoodAttributesDTO) = FoodAttributesEntity(
        supportedFulfillmentList = dto.supportedFulfillments.orEmpty().map {
            FoodAttributesEntity.SupportedFulfillment(
                FoodAttributesEntity.FulfillmentType(fulfillmentType(it.fulfillmentTypeId)),
                it.isEnabled ?: false
            )
        },
        disclaimerMessage = dto.disclaimerMessage.orEmpty(),
        isBubblesPurchased = dto.isBubblesPurchased ?: false,
        isCheersPurchased = dto.isCheersPurchased ?: false,
        isDrinkFeatureSupported = dto.isDrinkFeatureSupported ?: false,
        countOfDrinksPerFoodItem = dto.countOfDrinksPerFoodItem ?: 0
    )

    /**
     * Input order is kept, and any item whose id is null, empty or only whitespace is dropped. For
     * example, ids "A1", "  " and null give one entity. Prices stay as text, and a missing
     * sequence number becomes 0.
     */
    fun mapItems(dtoList: List<FoodItemDTO>): List<FoodItemWithMenus> = dtoList.mapNotNull { dto ->
        val id = dto.id?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        FoodItemWithMenus(
            foodItem = FoodItemEntity(
                id = id,
                fssSku = dto.fssSku ?: 0,
                imageUrl = networkUtil.sslSupport(dto.imageUrl).orEmpty(),
                name = dto.name.orEmpty(),
                description = dto.description.orEmpty(),
                categories = FoodItemEntity.Category(dto.category.orEmpty()),
                subCategories = dto.subCategories.orEmpty(),
                ageLimitation = dto.ageLimitation ?: 0
            ),
            fulfillmentDetails = dto.fulfillmentDetails.orEmpty().map {
                FoodFulfillmentDetailEntity(
                    fulfillmentTypeId = fulfillmentType(it.fulfillmentTypeId),
                    sequenceNumber = it.sequenceNumber ?: 0,
                    fulfillmentPrice = it.fulfillmentPrice.orEmpty()
                )
            }
        )
    }

    /**
     * Searches the enum constants in order, and the first constant whose value equals id wins. An
     * id equal to no constant's value falls back to UNKNOWN.
     */
    private fun fulfillmentType(id: Int?) =
        FoodFulfillmentDetailEntity.FulfillmentTypeId.values().firstOrNull { it.value == id }
            ?: FoodFulfillmentDetailEntity.FulfillmentTypeId.UNKNOWN
}
