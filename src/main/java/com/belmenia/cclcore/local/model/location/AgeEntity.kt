package com.belmenia.cclcore.local.model.location

/** The age group of a youth club. */
data class AgeEntity(
    val target: String,
    val spmsAgeClubId: String?,
    val displayAge: String,
    val minimumAge: Int,
    val maximumAge: Int
)
