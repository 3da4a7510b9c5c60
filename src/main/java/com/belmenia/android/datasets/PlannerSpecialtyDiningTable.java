package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.planner.SpecialtyDining;
import com.belmenia.android.utils.PlannerUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Arca table for planner specialty dining rows; the columns come from the annotated Columns
 * interface, and inserts that repeat an existing id replace the old row.
 */
public class PlannerSpecialtyDiningTable extends SQLiteTable {
    public static String TABLE_NAME = "planner_specialty_dining_table";
    public static final String TAG = PlannerSpecialtyDiningTable.class.getSimpleName();

    public interface Columns {
        @Column(Column.Type.TEXT) @Unique(Unique.OnConflict.REPLACE)
        String ID = "id";
        @Column(Column.Type.TEXT) String EVENT_ID = "event_id";
        @Column(Column.Type.TEXT) String START_TIME = "start_time";
        @Column(Column.Type.TEXT) String DISPLAY_TIME = "display_time";
        @Column(Column.Type.TEXT) String LOCATION_ID = "location_id";
        @Column(Column.Type.TEXT) String TITLE = "title";
        @Column(Column.Type.TEXT) String RESERVATION_ID = "reservation_id";
        @Column(Column.Type.TEXT) String STATUS = "status";
        @Column(Column.Type.INTEGER) String WAITING_POSITION = "waiting_position";
        @Column(Column.Type.INTEGER) String WAITING_PERIOD = "waiting_period";
        @Column(Column.Type.INTEGER) String RESERVATION_COUNT = "reservation_count";
    }

    public interface QueryParams {
        String DATE = "date";
    }

    /**
     * The reminder columns and trigger_reminder are read from planner_event_type_table, not from
     * this table, so this SELECT only works with the join below.
     */
    private static final String SELECT_FROM_PLANNER_ASSIGNED_DINING =
            String.format("SELECT %s, %s, %s, %s, %s, %s.%s FROM %s",
                    Columns.EVENT_ID,
                    Columns.START_TIME,
                    "reminder_text",
                    "reminder_minute_offset",
                    Columns.TITLE,
                    "planner_event_type_table",
                    "trigger_reminder",
                    TABLE_NAME);

    // The single placeholder is bound to the event_type query parameter
    private static final String LEFT_JOIN_ON_EVENT_TYPE_TABLE =
            String.format("%s LEFT JOIN %s ON %s = ?",
                    SELECT_FROM_PLANNER_ASSIGNED_DINING,
                    "planner_event_type_table",
                    "event_type");

    /**
     * Non-final TABLE_NAME is read here, so the name this returns follows any reassignment of that
     * field.
     */
    @Override
    public String getName() {
        return TABLE_NAME;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // A date parameter replaces any caller selection with a start_time match on that date, so
        // the caller's own filter is dropped.
        final String dateStringToMatch = uri.getQueryParameter(QueryParams.DATE);

        if (dateStringToMatch != null) {
            selection = PlannerUtils.getDeleteForDateSelection(Columns.START_TIME);
            selectionArgs = PlannerUtils.getDeleteForDateSelectionArgs(dateStringToMatch);
            // Returns -1 without touching the database when no arguments could be built for the
            // given date.
            if (selectionArgs == null) {
                return -1;
            }
        }

        return super.delete(uri, selection, selectionArgs);
    }

    @Override
    public Cursor query(@NonNull Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {
        // A non-empty event_type makes the query ignore the projection, selection, arguments and
        // sort order given by the caller.
        final String whereEventType =
                uri.getQueryParameter("event_type");

        if (!TextUtils.isEmpty(whereEventType)) {
            final String[] queryArgs = new String[]{whereEventType};

            // The event type goes in as a bound argument, never spliced into the SQL text.
            return getDatabase().rawQuery(LEFT_JOIN_ON_EVENT_TYPE_TABLE, queryArgs);
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * A null item gives empty ContentValues rather than a null, so callers can pass the result on
     * without checking.
     */
    public static ContentValues getContentValues(@Nullable SpecialtyDining item) {
        return (item == null) ? new ContentValues() : DataUtils.getContentValues(item);
    }
}
