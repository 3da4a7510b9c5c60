package com.belmenia.cclcore.local.model.invitation

/** A targeted marketing invitation the guest received. */
data class TMInvitationEntity(
    val dailyOfferGuestDetailId: Int = 0,
    val eventId: String = "",
    val name: String = "",
    val description: String = "",
    val icon: String = "",
    val locationId: String = "",
    val startTime: String = "",
    val displayTime: String = "",
    val expiryTime: String = ""
)
