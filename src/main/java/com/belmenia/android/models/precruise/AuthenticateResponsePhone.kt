package com.belmenia.android.models.precruise

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Fields default to empty strings when absent, yet remain nullable, so callers must handle null
 * for each phone part.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class AuthenticateResponsePhone(val areaCode: String? = "",
                                     val countryCode: String? = "",
                                     val ext: String? = "",
                                     val number: String? = "",
                                     val type: String? = ""): Parcelable
