package com.belmenia.cclcore.local.model.planner

import com.belmenia.cclcore.local.model.planner.debarkation.DebarkationAction

/** The debarkation appointment shown in the planner. */
data class PlannerDebarkationEntity(
    val externalEventId: String = "",
    val title: String = "",
    val titleKey: String = "",
    val message: String = "",
    val messageKey: String = "",
    val displayTime: String = "",
    val startTime: String = "",
    val reservationStartTime: String = "",
    val locationId: String = "",
    val actions: List<DebarkationAction> = emptyList()
)
