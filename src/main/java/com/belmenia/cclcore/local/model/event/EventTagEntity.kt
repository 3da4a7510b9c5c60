package com.belmenia.cclcore.local.model.event

/** A tag shown on an event. */
data class EventTagEntity(
    val name: String = "",
    val description: String = "",
    val color: String = "",
    val icon: String = ""
)
