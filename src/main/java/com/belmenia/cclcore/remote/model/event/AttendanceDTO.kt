/*
 * Gson model of event attendance: each entry ties one event id to its attendee list. Every field
 * is nullable, so a missing JSON key becomes null.
 */
package com.belmenia.cclcore.remote.model.event

import com.google.gson.annotations.SerializedName

/** The guests (of the booking and the guest's contacts) attending one event. */
data class AttendanceDTO(
    @SerializedName("EventId") val eventId: String?,
    @SerializedName("Attendees") val attendees: List<AttendeeDTO>?
) {
    /**
     * IsOwner is a nullable Boolean, so an absent flag reads as null, not false.
     */
    data class AttendeeDTO(
        @SerializedName("Id") val id: String?,
        @SerializedName("ChatId") val chatId: String?,
        @SerializedName("FirstName") val firstName: String?,
        @SerializedName("LastName") val lastName: String?,
        @SerializedName("AvatarUrl") val avatarUrl: String?,
        @SerializedName("IsOwner") val isOwner: Boolean?
    )
}
