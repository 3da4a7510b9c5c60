package com.belmenia.android.models.precruise

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * authToken is non-null with no default, so it must always be supplied.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class AuthenticateTokenRequest(val authToken: String) : Parcelable
