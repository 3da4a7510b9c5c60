package com.belmenia.cclcore.remote.model.notification

import com.google.gson.annotations.SerializedName

/**
 * All fields stay raw nullable strings, including the event date and table number; no parsing or
 * validation happens here.
 */
data class NotificationDiningDetailsDTO(
    @SerializedName("ReservationId")
    val reservationId: String?,
    @SerializedName("EventId")
    val eventId: String?,
    @SerializedName("EventDate")
    val eventDate: String?,
    @SerializedName("GenericRestaurantCode")
    val genericRestaurantCode: String?,
    @SerializedName("SpecificRestaurantCode")
    val specificRestaurantCode: String?,
    @SerializedName("TableNumber")
    val tableNumber: String?
)
