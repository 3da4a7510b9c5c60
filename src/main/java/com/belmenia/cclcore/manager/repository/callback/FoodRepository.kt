/*
 * Declares the food menu lookups; both take a CacheStrategy.
 */
package com.belmenia.cclcore.manager.repository.callback

import com.belmenia.cclcore.local.model.food.FoodAttributesEntity
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity
import com.belmenia.cclcore.local.model.food.wrapper.FoodItemWithMenus
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The food delivery menu and settings. */
interface FoodRepository {

    suspend fun getFoodAttributes(cacheStrategy: CacheStrategy = CacheStrategy.NORMAL): CoreResult<FoodAttributesEntity>

    /**
     * Has no default strategy and takes it first, so every caller must choose one; the fulfillment
     * type is an enum nested in FoodFulfillmentDetailEntity.
     */
    suspend fun getFoodItemsByFulfillmentType(
        cacheStrategy: CacheStrategy,
        fulfillmentTypeId: FoodFulfillmentDetailEntity.FulfillmentTypeId
    ): CoreResult<List<FoodItemWithMenus>>
}
