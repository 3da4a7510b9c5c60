/*
 * Gson fills the club's data, including nested staff, fee time, rules and age. getContentValues
 * turns only the flat text fields into one club row. staff, extraFeeTime, rulesAndRegulations and
 * age are not part of that row; Age builds its own row with its own getContentValues.
 */
package com.belmenia.android.models.youth

import android.content.ContentValues
import com.google.gson.annotations.SerializedName

/**
 * A youth club at a point of interest: its names, texts, images and colours, staff, extra fee
 * time, rules and age group. The club row is stored in the club table under its target.
 */
data class ClubInfo(
        @SerializedName("YouthFilterPageIcon") val youthFilterPageIcon: String? = null,
        @SerializedName("Description") val description: String? = null,
        @SerializedName("Staff") val staff: List<StaffItem>? = null,
        @SerializedName("ShortName") val shortName: String? = null,
        @SerializedName("Image") val image: String? = null,
        @SerializedName("ExtraFeeTime") val extraFeeTime: ExtraFeeTime? = null,
        @SerializedName("Extension") val extension: String? = null,
        @SerializedName("YouthLandingPageIcon") val youthLandingPageIcon: String? = null,
        @SerializedName("Target") val target: String? = null,
        @SerializedName("YouthLandingPageColor") val youthLandingPageColor: String? = null,
        @SerializedName("LongName") val longName: String? = null,
        @SerializedName("RulesAndRegulations") val rulesAndRegulations: List<RulesAndRegulationsItem>? = null,
        @SerializedName("Age") val age: Age? = null,
        @SerializedName("PoiLocationId") val poiLocationId: String? = null
) {

    /**
     * The age club id and location id come from the parameters, not from age?.SPMSAgeClubID or
     * poiLocationId. The row holds whatever the caller passes; passing null for both gives two
     * null columns.
     */
    fun getContentValues(spmsAgeClubId: String?, locationId: String?): ContentValues {
        val values = ContentValues()
        values.put("spms_age_club_id", spmsAgeClubId)
        values.put("short_name", shortName)
        values.put("long_name", longName)
        values.put("target", target)
        values.put("description", description)
        values.put("extension", extension)
        values.put("image", image)
        values.put("location_id", locationId)
        values.put("youth_landing_page_color", youthLandingPageColor)
        values.put("youth_landing_page_icon", youthLandingPageIcon)
        values.put("youth_filter_page_icon", youthFilterPageIcon)
        return values
    }
}
