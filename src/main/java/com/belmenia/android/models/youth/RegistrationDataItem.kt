package com.belmenia.android.models.youth

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson leaves missing JSON keys at these values instead of null.
 */
data class RegistrationDataItem(
        @SerializedName("IsGuardian")
        val isGuardian: Boolean = false,
        @SerializedName("Kids")
        val kids: List<KidItem> = emptyList()
)
