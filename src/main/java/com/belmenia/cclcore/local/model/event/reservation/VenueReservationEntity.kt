package com.belmenia.cclcore.local.model.event.reservation

/** A reservation of the guest at a venue event. */
data class VenueReservationEntity(
    val id: String = "",
    val eventId: String = "",
    val guestCount: Int = 0,
    val reservationDateTime: String = ""
)
