package com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees

import com.belmenia.cclcore.local.model.planner.PlannerAttendeeEntity
import com.belmenia.cclcore.local.model.planner.PlannerSpaReservationEntity

/** A planner item with the guests attending it. */
data class PlannerSpaReservationWithAttendees(
    val spaReservation: PlannerSpaReservationEntity,
    val attendeeList: List<PlannerAttendeeEntity> = emptyList()
)
