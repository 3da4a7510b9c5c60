package com.belmenia.android.models.events

import com.google.gson.annotations.SerializedName

/**
 * Category and target lists offered for filtering events.
 */
data class Filters(
        @SerializedName("Categories")
        val categories: List<CategoriesItem>? = null,
        @SerializedName("Targets")
        val targets: List<TargetsItem>? = null
)
