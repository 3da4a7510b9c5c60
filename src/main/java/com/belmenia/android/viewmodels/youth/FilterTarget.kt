package com.belmenia.android.viewmodels.youth

import android.annotation.SuppressLint
import android.database.Cursor
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The Parcelize plugin generates CREATOR, so the lint warning about a missing one does not apply.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FilterTarget(
    val age: String,
    val iconUrl: String,
    val longName: String,
    val target: String,
    var isSelected:Boolean = false): IFilterType, Parcelable {

    /**
     * Reads the current cursor row and always starts unselected; a null in any of the four columns
     * fails at construction.
     */
    constructor(cursor:Cursor) : this (
        cursor.getString(cursor.getColumnIndex("display_age")),
        cursor.getString(cursor.getColumnIndex("youth_filter_page_icon")),
        cursor.getString(cursor.getColumnIndex("long_name")),
        cursor.getString(cursor.getColumnIndex("target")),
        false



    )

    /**
     * Copies every field but resets isSelected to false.
     */
    constructor(item:FilterTarget):this(
        item.age, item.iconUrl, item.longName, item.target, false)
    override val name: String
        get() = longName
}
