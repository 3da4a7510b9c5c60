package com.belmenia.cclnavigator.navigation.parameter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The shore excursion and port the shore excursion detail screen opens on. */
@Parcelize
data class NavigatorShorexParam(
    val eventId: String,
    val portNumber: String,
    val portDay: String,
    val portCode: String,
    val portDate: String
) : Parcelable
