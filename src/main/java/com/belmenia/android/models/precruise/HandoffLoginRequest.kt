package com.belmenia.android.models.precruise

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Encapsulates handoff login request details
 *
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class HandoffLoginRequest(
        @SerializedName("BookingNumber") val bookingNumber: String = "",
        @SerializedName("BookingSequenceNumber") val bookingSequenceNumber: Int? = 0
) : Parcelable
