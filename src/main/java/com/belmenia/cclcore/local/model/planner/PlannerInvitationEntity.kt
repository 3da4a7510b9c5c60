package com.belmenia.cclcore.local.model.planner

/** An invitation shown in the planner. */
data class PlannerInvitationEntity(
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
    val invitationGuestDetailId: String = "",
    val isTriggerReminderEnabled: Boolean = false,
    val reminderMinutesOffset: String = ""
)
