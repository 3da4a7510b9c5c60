package com.belmenia.cclnavigator.navigation.parameter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A location to show on a deck map (food pickup point). */
@Parcelize
data class NavigatorLocationMapParam(
    val locationId: String,
    val locationName: String?,
    val deckId: String,
    val deckName: String?,
    val mapImageUrl: String,
    val xCoordinate: Float,
    val yCoordinate: Float
) : Parcelable
