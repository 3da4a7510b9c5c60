/*
 * Holds the linked guests as a list of per-guest chat details; the constructor defaults give empty
 * strings, false and an empty list rather than nulls.
 */
package com.belmenia.cclcore.local.model.chat

/** The guests linked to the guest's booking, for chat. */
data class LinkedGuestsEntity(
    val linkedGuests: List<LinkedGuestItem> = emptyList()
) {
    data class LinkedGuestItem(
        val chatPlatformId: String = "",
        val guestFullName: String = "",
        val imageUrl: String = "",
        val isChatPurchased: Boolean = false,
        val isCurrentGuest: Boolean = false
    )
}
