package com.belmenia.android.models.precruise

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Data class representing request for authenticating with username and password.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class AuthenticateRequest(
        val username: String,
        val password: String,
        val cookieless: Boolean = false
) : Parcelable
