package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.planner.PlannerEventDetails;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Holds per-event-type label and default reminder settings, unique by event type code. Other
 * planner tables join to it for reminder fallbacks.
 */
public class PlannerEventTypeTable extends SQLiteTable
{
    public static final String TABLE_NAME = "planner_event_type_table";

    /**
     * Only the reminder defaults are returned for a single event type lookup.
     */
    private static final String[] PROJECTION =  new String[] {
            Columns.REMINDER_MINUTE_OFFSET,
            Columns.REMINDER_TEXT
    };
    private static final String WHERE_EVENT_TYPE_MATCHES = String.format("%s = ?",
                Columns.EVENT_TYPE);

    /**
     * This interface does not extend SQLiteTable.Columns, so it declares only the columns listed
     * here.
     */
    public interface Columns {

        @Column(Column.Type.INTEGER)
        @Unique
        String EVENT_TYPE = "event_type";

        @Column(Column.Type.TEXT)
        String LABEL_TEXT = "label_text";

        @Column(Column.Type.TEXT)
        String LABEL_COLOR = "label_color";

        @Column(Column.Type.TEXT)
        String LABEL_ICON_URL = "label_icon_url";

        @Column(Column.Type.TEXT)
        String REMINDER_TEXT = "reminder_text";

        @Column(Column.Type.INTEGER)
        String REMINDER_MINUTE_OFFSET = "reminder_minute_offset";

        @Column(Column.Type.INTEGER)
        String TRIGGER_REMINDER = "trigger_reminder";

    }

    /**
     * Supported Query Parameters for Selecting Data From Local Storage.
     */
    public interface QueryParams {

        String EVENT_TYPE = "event_type";
    }

    /**
     * Converts a given node to its content values.
     *
     * @param node the node to get the content values for
     * @return The returned content values.
     */
    public static ContentValues getContentValues(PlannerEventDetails node)
    {
        if (node == null) return new ContentValues();

        return DataUtils.getContentValues(node);
    }

    @Override
    public String getName() {

        return TABLE_NAME;
    }

    /**
     * Queries the database and returns a Cursor. When the EVENT_TYPE query parameter is present,
     * only the projection [{@link PlannerEventTypeTable.Columns#REMINDER_MINUTE_OFFSET},
     * {@link PlannerEventTypeTable.Columns#REMINDER_TEXT}] is selected and the
     * selection is limited to rows matching that event type.
     *
     * @param uri - The URI to query. This will be the full URI sent by the client;
     * @param projection - The list of columns to put into the cursor. If null a default projection is used.
     * @param selection - An optional restriction to apply to rows when querying.
     * @param selectionArgs - You may include ?s in selection, which will be replaced by the values from selectionArgs (in order the appear in the selection).
     * @param sortOrder - How to order the rows, formatted as an SQL ORDER BY clause. Passing null will used the default sort order, which may be unordered.
     * @return A Cursor containing the results of the query
     */
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {

        String eventType = uri.getQueryParameter(QueryParams.EVENT_TYPE);

        if (!TextUtils.isEmpty(eventType)) {

            // Any selection arguments the caller passed are replaced by the event type, to match
            // the single placeholder in the fixed selection.
            selectionArgs = new String[] {eventType};

            return super.query(uri, PROJECTION, WHERE_EVENT_TYPE_MATCHES, selectionArgs, sortOrder);
        }

        // else run a query unspecified
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
