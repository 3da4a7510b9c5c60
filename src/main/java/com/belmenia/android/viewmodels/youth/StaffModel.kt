package com.belmenia.android.viewmodels.youth

import android.database.Cursor
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the two constructor properties, so any new property
 * here is written to and read from the parcel too.
 */
@Parcelize
data class StaffModel(
    val staffPositionName: String = "",
    val staffPositionMemberName: String = ""
) : Parcelable {
    /**
     * Expects the cursor already moved to a row; a missing column gives index -1 and getString
     * then fails.
     */
    constructor(cursor: Cursor) : this(
        staffPositionName = cursor.getString(cursor.getColumnIndex("staff_position_name")),
        staffPositionMemberName = cursor.getString(cursor.getColumnIndex("staff_position_member_name"))
    )
}
