package com.belmenia.android.models.events

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the capitalised JSON keys; the cursor columns use lower-case names.
 */
data class CategoriesItem(
        @SerializedName("Count")
        val count: Int? = null,
        @SerializedName("Name")
        val name: String? = null
) {

    /**
     * getInt reads a NULL count column as 0, never null.
     */
    constructor(cursor: Cursor) : this(
            cursor.getInt(cursor.getColumnIndex("count")),
            cursor.getString(cursor.getColumnIndex("name"))
    )

    /**
     * Adds the date column the cursor constructor ignores, so rows can be filtered per day.
     */
    fun getContentValues(date: String): ContentValues {
        val contentValue = ContentValues()
        contentValue.put("date", date)
        contentValue.put("count", count)
        contentValue.put("name", name)
        return contentValue
    }
}
