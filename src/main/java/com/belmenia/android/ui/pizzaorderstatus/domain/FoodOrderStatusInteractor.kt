package com.belmenia.android.ui.pizzaorderstatus.domain

import androidx.lifecycle.LiveData

import com.belmenia.android.ui.pizzaorderstatus.data.FoodOrderStatusData
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity

interface FoodOrderStatusInteractor {

    suspend fun getProductFeatureData(
        forceCache: Boolean,
        fulfillmentType: FoodFulfillmentDetailEntity.FulfillmentTypeId
    ): FoodOrderStatusData

    /**
     * Emits true when a new food notification arrives after the first emission; the first value is
     * always false.
     */
    suspend fun getObservableNotifications(): LiveData<Boolean>
}
