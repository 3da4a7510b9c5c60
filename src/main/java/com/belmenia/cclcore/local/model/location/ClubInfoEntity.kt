package com.belmenia.cclcore.local.model.location

/** A youth club held at a point of interest; [target] is the event target the club runs under. */
data class ClubInfoEntity(
    val target: String,
    val poiLocationId: String,
    val shortName: String?,
    val longName: String,
    val description: String?,
    val image: String?,
    val extension: String?,
    val youthLandingPageColor: String?,
    val youthLandingPageIcon: String?,
    val youthFilterPageIcon: String?,
    val extraFeeTimeTitle: String?,
    val extraFeeTimeDescription: String?,
    val extraFeeTimeStartTime: String?
)
