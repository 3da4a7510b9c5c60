package com.belmenia.cclcore.remote.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Gson sends the latest known inbox notification id and the channel ids under the server's field
 * names.
 */
internal data class ChanneledNotificationsRequestBody(

    /**
     * The most recent inbox channeled notification id.
     */
    @SerializedName("InboxLatestNotificationId")
    val mostRecentChanneledNotificationId: Int,
    @SerializedName("ChannelIds")
    val channelIds: List<Int>
)
