/*
 * Gson models of targeted marketing invitations, and the body sent back when the guest answers
 * one. The answer's OfferStatusId is a string taken from the companion constants. Times stay raw
 * strings.
 */
package com.belmenia.cclcore.remote.model.invitation

import com.google.gson.annotations.SerializedName

/** The guest's targeted marketing invitations ("api/targetedoffers/invitations"). */
data class TMInvitationsDTO(
    @SerializedName("Invitations") val invitations: List<TMInvitationDTO>?
)

/**
 * DailyOfferGuestDetailId is an Int here, while PlannerItemDTO reads a key of the same name as a
 * String. Converting between them needs care.
 */
data class TMInvitationDTO(
    @SerializedName("DailyOfferGuestDetailId") val dailyOfferGuestDetailId: Int?,
    @SerializedName("EventId") val eventId: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Icon") val icon: String?,
    @SerializedName("LocationId") val locationId: String?,
    @SerializedName("StartTime") val startTime: String?,
    @SerializedName("DisplayTime") val displayTime: String?,
    @SerializedName("ExpiryTime") val expiryTime: String?
)

/** The guest's answer to an invitation: the offer status it moves to, for the invitation's event. */
data class InvitationResponseBody(
    @SerializedName("OfferStatusId") val offerStatusId: String,
    @SerializedName("EventId") val eventId: String
) {
    /**
     * The status ids are sent as strings, not numbers: accepting sends OfferStatusId "3" together
     * with the invitation's EventId.
     */
    companion object {
        const val OFFER_STATUS_ACCEPTED = "3"
        const val OFFER_STATUS_DECLINED = "4"
        const val OFFER_STATUS_REMOVED = "5"
    }
}
