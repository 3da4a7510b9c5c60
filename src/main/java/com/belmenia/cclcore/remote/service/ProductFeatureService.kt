/*
 * Declares Retrofit calls that fetch product features, either all of them or one by id; both
 * answer with a list.
 */
package com.belmenia.cclcore.remote.service

import com.belmenia.cclcore.remote.model.seams.ProductFeatureDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** Calls to the product feature (managed content) service. */
interface ProductFeatureService {

    /**
     * Returns every feature in one response, with no paging or filter parameters.
     */
    @GET("api/productfeatures")
    suspend fun getProductFeatures(): Response<List<ProductFeatureDTO>>

    /** The feature of [id] (a list holding it, as the backend answers every lookup). */
    @GET("api/productfeatures/{id}")
    suspend fun getProductFeature(@Path("id") id: String): Response<List<ProductFeatureDTO>>
}
