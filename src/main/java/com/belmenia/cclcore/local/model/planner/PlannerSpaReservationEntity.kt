package com.belmenia.cclcore.local.model.planner

/** A spa reservation shown in the planner. */
data class PlannerSpaReservationEntity(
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
    val serviceId: String = "",
    val reservationId: String = ""
)
