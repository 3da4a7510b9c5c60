package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.planner.VenueReservation;
import com.belmenia.android.utils.PlannerUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Arca table for planner venue reservations; unlike specialty dining, id is not unique here, so a
 * repeated id adds a row.
 */
public class PlannerVenueReservationTable extends SQLiteTable {

    public static final String TABLE_NAME = "planner_venue_reservation_table";
    private static final String TAG = PlannerVenueReservationTable.class.getSimpleName();

    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        String ID = "id";
        @Column(Column.Type.TEXT) String EVENT_ID = "event_id";
        @Column(Column.Type.TEXT) String START_TIME = "start_time";
        @Column(Column.Type.TEXT) String DISPLAY_TIME = "display_time";
        @Column(Column.Type.TEXT) String LOCATION_ID = "location_id";
        @Column(Column.Type.TEXT) String TITLE = "title";
        @Column(Column.Type.TEXT) String GUEST_IN_RESERVATION = "guest_in_reservation";
        @Column(Column.Type.INTEGER) String REMINDER_MINUTES_TIME_OFFSET =
                "reminder_minutes_time_offset";
        @Column(Column.Type.TEXT) String REMINDER_CUSTOM_TEXT = "reminder_custom_text";
        @Column(Column.Type.INTEGER) String TRIGGER_REMINDER = "trigger_reminder";
    }

    public interface QueryParams {
        String DATE = "date";
    }

    /**
     * A trigger_reminder set on the reservation wins; otherwise the event type's value is used.
     * Both tables have this column, so it must be table-qualified.
     */
    private static final String CASE_WHEN_TRIGGER_NOT_NULL =
            String.format("CASE WHEN %1$s.%2$s IS NOT NULL THEN %1$s.%2$s ELSE %3$s.%4$s END AS %2$s",
                    TABLE_NAME,
                    "trigger_reminder",
                    "planner_event_type_table",
                    "trigger_reminder");

    /**
     * Custom reminder text wins over the event type's reminder_text; the alias keeps the result
     * column named reminder_custom_text.
     */
    private static final String CASE_WHEN_REMINDER_TEXT_NOT_NULL =
            String.format("CASE WHEN %1$s IS NOT NULL THEN %1$s ELSE %2$s.%3$s END AS %1$s",
                    Columns.REMINDER_CUSTOM_TEXT,
                    "planner_event_type_table",
                    "reminder_text");

    /**
     * The reminder offset column is taken as stored, with no event type fallback, unlike text and
     * trigger.
     */
    private static final String SELECT_FROM_PLANNER_VENUE_RESERVATION =
            String.format("SELECT %s, %s, %s, %s, %s, %s FROM %s",
                    Columns.EVENT_ID,
                    Columns.START_TIME,
                    CASE_WHEN_REMINDER_TEXT_NOT_NULL,
                    Columns.REMINDER_MINUTES_TIME_OFFSET,
                    Columns.TITLE,
                    CASE_WHEN_TRIGGER_NOT_NULL,
                    TABLE_NAME);

    // The single placeholder is bound to the event_type query parameter
    private static final String LEFT_JOIN_ON_EVENT_TYPE_TABLE =
            String.format("%s LEFT JOIN %s ON %s = ?",
                    SELECT_FROM_PLANNER_VENUE_RESERVATION,
                    "planner_event_type_table",
                    "event_type");

    @NonNull
    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * A null item gives empty ContentValues rather than a null.
     */
    public static ContentValues getContentValues(@Nullable VenueReservation item) {
        final ContentValues cv = new ContentValues();
        if (item == null) {
            return cv;
        }
        return DataUtils.getContentValues(item);
    }

    @Override
    public Cursor query(@NonNull Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {
        // A non-empty event_type switches to the join query and ignores every caller argument,
        // including sort order.
        final String whereEventType =
                uri.getQueryParameter("event_type");

        if (!TextUtils.isEmpty(whereEventType)) {
            final String[] queryArgs = new String[]{whereEventType};

            return getDatabase().rawQuery(LEFT_JOIN_ON_EVENT_TYPE_TABLE, queryArgs);
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // With a date parameter the caller's selection is replaced by a start_time match for that
        // date.
        final String dateStringToMatch = uri.getQueryParameter(QueryParams.DATE);

        if (dateStringToMatch != null) {
            selection = PlannerUtils.getDeleteForDateSelection(Columns.START_TIME);
            selectionArgs = PlannerUtils.getDeleteForDateSelectionArgs(dateStringToMatch);
            // No arguments for the date means nothing is deleted and -1 is returned.
            if (selectionArgs == null) {
                return -1;
            }
        }

        return super.delete(uri, selection, selectionArgs);
    }
}
