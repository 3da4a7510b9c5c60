package com.belmenia.cclcore.remote.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Wraps the "Notifications" array of the response body; Gson can still leave it null.
 */
internal data class NotificationContainerBody(
    @SerializedName("Notifications")
    val notificationList: List<NotificationBody>
)
