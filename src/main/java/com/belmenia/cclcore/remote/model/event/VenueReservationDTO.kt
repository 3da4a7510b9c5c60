package com.belmenia.cclcore.remote.model.event

import com.google.gson.annotations.SerializedName

/** A reservation of the guest at a venue event. */
data class VenueReservationDTO(
    @SerializedName("Id") val id: String?,
    @SerializedName("EventId") val eventId: String?,
    @SerializedName("GuestCount") val guestCount: Int?,
    @SerializedName("ReservationDateTime") val reservationDateTime: String?
)
