package com.belmenia.android.models.events

import android.content.ContentValues
import com.google.gson.annotations.SerializedName

data class TargetsItem(

    @SerializedName("TargetType")
    val targetType: String? = null,

    @SerializedName("Count")
    val count: Int? = null ,

    @SerializedName("Name")
    val name: String? = null

) {
    /**
     * Builds one row tagged with the caller's date; null fields are still put, so they are stored
     * as NULL, not left out.
     */
    fun getContentValues(date: String): ContentValues {
        val imageContentValues = ContentValues()
        imageContentValues.put("date", date)
        imageContentValues.put("target_type", targetType)
        imageContentValues.put("count", count)
        imageContentValues.put("name", name)
        return imageContentValues
    }
}
