package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerSpaReservationDetailsEntity
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSpaReservationWithAttendees

/** The planner's SpaReservation section: how it is shown and its items. */
data class PlannerSpaReservationDetails(
    val details: PlannerSpaReservationDetailsEntity,
    val spaReservationList: List<PlannerSpaReservationWithAttendees> = emptyList()
)
