/*
 * Declares the Retrofit calls for food ordering data; each call suspends and returns the raw
 * Response, so callers check the status and body themselves.
 */
package com.belmenia.cclcore.remote.service

import com.belmenia.cclcore.remote.model.food.FoodAttributesDTO
import com.belmenia.cclcore.remote.model.food.FoodItemDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Calls to the food delivery service. */
interface FoodService {

    @GET("api/Order/FoodAttributes")
    suspend fun getFoodAttributes(): Response<FoodAttributesDTO>

    /**
     * fulfillmentTypeId goes out as a query parameter, so each fulfillment type takes a call of
     * its own.
     */
    @GET("api/Order/FoodItems")
    suspend fun getFoodItems(@Query("fulfillmentTypeId") fulfillmentTypeId: Int): Response<List<FoodItemDTO>>
}
