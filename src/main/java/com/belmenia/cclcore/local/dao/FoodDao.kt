/*
 * Keeps food delivery data in two JsonStoreDao collections. The settings are one record under a
 * fixed key with no group. Menu items are grouped by fulfillment type id as text, so each type's
 * menu is replaced and read on its own, and writing one type's menu leaves the other types
 * untouched.
 */
package com.belmenia.cclcore.local.dao

import android.content.Context
import com.belmenia.cclcore.local.model.food.FoodAttributesEntity
import com.belmenia.cclcore.local.model.food.wrapper.FoodItemWithMenus
import javax.inject.Inject

/** The food delivery settings (one record) and the menu, per fulfillment type. */
class FoodDao @Inject constructor(context: Context) {

    private val attributes = JsonStoreDao(context, ATTRIBUTES_COLLECTION, FoodAttributesEntity::class.java)
    private val items = JsonStoreDao(context, ITEMS_COLLECTION, FoodItemWithMenus::class.java)

    fun insertAttributes(entity: FoodAttributesEntity) = attributes.put(JsonStoreDao.NO_GROUP, ATTRIBUTES_KEY, entity)

    fun getAttributes(): FoodAttributesEntity? = attributes.get(JsonStoreDao.NO_GROUP, ATTRIBUTES_KEY)

    /** Replaces the menu of one fulfillment type (items keyed by their id). */
    fun replaceItems(fulfillmentTypeId: Int, list: List<FoodItemWithMenus>) =
        items.replaceGroup(fulfillmentTypeId.toString(), list) { it.foodItem.id }

    /**
     * Items come back in the order of the list last given to replaceItems for that type; an
     * unknown type id yields an empty list.
     */
    fun getItems(fulfillmentTypeId: Int): List<FoodItemWithMenus> = items.getGroup(fulfillmentTypeId.toString())

    companion object {
        const val ATTRIBUTES_COLLECTION = "food_attributes"
        const val ITEMS_COLLECTION = "food_item"
        private const val ATTRIBUTES_KEY = "attributes"
    }
}
