package com.belmenia.cclcore.remote.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Both ids are nullable Bytes, so absent JSON fields become null and values must fit in -128..127.
 */
data class DeliveryChannelDTO(

    @SerializedName("ChannelId")
    val channelId: Byte?,
    @SerializedName("StatusId")
    val statusId: Byte?
)
