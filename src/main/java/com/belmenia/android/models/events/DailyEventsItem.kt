package com.belmenia.android.models.events

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one day's events; all fields are null when absent from JSON.
 */
data class DailyEventsItem(
        @SerializedName("Filters")
        val filters: Filters? = null,
        @SerializedName("EventsCount")
        val eventsCount: Int? = null,
        @SerializedName("Events")
        val events: List<EventItemWithTags>? = null,
        @SerializedName("VoyageDayDate")
        val voyageDayDate: String? = null
)
