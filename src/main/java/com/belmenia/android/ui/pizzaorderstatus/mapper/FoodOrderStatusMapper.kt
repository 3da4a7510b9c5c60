package com.belmenia.android.ui.pizzaorderstatus.mapper

import com.belmenia.android.ui.pizzaorderstatus.data.FoodOrderStatusData

import javax.inject.Inject

class FoodOrderStatusMapper @Inject constructor() {

    /**
     * Arguments pass through in the same order, so swapping title and description at a call site
     * is not caught by the compiler.
     */
    fun toFoodOrderStatusData(waitTime: String, title: String, description: String): FoodOrderStatusData {
        return FoodOrderStatusData(waitTime, title, description)
    }
}
