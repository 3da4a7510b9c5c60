/*
 * Gson models of a voyage's decks. Each deck has an image, an SVG map string, a width and height
 * in Ints, and points of interest placed by Float coordinates. Youth club details hang off each
 * POI as nested club info, with age limits, staff and rule sets. All fields are nullable, so any
 * level of the tree may be missing.
 */
package com.belmenia.cclcore.remote.model.location

import com.google.gson.annotations.SerializedName

/** One deck of the voyage's location list, as the backend sends it. */
data class VoyageLocationDTO(
    @SerializedName("DeckId") val deckId: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Image") val image: String?,
    @SerializedName("SVGMap") val svgMap: String?,
    @SerializedName("Width") val width: Int?,
    @SerializedName("Height") val height: Int?,
    @SerializedName("IsPizzaEnabled") val isPizzaEnabled: Boolean?,
    @SerializedName("Pois") val pois: List<PoiDTO>?
) {
    /**
     * The JSON key "tags" is lowercase, unlike the others, and is a single string. Gson matches
     * names exactly, so capitalising the annotation would leave this field null.
     */
    data class PoiDTO(
        @SerializedName("LocationId") val locationId: String?,
        @SerializedName("LocationText") val locationText: String?,
        @SerializedName("Name") val name: String?,
        @SerializedName("Thumbnail") val thumbnail: String?,
        @SerializedName("OpenTime") val openTime: String?,
        @SerializedName("CloseTime") val closeTime: String?,
        @SerializedName("Coordinates") val coordinates: CoordinatesDTO?,
        @SerializedName("Categories") val categories: List<String>?,
        @SerializedName("Visible") val visible: Boolean?,
        @SerializedName("tags") val tags: String?,
        @SerializedName("IsPizzaEnabled") val isPizzaEnabled: Boolean?,
        @SerializedName("IsLocationNameOnlyEnabled") val isLocationNameOnlyEnabled: Boolean?,
        @SerializedName("ClubsInfo") val clubsInfo: List<ClubInfoDTO>?
    )

    /**
     * A POI without a position has null Coordinates, or null X or Y, so readers must check both
     * levels.
     */
    data class CoordinatesDTO(
        @SerializedName("X") val x: Float?,
        @SerializedName("Y") val y: Float?
    )

    /**
     * The JSON key RulesAndRegulations maps to rules. ExtraFeeTime, Age, Staff and the rules nest
     * further models, each of which may be null.
     */
    data class ClubInfoDTO(
        @SerializedName("Target") val target: String?,
        @SerializedName("ShortName") val shortName: String?,
        @SerializedName("LongName") val longName: String?,
        @SerializedName("Description") val description: String?,
        @SerializedName("Image") val image: String?,
        @SerializedName("Extension") val extension: String?,
        @SerializedName("YouthLandingPageColor") val youthLandingPageColor: String?,
        @SerializedName("YouthLandingPageIcon") val youthLandingPageIcon: String?,
        @SerializedName("YouthFilterPageIcon") val youthFilterPageIcon: String?,
        @SerializedName("ExtraFeeTime") val extraFeeTime: ExtraFeeTimeDTO?,
        @SerializedName("Age") val age: AgeDTO?,
        @SerializedName("Staff") val staff: List<StaffDTO>?,
        @SerializedName("RulesAndRegulations") val rules: List<RuleSetDTO>?
    )

    /**
     * StartTime is kept as the raw string the server sends.
     */
    data class ExtraFeeTimeDTO(
        @SerializedName("Title") val title: String?,
        @SerializedName("Description") val description: String?,
        @SerializedName("StartTime") val startTime: String?
    )

    /**
     * DisplayAge is a separate label string. Nothing here derives it from MinimumAge and
     * MaximumAge, or checks that they agree.
     */
    data class AgeDTO(
        @SerializedName("SpmsAgeClubId") val spmsAgeClubId: String?,
        @SerializedName("DisplayAge") val displayAge: String?,
        @SerializedName("MinimumAge") val minimumAge: Int?,
        @SerializedName("MaximumAge") val maximumAge: Int?
    )

    /**
     * Position members are plain strings, grouped under one position name.
     */
    data class StaffDTO(
        @SerializedName("StaffPositionName") val staffPositionName: String?,
        @SerializedName("StaffPositionMembers") val staffPositionMembers: List<String>?
    )

    /**
     * A named group of rules. Each RuleDTO is a name and a description.
     */
    data class RuleSetDTO(
        @SerializedName("Name") val name: String?,
        @SerializedName("Rules") val rules: List<RuleDTO>?
    )

    data class RuleDTO(
        @SerializedName("Name") val name: String?,
        @SerializedName("Description") val description: String?
    )
}
