package com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees

import com.belmenia.cclcore.local.model.planner.PlannerAttendeeEntity
import com.belmenia.cclcore.local.model.planner.PlannerPurchaseAttractionEntity

/** A planner item with the guests attending it. */
data class BoltWithAttendees(
    val purchaseAttraction: PlannerPurchaseAttractionEntity,
    val attendeeList: List<PlannerAttendeeEntity> = emptyList()
)
