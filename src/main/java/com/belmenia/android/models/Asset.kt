package com.belmenia.android.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the capitalised JSON keys; every field is null when its key is absent.
 */
data class Asset(
        @SerializedName("Id")
        val id: String? = null,
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("Description")
        val description: String? = null,
        @SerializedName("HubAppIconUrl")
        val url: String? = null)
