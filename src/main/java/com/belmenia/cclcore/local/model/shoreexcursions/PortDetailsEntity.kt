package com.belmenia.cclcore.local.model.shoreexcursions

/** A port of call of the voyage. */
data class PortDetailsEntity(
    val number: String = "",
    val day: String = "",
    val date: String = "",
    val code: String = ""
)
