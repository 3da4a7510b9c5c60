package com.belmenia.cclcore.local.model.event.reservation.wrapper

import com.belmenia.cclcore.local.model.event.reservation.VenueReservationEntity

/** A venue reservation of an event. */
data class VenueWithReservation(
    val reservation: VenueReservationEntity
)
