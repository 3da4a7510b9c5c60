package com.belmenia.android.models.youth

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class YouthOpenTimeItem(
        @SerializedName("Name") var name: String? = null,
        @SerializedName("OpenTime") var openTime: String? = null,
        @SerializedName("CloseTime") var closeTime: String? = null,
        @SerializedName("Location") var location: String? = null,
        @SerializedName("LocationId") var locationId: String? = null,
        @SerializedName("DisplayTime") var displayTime: String? = null,
        @SerializedName("Category") var category: String? = null,
        var portName: String? = null
        , var date:String? =null
) : Parcelable {
    /**
     * Each named column must exist in the cursor's result set. Otherwise getColumnIndex returns -1
     * and getString fails. Null column values stay null.
     */
    constructor(cursor: Cursor) : this(name = cursor.getString(cursor.getColumnIndex("name")),
            openTime = cursor.getString(cursor.getColumnIndex("opening_time")),
            closeTime = cursor.getString(cursor.getColumnIndex("closing_time")),
            location = cursor.getString(cursor.getColumnIndex("location")),
            locationId = cursor.getString(cursor.getColumnIndex("location_id")),
            displayTime = cursor.getString(cursor.getColumnIndex("display_time")),
            category = cursor.getString(cursor.getColumnIndex("category")),
            portName = cursor.getString(cursor.getColumnIndex("current_port_name")),
            date = cursor.getString(cursor.getColumnIndex("date"))
            )

    /**
     * Writes only the seven API fields. portName and date are read back by the cursor constructor,
     * so their columns must be filled by the code that inserts the row.
     */
    fun getContentValues(): ContentValues {
        val values = ContentValues()
        values.put("name", name)
        values.put("opening_time", openTime)
        values.put("closing_time", closeTime)
        values.put("location", location)
        values.put("location_id", locationId)
        values.put("display_time", displayTime)
        values.put("category", category)
        return values
    }
}
