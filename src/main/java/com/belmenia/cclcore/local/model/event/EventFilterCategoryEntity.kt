package com.belmenia.cclcore.local.model.event

/** A category events are filtered by. */
data class EventFilterCategoryEntity(
    val name: String = "",
    val title: String = "",
    val teaser: String = "",
    val image: String = "",
    val location: String = "",
    val dateTime: String = "",
    val description: String = "",
    val eventId: String = ""
)
