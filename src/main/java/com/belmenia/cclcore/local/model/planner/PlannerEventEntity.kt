package com.belmenia.cclcore.local.model.planner

/** An event shown in the planner (favourite, shore excursion, sky zone). */
data class PlannerEventEntity(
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
    val meetingPoint: String = "",
    val message: String = "",
    val preSaleId: String = "",
    val groupingId: String = "",
    val plannerSubHeader: String = "",
    val cancelRuleDescription: String = "",
    val locationName: String = "",
    val dateTime: String = ""
)
