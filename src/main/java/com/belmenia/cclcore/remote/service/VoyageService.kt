/*
 * Declares the Retrofit calls for voyage-wide data; all but the configuration call send a voyageid
 * query parameter, and each answers with a list wrapped in a Response.
 */
package com.belmenia.cclcore.remote.service

import com.belmenia.cclcore.remote.model.VoyageInformationDTO
import com.belmenia.cclcore.remote.model.configuration.ConfigurationDTO
import com.belmenia.cclcore.remote.model.fyi.ForYourInformationDayDTO
import com.belmenia.cclcore.remote.model.opentimes.OpenTimeDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Calls to the on-board voyage services: the voyage's days, the app configuration, the youth clubs'
 * hours, the good-to-know notes.
 */
interface VoyageService {

    /**
     * The answer is a list although a single voyage id is sent.
     */
    @GET("api/VoyageInformation")
    suspend fun getVoyageInformation(@Query("voyageid") voyageId: String): Response<List<VoyageInformationDTO>>

    /**
     * Takes no voyage id, unlike the other calls here.
     */
    @GET("api/configurations")
    suspend fun getConfigurations(): Response<List<ConfigurationDTO>>

    @GET("api/youth/opentimes")
    suspend fun getOpenTimes(@Query("voyageid") voyageId: String): Response<List<OpenTimeDTO>>

    @GET("api/fyi")
    suspend fun getForYourInformation(@Query("voyageid") voyageId: String): Response<List<ForYourInformationDayDTO>>
}
