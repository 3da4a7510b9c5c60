package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerInvitationDetailsEntity
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerInvitationWithAttendees

/** The planner's Invitation section: how it is shown and its items. */
data class PlannerInvitationDetails(
    val details: PlannerInvitationDetailsEntity,
    val invitationList: List<PlannerInvitationWithAttendees> = emptyList()
)
