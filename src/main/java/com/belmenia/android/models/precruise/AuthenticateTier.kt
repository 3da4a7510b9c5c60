package com.belmenia.android.models.precruise

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * totalVifpPoints is held as a String, so numeric use needs parsing.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class AuthenticateTier(
    val tierCode: String? = "",
    val tierTitle: String? = "",
    val totalVifpPoints: String? = "") : Parcelable
