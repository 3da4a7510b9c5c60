package com.belmenia.android.models.events

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the capitalised JSON keys; cursor columns use lower-case names.
 */
data class TagsItem(
        @SerializedName("Description")
        val description: String? = null,
        @SerializedName("Color")
        val color: String? = null,
        @SerializedName("Icon")
        val icon: String? = null,
        @SerializedName("Name")
        val name: String? = null
) {
    /**
     * Column order here matches the constructor parameter order, not the table's order.
     */
    constructor(cursor: Cursor) : this(
            cursor.getString(cursor.getColumnIndex("description")),
            cursor.getString(cursor.getColumnIndex("color")),
            cursor.getString(cursor.getColumnIndex("icon")),
            cursor.getString(cursor.getColumnIndex("name"))
    )

    /**
     * Adds the event_id column that links the tag to its event; the cursor constructor does not
     * read it back.
     */
    fun getContentValues(eventId: String): ContentValues {
        val contentValue = ContentValues()
        contentValue.put("event_id", eventId)
        contentValue.put("name", name)
        contentValue.put("description", description)
        contentValue.put("color", color)
        contentValue.put("icon", icon)
        return contentValue
    }
}
