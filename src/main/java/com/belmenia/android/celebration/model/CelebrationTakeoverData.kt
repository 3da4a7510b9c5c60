package com.belmenia.android.celebration.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A celebration (birthday, anniversary…) of the guest as stored by the celebrations sync. */
@Parcelize
data class CelebrationTakeoverData(
    val segmentTypeId: String,
    val name: String,
    val title: String,
    val icon: String,
    val backgroundColor: String,
    val descriptions: List<String>
) : Parcelable

/** What the celebration takeover shows. */
data class CelebrationTakeoverUiData(
    val title: String,
    val message: String,
    val iconUrl: String?,
    val backgroundColor: Int?
)
