package com.belmenia.cclcore.local.model.planner

/** A bolt (purchased attraction) reservation shown in the planner. */
data class PlannerPurchaseAttractionEntity(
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
    val isOwner: Boolean = false,
    val reservationId: String = "",
    val reservationCount: Int = 0
)
