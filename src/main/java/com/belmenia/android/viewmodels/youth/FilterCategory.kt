package com.belmenia.android.viewmodels.youth

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The Parcelize plugin generates CREATOR, so the lint warning about a missing one does not apply.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FilterCategory(override val name: String, var isSelected: Boolean = false):IFilterType,Parcelable
