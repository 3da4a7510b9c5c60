package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.planner.BoltReservation;
import com.belmenia.android.utils.PlannerUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Local store for Bolt reservations. An event type query parameter switches reads to a join that
 * fills reminder fields from the event type defaults.
 */
public class PlannerBoltReservationTable extends SQLiteTable {

    public static final String TABLE_NAME = "planner_bolt_reservation_table";

    private static final String CASE_WHEN_TRIGGER_NOT_NULL = String.format(
            "CASE WHEN %1$s.%2$s IS NOT NULL THEN %1$s.%2$s ELSE %3$s.%4$s END AS %2$s",
            TABLE_NAME, Columns.TRIGGER_REMINDER, PlannerEventTypeTable.TABLE_NAME, PlannerEventTypeTable.Columns.TRIGGER_REMINDER);
    private static final String CASE_WHEN_REMINDER_TEXT_NOT_NULL = String.format(
            "CASE WHEN %1$s IS NOT NULL THEN %1$s ELSE %2$s.%3$s END AS %1$s",
            Columns.REMINDER_CUSTOM_TEXT, PlannerEventTypeTable.TABLE_NAME, PlannerEventTypeTable.Columns.REMINDER_TEXT);
    /**
     * Here the minute offset is read straight from the row, with no fallback to the event type
     * default.
     */
    private static final String SELECT_FROM_PLANNER_BOLT_RESERVATION = String.format("SELECT %s, %s, %s, %s, %s, %s FROM %s",
            Columns.EVENT_ID,  Columns.START_TIME,  CASE_WHEN_REMINDER_TEXT_NOT_NULL,
            Columns.REMINDER_MINUTES_TIME_OFFSET, Columns.TITLE, CASE_WHEN_TRIGGER_NOT_NULL,
            TABLE_NAME);
    /**
     * The join compares only the event type column to the bound argument, so every reservation row
     * pairs with that one event type row.
     */
    private static final String LEFT_JOIN_ON_EVENT_TYPE_TABLE = String.format("%s LEFT JOIN %s ON %s = ?",
            SELECT_FROM_PLANNER_BOLT_RESERVATION, PlannerEventTypeTable.TABLE_NAME, PlannerEventTypeTable.Columns.EVENT_TYPE);

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        String ID = "id";

        @Column(Column.Type.TEXT)
        String EVENT_ID = "event_id";

        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        String TITLE = "title";

        @Column(Column.Type.TEXT)
        String LOCATION_ID = "location_id";

        @Column(Column.Type.TEXT)
        String DISPLAY_TIME = "display_time";

        @Column(Column.Type.TEXT)
        String GUEST_IN_RESERVATION = "guest_in_reservation";

        @Column(Column.Type.INTEGER)
        String TRIGGER_REMINDER = "trigger_reminder";

        @Column(Column.Type.TEXT)
        String REMINDER_CUSTOM_TEXT = "reminder_custom_text";

        @Column(Column.Type.INTEGER)
        String REMINDER_MINUTES_TIME_OFFSET = "reminder_minutes_time_offset";
    }

    /**
     * Supported Query Parameters for Selecting Data From Local Storage.
     */
    public interface QueryParams {

        String DATE = "date";
    }
    /**
     * Converts a given node to its content values.
     *
     * @param node The given node.
     * @return The returned content values.
     */
    public static ContentValues getContentValues(@Nullable BoltReservation node)
    {
        // A null node returns empty values; otherwise the object mapping's values replace them.
        ContentValues cv = new ContentValues();
        if (node == null) return cv;

        cv = DataUtils.getContentValues(node);

        return cv;
    }

    @Override
    public String getName() {

        return TABLE_NAME;
    }

    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {

        // A non-empty event type ignores the caller's projection, selection, arguments and sort
        // order.
        String eventType = uri.getQueryParameter(PlannerEventTypeTable.QueryParams.EVENT_TYPE);

        if (!TextUtils.isEmpty(eventType)) {

            String[] selectionArgument = {eventType};
            return getDatabase().rawQuery(LEFT_JOIN_ON_EVENT_TYPE_TABLE,selectionArgument);
        }
        else
        {
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {

        // A date parameter overrides the caller's selection with a start_time date range; a null
        // argument array returns -1 with nothing deleted.
        String date = uri.getQueryParameter(QueryParams.DATE);

        if (date != null) {

            selection = PlannerUtils.getDeleteForDateSelection(Columns.START_TIME);
            selectionArgs = PlannerUtils.getDeleteForDateSelectionArgs(date);

            if (selectionArgs == null) {

                return -1;
            }
        }

        return super.delete(uri, selection, selectionArgs);
    }
}
