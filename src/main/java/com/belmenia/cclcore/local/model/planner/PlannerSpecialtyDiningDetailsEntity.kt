package com.belmenia.cclcore.local.model.planner

/** How the planner shows its SpecialtyDining section (label, colour, icon, reminder). */
data class PlannerSpecialtyDiningDetailsEntity(
    val labelText: String = "",
    val labelColor: String = "",
    val labelIconUrl: String = "",
    val reminderText: String = "",
    val reminderMinuteOffset: String = "",
    val isTriggerReminderEnabled: Boolean = false
)
