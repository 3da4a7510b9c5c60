package com.belmenia.cclcore.remote.model.event

import com.google.gson.annotations.SerializedName

/** An event the guest marked as favourite. */
data class FavoriteEventDTO(
    @SerializedName("EventId") val eventId: String?
)

/** Marks ([isFavorite]) or unmarks an event; [isVisibleInPlanner] also lists it in the planner. */
data class FavoriteEventRequestBody(
    @SerializedName("EventId") val eventId: String,
    @SerializedName("IsFavorite") val isFavorite: Boolean,
    @SerializedName("IsVisibleInPlanner") val isVisibleInPlanner: Boolean
)
