package com.belmenia.cclcore.local.model.planner

/** A venue reservation shown in the planner. */
data class PlannerVenueReservationEntity(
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
    val seatNumbers: String = "",
    val reservationDateTime: String = "",
    val isOwner: Boolean = false,
    val reservationId: String = "",
    val reservationCount: String = ""
)
