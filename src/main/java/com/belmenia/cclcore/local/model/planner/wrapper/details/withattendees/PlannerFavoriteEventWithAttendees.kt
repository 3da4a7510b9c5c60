package com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees

import com.belmenia.cclcore.local.model.planner.PlannerAttendeeEntity
import com.belmenia.cclcore.local.model.planner.PlannerEventEntity

/** A planner item with the guests attending it. */
data class PlannerFavoriteEventWithAttendees(
    val event: PlannerEventEntity,
    val attendeeList: List<PlannerAttendeeEntity> = emptyList()
)
