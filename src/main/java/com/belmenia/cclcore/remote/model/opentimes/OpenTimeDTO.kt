package com.belmenia.cclcore.remote.model.opentimes

import com.google.gson.annotations.SerializedName

/** An opening time of a youth club. */
data class OpenTimeDTO(
    @SerializedName("Name") val name: String?,
    @SerializedName("OpenTime") val openTime: String?,
    @SerializedName("CloseTime") val closeTime: String?,
    @SerializedName("Location") val location: String?,
    @SerializedName("LocationID") val locationId: String?,
    @SerializedName("DisplayTime") val displayTime: String?,
    @SerializedName("Category") val category: String?
)
