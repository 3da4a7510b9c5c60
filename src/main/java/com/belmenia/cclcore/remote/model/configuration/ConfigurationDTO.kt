package com.belmenia.cclcore.remote.model.configuration

import com.google.gson.annotations.SerializedName

/** A configuration item of the app ("api/configurations"). */
data class ConfigurationDTO(
    @SerializedName("key") val key: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("value") val value: String?
)
