package com.belmenia.android.models.precruise

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can be nested inside AuthenticateResponse; bookingNumber has no default and
 * must be present.
 */
@Parcelize
data class AuthenticateResponseBooking (

    val bookingNumber: String


) : Parcelable{}
