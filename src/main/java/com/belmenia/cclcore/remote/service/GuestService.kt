package com.belmenia.cclcore.remote.service

import com.belmenia.cclcore.remote.model.guest.DebarkationStatusDTO
import com.belmenia.cclcore.remote.model.guest.LinkedGuestsDTO
import com.belmenia.cclcore.remote.model.guest.SafetyBriefingInformationDTO
import com.belmenia.cclcore.remote.model.invitation.InvitationResponseBody
import com.belmenia.cclcore.remote.model.invitation.TMInvitationsDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Calls to the on-board services about the signed-in guest. */
interface GuestService {

    @GET("api/guest/SafetyBriefing")
    suspend fun getSafetyBriefingInformation(@Query("dateTime") dateTime: String): Response<SafetyBriefingInformationDTO>

    @GET("api/debarkation/reservationstatus")
    suspend fun getDebarkationReservationStatus(@Query("voyageid") voyageId: String): Response<DebarkationStatusDTO>

    @GET("api/guest/LinkedGuests")
    suspend fun getLinkedGuests(): Response<LinkedGuestsDTO>

    @GET("api/targetedoffers/invitations")
    suspend fun getInvitations(): Response<TMInvitationsDTO>

    /** Answers an invitation; true when the backend took the answer. */
    @PUT("api/targetedoffers/Invitations/{dailyOfferGuestDetailId}")
    suspend fun answerInvitation(
        @Path("dailyOfferGuestDetailId") dailyOfferGuestDetailId: String,
        @Body body: InvitationResponseBody
    ): Response<Boolean>

    /** Cancels the debarkation appointment of the guests with these bookings. */
    @POST("api/debarkation/cancel")
    suspend fun cancelDebarkationReservation(@Body bookingIds: List<String>): Response<Unit>
}
