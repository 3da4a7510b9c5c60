package com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees

import com.belmenia.cclcore.local.model.planner.PlannerAttendeeEntity
import com.belmenia.cclcore.local.model.planner.PlannerSpecialtyDiningEntity

/** A planner item with the guests attending it. */
data class PlannerSpecialtyDiningWithAttendees(
    val specialtyDining: PlannerSpecialtyDiningEntity,
    val attendeeList: List<PlannerAttendeeEntity> = emptyList()
)
