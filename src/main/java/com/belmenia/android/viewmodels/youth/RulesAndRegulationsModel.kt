package com.belmenia.android.viewmodels.youth

import android.database.Cursor
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RulesAndRegulationsModel(
    val ruleSetName:String="",
    val name:String="",
    val description:String="",
):Parcelable {
    /**
     * Column "rule_name" fills name. A NULL column fails the non-null parameters, because the
     * empty-string defaults apply only when an argument is omitted.
     */
    constructor(cursor: Cursor): this(cursor.getString(cursor.getColumnIndex("rule_set_name")),
        cursor.getString(cursor.getColumnIndex("rule_name")),
        cursor.getString(cursor.getColumnIndex("description")))
}
