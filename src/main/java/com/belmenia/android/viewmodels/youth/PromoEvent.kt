package com.belmenia.android.viewmodels.youth

import android.database.Cursor

import com.belmenia.android.models.events.TagsItem

/**
 * Built from a Cursor row or from title, start time and event id alone; tags are never read from
 * the cursor and start null, so a caller must set them afterwards.
 */
data class PromoEvent (
    val promoId: String?,
    val eventId:String?,
    val target: String,
    val title:String?,
    val image:String?,
    val location:String?,
    val teaser:String?,
    val startTime:String?,
    val endTime:String?,
    val displayTime:String?,
    val day:String?,
    var tags:List<TagsItem>?){

    /**
     * Every listed column must exist in the query: getColumnIndex returns -1 for a missing one,
     * and getString then throws. A NULL in "target" fails the non-null parameter.
     */
    constructor(cursor: Cursor): this(cursor.getString(cursor.getColumnIndex("promo_id")),
        cursor.getString(cursor.getColumnIndex("event_id")),
        cursor.getString(cursor.getColumnIndex("target")),
        cursor.getString(cursor.getColumnIndex("title")),
        cursor.getString(cursor.getColumnIndex("image")),
        cursor.getString(cursor.getColumnIndex("location")),
        cursor.getString(cursor.getColumnIndex("teaser")),
        cursor.getString(cursor.getColumnIndex("start_time")),
        cursor.getString(cursor.getColumnIndex("end_time")),
        cursor.getString(cursor.getColumnIndex("display_time")),
        cursor.getString(cursor.getColumnIndex("day")), null)

    /**
     * Short form for rows with only a title and time: target becomes "" and every other field
     * null.
     */
    constructor(title:String?, startTime:String?,eventId:String?):this(null,eventId,"",title , null,null,null,startTime, null, null, null,null)


}
