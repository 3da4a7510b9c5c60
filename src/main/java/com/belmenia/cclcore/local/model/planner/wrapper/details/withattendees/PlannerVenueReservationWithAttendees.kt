package com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees

import com.belmenia.cclcore.local.model.planner.PlannerAttendeeEntity
import com.belmenia.cclcore.local.model.planner.PlannerVenueReservationEntity

/** A planner item with the guests attending it. */
data class PlannerVenueReservationWithAttendees(
    val venueReservation: PlannerVenueReservationEntity,
    val attendeeList: List<PlannerAttendeeEntity> = emptyList()
)
