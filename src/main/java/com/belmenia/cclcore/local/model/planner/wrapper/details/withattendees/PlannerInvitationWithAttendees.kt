package com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees

import com.belmenia.cclcore.local.model.planner.PlannerAttendeeEntity
import com.belmenia.cclcore.local.model.planner.PlannerInvitationEntity

/** A planner item with the guests attending it. */
data class PlannerInvitationWithAttendees(
    val invitation: PlannerInvitationEntity,
    val attendeeList: List<PlannerAttendeeEntity> = emptyList()
)
