package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.pivotal.arca.utils.StringUtils;

import java.util.Calendar;

/**
 * Records, per target and event date, until when cached event data counts as fresh.
 */
public class EventCacheMetaTable extends SQLiteTable {

    public static final String TABLE_NAME = "event_cache_meta_table";
    /**
     * A row matches only while its expiry date is still later than the current ship time, so
     * expired entries drop out of queries without being deleted.
     */
    private static final String WHERE_TARGET = String.format("%s = ? AND datetime(%s) > datetime(?) AND %s = ?",
            Columns.TARGET, Columns.EXPIRY_DATE, Columns.EVENT_DATE);

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String TARGET = "target";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String EVENT_DATE = "event_date";

        @Column(Column.Type.TEXT)
        String EXPIRY_DATE = "expiry_date";

    }

    public interface QueryParams {
        String TARGET = "target";
        String EVENT_DATE = "event_date";
        String EXPIRY_DATE = "expiry_date";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final String target = uri.getQueryParameter(QueryParams.TARGET);
        final String eventDate = uri.getQueryParameter(QueryParams.EVENT_DATE);

        // Both target and event date must be non-empty to apply the freshness filter. Otherwise
        // the caller's own selection is used.
        if (StringUtils.isNotEmpty(target) && StringUtils.isNotEmpty(eventDate)) {
            final Calendar calendar = EventBusUtils.getShipTime().getShipTimeCalendar();
            // The ship clock, not the device clock, decides expiry. It is formatted in the server
            // date format so datetime() can compare it with the stored expiry.
            final String currentTime = DateUtils.calendarToServerDateFormat(calendar);
            selection = WHERE_TARGET;
            selectionArgs = new String[]{ target, currentTime, eventDate };
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final String target = uri.getQueryParameter(QueryParams.TARGET);
        final String eventDate = uri.getQueryParameter(QueryParams.EVENT_DATE);
        final String expiryDate = uri.getQueryParameter(QueryParams.EXPIRY_DATE);

        // When all three query parameters are present, they replace whatever values the caller
        // passed. Target plus event date together form the unique key, so inserting again
        // overwrites the expiry.
        if (StringUtils.isNotEmpty(target) && StringUtils.isNotEmpty(eventDate) && StringUtils.isNotEmpty(expiryDate)) {
            values = new ContentValues();
            values.put(Columns.TARGET, target);
            values.put(Columns.EVENT_DATE, eventDate);
            values.put(Columns.EXPIRY_DATE, expiryDate);
        }

        return super.insert(uri, values);
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
