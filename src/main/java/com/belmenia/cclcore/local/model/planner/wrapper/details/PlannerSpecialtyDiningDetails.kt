package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerSpecialtyDiningDetailsEntity
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSpecialtyDiningWithAttendees

/** The planner's SpecialtyDining section: how it is shown and its items. */
data class PlannerSpecialtyDiningDetails(
    val details: PlannerSpecialtyDiningDetailsEntity,
    val specialtyDiningList: List<PlannerSpecialtyDiningWithAttendees> = emptyList()
)
