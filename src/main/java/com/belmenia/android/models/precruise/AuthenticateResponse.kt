package com.belmenia.android.models.precruise

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so a parsed response that omits any field still builds; nullable
 * types still let an explicit null through. Parcelize writes the values into a Parcel, so
 * instances can travel in Intents and Bundles.
 */
@Parcelize
data class AuthenticateResponse(
    val authToken: String? = "",
    val loyaltyNumber: Long? = 0,
    val personNumber: Long? = 0,
    val firstName: String? = "",
    val middleName: String? = "",
    val lastName: String? = "",
    val email: String? = "",
    val emailPreference: String? = "",
    val dateOfBirth: String? = "",
    val sex: String? = "",
    val username: String? = "",
    val title: String? = "",
    val isOptIn: Boolean? = false,
    val isBooked: Boolean? = false,
    val isHeadOfHousehold: Boolean? = false,
    val enrollDate: String? = "",
    val household: AuthenticateResponseHousehold? = AuthenticateResponseHousehold(),
    val phone: AuthenticateResponsePhone? = AuthenticateResponsePhone(),
    val bookings : List<AuthenticateResponseBooking> = listOf(),
    val tier: AuthenticateTier? = AuthenticateTier()
) : Parcelable {}
