package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerDebarkationDetailsEntity

/** The planner's Debarkation section: how it is shown and its items. */
data class PlannerDebarkationDetails(
    val details: PlannerDebarkationDetailsEntity,
    val debarkationList: List<PlannerDebarkationWithReservation> = emptyList()
)
