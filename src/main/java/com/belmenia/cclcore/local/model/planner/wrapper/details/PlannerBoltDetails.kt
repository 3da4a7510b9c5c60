package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerBoltDetailsEntity
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.BoltWithAttendees

/** The planner's Bolt section: how it is shown and its items. */
data class PlannerBoltDetails(
    val details: PlannerBoltDetailsEntity,
    val boltReservationList: List<BoltWithAttendees> = emptyList()
)
