package com.belmenia.cclcore.remote.model.precruise.webinbox

import com.google.gson.annotations.SerializedName

/** The pre-cruise inbox counters; absent fields stay null. */
data class PreCruiseInboxCountDTO(
    @SerializedName("TotalCount")
    val totalCount: Int?,
    @SerializedName("UnreadCount")
    val unreadCount: Int?
)
