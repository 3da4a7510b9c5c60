package com.belmenia.cclcore.local.model.event

/** A tag shown on an event. */
data class EventTagEntity(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val color: String = "",
    val icon: String = ""
)
