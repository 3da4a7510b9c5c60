package com.belmenia.android.models.youth

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when their JSON keys are absent.
 */
data class RulesItem(
        @SerializedName("Description")
        val description: String? = null,
        @SerializedName("Name")
        val name: String? = null
)
