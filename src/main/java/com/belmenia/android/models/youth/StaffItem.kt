package com.belmenia.android.models.youth

import android.content.ContentValues

import com.google.gson.annotations.SerializedName

data class StaffItem(
        @SerializedName("StaffPositionName") val staffPositionName: String? = null,
        @SerializedName("StaffPositionMembers") val staffPositionMembers: List<String>? = null,
        var target: String? = null
) {
    /**
     * Builds one row per staff member, so it is called once for each entry in
     * staffPositionMembers. The target argument is written, not the target property.
     */
    fun getContentValues(spmsClubID: String, target: String, staffPositionMember: String): ContentValues {
        val values = ContentValues()
        values.put("spms_club_id", spmsClubID)
        values.put("target", target)
        values.put("staff_position_name", staffPositionName)
        values.put("staff_position_member_name", staffPositionMember)
        return values
    }
}
