package com.belmenia.cclcore.local.model.planner

/** The assigned dining of the guest shown in the planner. */
data class PlannerAssignedDiningEntity(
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
    val diningTable: String = "",
    val isTriggerReminderEnabled: Boolean = false
)
