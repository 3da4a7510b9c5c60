package com.belmenia.cclcore.remote.model.notification

import com.google.gson.annotations.SerializedName

/** One notification status update sent to the server. */
data class NotificationBody(
    @SerializedName("NotificationId")
    val notificationId: String,
    @SerializedName("StatusId")
    val statusId: Int
)
