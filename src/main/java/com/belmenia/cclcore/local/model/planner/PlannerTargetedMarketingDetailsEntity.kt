package com.belmenia.cclcore.local.model.planner

/** How the planner shows its TargetedMarketing section (label, colour, icon, reminder). */
data class PlannerTargetedMarketingDetailsEntity(
    val labelText: String = "",
    val labelColor: String = "",
    val labelIconUrl: String = "",
    val reminderText: String = "",
    val reminderMinuteOffset: String = "",
    val isTriggerReminderEnabled: Boolean = false
)
