package com.belmenia.cclevent.domain.wrapper

import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerVenueReservationWithAttendees

/**
 * Pairs a venue reservation and its attendees with the cancel description shown for it.
 */
data class PlannerVenueReservationWrapper(
    val venueReservationWithAttendees: PlannerVenueReservationWithAttendees,
    val cancelReservationDescription: String
)
