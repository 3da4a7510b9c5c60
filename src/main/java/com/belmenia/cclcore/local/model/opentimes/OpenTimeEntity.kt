package com.belmenia.cclcore.local.model.opentimes

/** An opening time of a youth club. */
data class OpenTimeEntity(
    val name: String = "",
    val openTime: String = "",
    val closeTime: String = "",
    val location: String = "",
    val locationID: String = "",
    val displayTime: String = "",
    val category: String = ""
)
