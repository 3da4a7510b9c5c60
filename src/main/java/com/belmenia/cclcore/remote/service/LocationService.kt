/*
 * Declares one Retrofit call for the locations of a voyage.
 */
package com.belmenia.cclcore.remote.service

import com.belmenia.cclcore.remote.model.location.VoyageLocationDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** Calls to the on-board location services (RetrofitManager's base URL). */
interface LocationService {

    /**
     * voyageId fills the path segment, so Retrofit URL-encodes it.
     */
    @GET("api/voyages/{voyageId}/locations")
    suspend fun getVoyageLocations(@Path("voyageId") voyageId: String): Response<List<VoyageLocationDTO>>
}
