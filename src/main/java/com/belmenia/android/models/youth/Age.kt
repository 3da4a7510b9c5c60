/*
 * Holds one age group as Gson reads it. target has no serialized name, so the caller sets it
 * before getContentValues builds the row.
 */
package com.belmenia.android.models.youth

import android.content.ContentValues
import com.google.gson.annotations.SerializedName

/**
 * The age group of a youth club ("2-5"), its SPMS age club id and the age bounds; stored in the
 * club age table under the club's target.
 */
data class Age(
        @SerializedName("DisplayAge") val displayAge: String? = null,
        @SerializedName("SPMSAgeClubID") val SPMSAgeClubID: String? = null,
        @SerializedName("MinimumAge") val minimumAge: Int? = null,
        @SerializedName("MaximumAge") val maximumAge: Int? = null,
        var target: String? = null
) {

    /**
     * Every field is put, nulls included, so the row keeps a null column for each missing value.
     * The ages go in as integers, not strings.
     */
    fun getContentValues(): ContentValues {
        val values = ContentValues()
        values.put("spms_age_club_id", SPMSAgeClubID)
        values.put("target", target)
        values.put("display_age", displayAge)
        values.put("minimum_age", minimumAge)
        values.put("maximum_age", maximumAge)
        return values
    }
}
