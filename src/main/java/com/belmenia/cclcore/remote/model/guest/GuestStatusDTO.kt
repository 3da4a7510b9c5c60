package com.belmenia.cclcore.remote.model.guest

import com.google.gson.annotations.SerializedName

/** Whether the guest has checked in at the safety briefing (muster). */
data class SafetyBriefingInformationDTO(
    @SerializedName("SafetyBriefingCheckedIn") val safetyBriefingCheckedIn: Boolean?
)

/** Whether the guest has booked a debarkation time. */
data class DebarkationStatusDTO(
    @SerializedName("HasReservation") val hasReservation: Boolean?
)

/** The guests linked to the guest's booking, for chat. */
data class LinkedGuestsDTO(
    @SerializedName("LinkedGuests") val linkedGuests: List<LinkedGuestDTO>?
) {
    data class LinkedGuestDTO(
        @SerializedName("ChatPlatformId") val chatPlatformId: String?,
        @SerializedName("GuestFullName") val guestFullName: String?,
        @SerializedName("ImageUrl") val imageUrl: String?,
        @SerializedName("IsChatPurchased") val isChatPurchased: Boolean?,
        @SerializedName("IsCurrentGuest") val isCurrentGuest: Boolean?
    )
}
