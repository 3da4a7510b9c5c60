package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.planner.AssignedDining;
import com.belmenia.android.utils.PlannerUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Local store for assigned dining entries. When a query carries an event type, per-event reminder
 * fields fall back to that type's defaults from the event type table.
 */
public class PlannerAssignedDiningTable extends SQLiteTable {

    public static final String TABLE_NAME = "planner_assigned_dining_table";
    private static final String TAG = PlannerAssignedDiningTable.class.getSimpleName();

    /**
     * Keeps the row's custom reminder text when set, otherwise takes the event type's reminder
     * text, and keeps the original column name so readers see one column either way.
     */
    private static final String CASE_WHEN_REMINDER_TEXT_NOT_NULL = String.format(
            "CASE WHEN %1$s IS NOT NULL THEN %1$s ELSE %2$s.%3$s END AS %1$s",
            Columns.REMINDER_CUSTOM_TEXT, PlannerEventTypeTable.TABLE_NAME, PlannerEventTypeTable.Columns.REMINDER_TEXT);
    private static final String CASE_WHEN_REMINDER_MINUTE_OFFSET_NOT_NULL = String.format(
            "CASE WHEN %1$s IS NOT NULL THEN %1$s ELSE %2$s.%3$s END AS %1$s",
            Columns.REMINDER_MINUTES_TIME_OFFSET, PlannerEventTypeTable.TABLE_NAME, PlannerEventTypeTable.Columns.REMINDER_MINUTE_OFFSET);
    /**
     * Both tables have a trigger_reminder column, so each side is qualified by table name, while
     * the alias stays unqualified for readers of the cursor.
     */
    private static final String CASE_WHEN_TRIGGER_NOT_NULL = String.format(
            "CASE WHEN %1$s.%2$s IS NOT NULL THEN %1$s.%2$s ELSE %3$s.%4$s END AS %2$s",
            TABLE_NAME, Columns.TRIGGER_REMINDER, PlannerEventTypeTable.TABLE_NAME, PlannerEventTypeTable.Columns.TRIGGER_REMINDER);
    private static final String SELECT_FROM_PLANNER_ASSIGNED_DINING = String.format("SELECT %s, %s, %s, %s, %s, %s, %s FROM %s",
            Columns.EVENT_ID,  Columns.START_TIME, Columns.END_TIME, CASE_WHEN_REMINDER_TEXT_NOT_NULL,
            CASE_WHEN_REMINDER_MINUTE_OFFSET_NOT_NULL, Columns.TITLE, CASE_WHEN_TRIGGER_NOT_NULL,
            TABLE_NAME);
    /**
     * The join condition compares only the event type table's column to the bound argument, so
     * every dining row joins the same single event type row; there is no per-row match.
     */
    private static final String LEFT_JOIN_ON_EVENT_TYPE_TABLE = String.format("%s LEFT JOIN %s ON %s = ?",
            SELECT_FROM_PLANNER_ASSIGNED_DINING,
            PlannerEventTypeTable.TABLE_NAME, PlannerEventTypeTable.Columns.EVENT_TYPE);

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        String EVENT_ID = "event_id";

        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        String END_TIME = "end_time";

        @Column(Column.Type.TEXT)
        String TITLE = "title";

        @Column(Column.Type.TEXT)
        String LOCATION_ID = "location_id";

        @Column(Column.Type.TEXT)
        String DISPLAY_TIME = "display_time";

        @Column(Column.Type.INTEGER)
        String DINING_TABLE = "dining_table";

        @Column(Column.Type.TEXT)
        String REMINDER_CUSTOM_TEXT = "reminder_custom_text";

        @Column(Column.Type.INTEGER)
        String TRIGGER_REMINDER = "trigger_reminder";

        @Column(Column.Type.INTEGER)
        String REMINDER_MINUTES_TIME_OFFSET = "reminder_minutes_time_offset";

        @Column(Column.Type.INTEGER)
        String IS_REMOVABLE = "is_removable";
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
    public static ContentValues getContentValues(@Nullable AssignedDining node)
    {
        // A null node gives empty values instead of an exception, so callers can insert without a
        // null check.
        if (node == null) return new ContentValues();

        return DataUtils.getContentValues(node);
    }

    @Override
    public String getName() {

        return TABLE_NAME;
    }


    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {

        // An empty or absent event type falls through to the ordinary query; a non-empty one
        // ignores the projection, selection, arguments and sort order passed in.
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

        // With a date parameter, any selection passed in is replaced by the date-based one built
        // on start_time.
        String date = uri.getQueryParameter(QueryParams.DATE);

        if (date != null) {

            selection = PlannerUtils.getDeleteForDateSelection(PlannerAssignedDiningTable.Columns.START_TIME);
            selectionArgs = PlannerUtils.getDeleteForDateSelectionArgs(date);

            // A null argument array means the date could not be turned into a selection; -1 is
            // returned without deleting, so callers can tell it apart from zero rows deleted.
            if (selectionArgs == null) {

                return -1;
            }
        }

        return super.delete(uri, selection, selectionArgs);
    }
}
