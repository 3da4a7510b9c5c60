package com.belmenia.cclcore.local.model.planner

/** A specialty dining reservation shown in the planner. */
data class PlannerSpecialtyDiningEntity(
    val id: String = "",
    val title: String = "",
    val displayTime: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val locationId: String = "",
    val eventId: String = "",
    val reminderCustomText: String = "",
    val reminderMinutesTimeOffset: String = "",
    val isRemovable: Boolean = false,
    val reservationId: String = "",
    val reservationCount: String = "",
    val status: String = "",
    val waitingPeriod: String = "",
    val waitingPosition: String = ""
)
