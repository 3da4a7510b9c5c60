package com.belmenia.cclcore.remote.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this reflectively, so a missing "NotificationId" or "Success" yields null or false
 * rather than an error.
 */
data class NotificationResponseDTO(
    @SerializedName("NotificationId") val notificationId: String,
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Message") val message: String?,
)
