package com.belmenia.cclcore.local.model.event

/** A guest attending an event. */
data class AttendeeEntity(
    val id: String = "",
    val chatId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val avatarUrl: String = "",
    val isOwner: Boolean = false
)
