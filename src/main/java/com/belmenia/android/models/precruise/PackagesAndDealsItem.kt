package com.belmenia.android.models.precruise

/**
 * Every field has a default, so a no-argument instance is a visible item with all strings empty;
 * callers can't tell a missing value from a blank one.
 */
data class PackagesAndDealsItem(

    val visible: Boolean = true,

    val icon: String = "",

    val description: String = "",

    val title: String = "",

    val target: String = "",

    val nonAuthTarget: String = ""
)
