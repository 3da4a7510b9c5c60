package com.belmenia.cclcore.remote.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this list from the "MessageStatus" array, so a missing key leaves it null despite the
 * non-null type.
 */
data class NotificationResponseContainerDTO(
    @SerializedName("MessageStatus")
    val notificationResponseList: List<NotificationResponseDTO>
)
