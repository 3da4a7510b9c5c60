package com.belmenia.android.models;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

/**
 * One row of the event cache metadata table: which target was cached, for which event date, and
 * when that cache expires.
 */
public class EventCacheMetaItem {

    private String target;
    private String eventDate;
    private String expiryDate;

    /**
     * Column names must match those written by contentValues(); getColumnIndex returns -1 for a
     * missing column, and reading index -1 fails.
     */
    public EventCacheMetaItem(@NonNull Cursor c) {
        target = c.getString(c.getColumnIndex("target"));
        eventDate = c.getString(c.getColumnIndex("event_date"));
        expiryDate = c.getString(c.getColumnIndex("expiry_date"));
    }

    /**
     * Parameter order is eventDate, target, expiryDate, unlike the field order; callers passing
     * positional strings must follow this order.
     */
    public static ContentValues contentValues(String eventDate, String target, String expiryDate){
        ContentValues cv = new ContentValues();
        cv.put("target", target);
        cv.put("event_date", eventDate);
        cv.put("expiry_date", expiryDate);
        return cv;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
