package com.belmenia.android.viewmodels.youth

import android.os.Parcelable

import com.belmenia.android.models.youth.YouthOpenTimeItem

import kotlinx.android.parcel.Parcelize

/**
 * openTimes is a var with an empty default, so it can be filled in after the entity is built and
 * still travels in the Parcel.
 */
@Parcelize
data class RegistrationEntity(
    val club:ClubEntity,
    val kids:List<KidEntity>,
    val events:List<EventEntity>?,
    val filters: List<FilterTarget>?,
    val isUpcoming: Boolean,
    var openTimes:List<YouthOpenTimeItem> = emptyList(),
):Parcelable
