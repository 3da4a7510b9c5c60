package com.belmenia.cclcore.local.model.event

/** A target (audience: activities, youth club, food…) events are filtered by. */
data class EventFilterTargetEntity(
    val name: String = "",
    val targetType: String = "",
    val title: String = "",
    val dateTime: String = "",
    val description: String = "",
    val action: String = "",
    val endTime: String = "",
    val diningAttireTitle: String = "",
    val diningReservationInstructions: String = ""
)
