package com.belmenia.android.models.youth

import android.content.ContentValues

import com.google.gson.annotations.SerializedName

data class RulesAndRegulationsItem(
    @SerializedName("Rules") val rules: List<RulesItem>? = null,
    @SerializedName("Name") val ruleSetName: String? = null
) {
    /**
     * Builds one row per rule. A null rule name or description is stored as an empty string, but a
     * null ruleSetName is stored as null.
     */
    fun getContentValues(target: String, spmsClubID: String, ruleName: String?, description: String?): ContentValues {
        val values = ContentValues()
        values.put("target", target)
        values.put("spms_club_id", spmsClubID)
        values.put("rule_set_name", ruleSetName)
        values.put("rule_name", ruleName ?: "")
        values.put("description", description ?: "")
        return values
    }
}
