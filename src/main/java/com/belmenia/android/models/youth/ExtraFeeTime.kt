package com.belmenia.android.models.youth

import android.content.ContentValues
import com.google.gson.annotations.SerializedName

data class ExtraFeeTime(
        @SerializedName("Description") val extrafee_description: String? = null,
        @SerializedName("StartTime") val startTime: String? = null,
        @SerializedName("Title") val title: String? = null,
        var target: String? = null
) {

    /**
     * Stores the target argument, not the target property, which this parameter shadows. Null
     * times, descriptions or titles are stored as SQL NULL.
     */
    fun getContentValues(target: String, spmsClubId: String): ContentValues {
        val values = ContentValues()
        values.put("target", target)
        values.put("spms_age_club_id", spmsClubId)
        values.put("start_time", startTime)
        values.put("extrafee_description", extrafee_description)
        values.put("title", title)
        return values
    }
}
