package com.belmenia.android.modularization.integration.food

import com.belmenia.android.models.pizza.PizzaItem
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity
import com.belmenia.cclcore.local.model.food.FoodItemEntity

class FoodMapperIntegration {
    fun mapFulfillmentType(
        typeId: Int
    ): FoodFulfillmentDetailEntity.FulfillmentTypeId? {
        // Returns null when no enum constant carries this value, so callers must handle an unknown
        // type id.
        return FoodFulfillmentDetailEntity.FulfillmentTypeId.values().firstOrNull { it.value == typeId }
    }

    /**
     * Uses the supplied price rather than anything from the entity, and converts fssSku to a
     * string.
     */
    fun mapFoodItem(item: FoodItemEntity, price: Float): PizzaItem {
        return PizzaItem(
            item.fssSku.toString(),
            item.id,
            item.imageUrl,
            item.name,
            item.description,
            price,
            item.categories.value,
            item.subCategories,
            item.ageLimitation
        )
    }
}
