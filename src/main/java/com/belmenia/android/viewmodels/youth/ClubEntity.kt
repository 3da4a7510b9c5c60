package com.belmenia.android.viewmodels.youth

import android.database.Cursor
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so a club row can travel in a Bundle or Intent between screens; every field is
 * nullable except target, matching which columns may be null.
 */
@Parcelize
data class ClubEntity(
    val age: String?,
    val iconUrl: String?,
    val longName: String?,
    val target: String,
    val color:String?,
    val imageUrl:String?,
    val description:String?,
    val extension:String?,
    val locationId: String?,
    val extraFeeTitle: String?,
    val extraFeeDescription: String?,
    val extraFeeStartTime:String?,
    val spmsAgeClubId:String?): Parcelable {

    /**
     * Reads one row at the cursor's current position. Each column must exist: getColumnIndex
     * returns -1 for a missing name and getString then throws. A null in target fails at
     * construction, since that field is non-null.
     */
    constructor(cursor: Cursor) : this(
        cursor.getString(cursor.getColumnIndex("display_age")),
        cursor.getString(cursor.getColumnIndex("youth_filter_page_icon")),
        cursor.getString(cursor.getColumnIndex("long_name")),
        cursor.getString(cursor.getColumnIndex("target")),
        cursor.getString(cursor.getColumnIndex("youth_filter_page_color")),
        cursor.getString(cursor.getColumnIndex("image")),
        cursor.getString(cursor.getColumnIndex("description")),
        cursor.getString(cursor.getColumnIndex("extension")),
        cursor.getString(cursor.getColumnIndex("location_id")),
        cursor.getString(cursor.getColumnIndex("title")),
        cursor.getString(cursor.getColumnIndex("extrafee_description")),
        cursor.getString(cursor.getColumnIndex("extrafee_start_time")),
        cursor.getString(cursor.getColumnIndex("spms_age_club_id"))

    )
}
