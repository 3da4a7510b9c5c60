package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerAssignedDiningDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerAssignedDiningEntity

/** The planner's AssignedDining section: how it is shown and its items. */
data class PlannerAssignedDiningDetails(
    val details: PlannerAssignedDiningDetailsEntity,
    val assignedDining: PlannerAssignedDiningEntity? = null
)
