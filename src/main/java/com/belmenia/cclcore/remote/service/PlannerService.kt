/*
 * Declares the Retrofit call that fetches the planner for one voyage and date.
 */
package com.belmenia.cclcore.remote.service

import com.belmenia.cclcore.remote.model.planner.PlannerDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Calls to the on-board planner service. */
interface PlannerService {

    /**
     * All four values go out as query parameters; voyageid and date as strings, the two shorex
     * values as integers.
     */
    @GET("api/Planner")
    suspend fun getPlanner(
        @Query("voyageid") voyageId: String,
        @Query("date") date: String,
        @Query("shorexPageNumber") shorexPageNumber: Int,
        @Query("shorexMaxResults") shorexMaxResults: Int
    ): Response<PlannerDTO>
}
