package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerVenueReservationDetailsEntity
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerVenueReservationWithAttendees

/** The planner's VenueReservation section: how it is shown and its items. */
data class PlannerVenueReservationDetails(
    val details: PlannerVenueReservationDetailsEntity,
    val venueReservationList: List<PlannerVenueReservationWithAttendees> = emptyList()
)
