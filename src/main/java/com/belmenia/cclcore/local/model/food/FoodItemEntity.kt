package com.belmenia.cclcore.local.model.food

/** An item of the food delivery menu. */
data class FoodItemEntity(
    val id: String = "",
    val fssSku: Long = 0,
    val imageUrl: String = "",
    val name: String = "",
    val description: String = "",
    val categories: Category,
    val subCategories: String = "",
    val ageLimitation: Int = 0
) {
    /** The menu category, as the backend names it. */
    data class Category(val value: String = "")
}
