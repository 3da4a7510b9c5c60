package com.belmenia.cclcore.local.model.planner

/** A mandatory event shown in the planner. */
data class PlannerMandatoryEventEntity(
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
    val plannerSubHeader: String = "",
    val reminderText: String = "",
    val isTriggerReminderEnabled: Boolean = false,
    val reminderMinutesOffset: String = "",
    val action: String = ""
)
