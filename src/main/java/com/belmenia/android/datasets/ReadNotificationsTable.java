package com.belmenia.android.datasets;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Table of notification event ids marked as read; a row's presence is the record, so its only
 * column is the event id.
 */
public class ReadNotificationsTable extends SQLiteTable {
    public static final String TABLE_NAME = "read_notifications_table";

    public interface Columns {
        @Column(Column.Type.TEXT)
        String EVENT_ID = "event_id";
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * Builds the single-column row for one read event; callers insert it to mark that event read.
     */
    public static ContentValues getContentValues(@NonNull final String eventId) {
        final ContentValues values = new ContentValues();
        values.put(ReadNotificationsTable.Columns.EVENT_ID, eventId);
        return values;
    }
}
