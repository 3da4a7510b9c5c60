/*
 * Declares the single Retrofit call for the pre-cruise inbox count.
 */
package com.belmenia.cclcore.remote.service

import com.belmenia.cclcore.remote.model.precruise.webinbox.PreCruiseInboxCountDTO
import retrofit2.Response
import retrofit2.http.GET

/** Calls to the pre-cruise services (RetrofitManager's pre-cruise base URL). */
interface PreCruiseService {

    /**
     * Takes no parameters; the count arrives inside PreCruiseInboxCountDTO.
     */
    @GET("api/inbox/count")
    suspend fun getInboxCount(): Response<PreCruiseInboxCountDTO>
}
