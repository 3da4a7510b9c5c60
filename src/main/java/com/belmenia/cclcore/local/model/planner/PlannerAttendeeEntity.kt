package com.belmenia.cclcore.local.model.planner

/** A guest attending a planner item. */
data class PlannerAttendeeEntity(
    val id: String = "",
    val bookingId: String = "",
    val folioNumber: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val avatarUrl: String = "",
    val isOwner: Boolean = false,
    val isTravelWith: Boolean = false,
    val isChatProvisioned: Boolean = false,
    val isChatPurchased: Boolean = false,
    val voyageId: String = ""
)
