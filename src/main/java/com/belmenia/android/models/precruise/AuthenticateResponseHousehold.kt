package com.belmenia.android.models.precruise

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AuthenticateResponseHousehold(val householdNumber: Long? = 0,
                                         val addressType:String? = "",
                                         val address1: String? = "",
                                         val address2: String? = "",
                                         val city: String? = "",
                                         val zipCode: String? = "",
                                         val state: String? = "",
                                         val country: String? = ""): Parcelable
