package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerShoreExcursionDetailsEntity
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerShoreExcursionWithAttendees

/** The planner's ShoreExcursion section: how it is shown and its items. */
data class PlannerShoreExcursionDetails(
    val details: PlannerShoreExcursionDetailsEntity,
    val excursionList: List<PlannerShoreExcursionWithAttendees> = emptyList()
)
