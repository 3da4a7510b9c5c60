package com.belmenia.android.datasets.views;

import android.database.sqlite.SQLiteDatabase;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;

public class PlannerNonattendeeEventsView extends SQLiteView {

    public static final String VIEW_NAME = "planner_nonattendee_events_view";
    /**
     * UNION ALL keeps every row from all three tables with no duplicate removal; each SELECT must
     * produce the same columns in the same order.
     */
    private static final String QUERY_BASE = "CREATE VIEW IF NOT EXISTS %s AS SELECT %s FROM %s UNION ALL SELECT %s FROM %s UNION ALL SELECT %s FROM %s";

    private static final String NULL = "NULL";

    public interface Columns {

        @Column(Column.Type.TEXT)
        String ACTION = "action";

        @Column(Column.Type.INTEGER)
        String DINING_TABLE = "dining_table";

        @Column(Column.Type.TEXT)
        String DISPLAY_TIME = "display_time";

        @Column(Column.Type.TEXT)
        String END_TIME = "end_time";

        @Column(Column.Type.TEXT)
        String EVENT_ID = "event_id";

        @Column(Column.Type.TEXT)
        String EVENT_TYPE = "event_type";

        @Column(Column.Type.TEXT)
        String ICON_URL = "icon_url";

        @Column(Column.Type.INTEGER)
        String IS_REMOVABLE = "is_removable";

        @Column(Column.Type.TEXT)
        String LOCATION_ID = "location_id";

        @Column(Column.Type.TEXT)
        String PLANNER_SUBHEADER = "planner_subheader";

        @Column(Column.Type.INTEGER)
        String REMINDER_MINUTE_OFFSET = "reminder_minute_offset";

        @Column(Column.Type.TEXT)
        String REMINDER_TEXT = "reminder_text";

        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        String TITLE = "title";

        @Column(Column.Type.INTEGER)
        String TRIGGER_REMINDER = "trigger_reminder";
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {

        // Each part maps its source column (or a literal) onto the view's column
        final String mandatoryQueries = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s" +
                        ", %s as %s ",
                "action", Columns.ACTION,
                NULL, Columns.DINING_TABLE,
                "display_time", Columns.DISPLAY_TIME,
                "end_time", Columns.END_TIME,
                "event_id", Columns.EVENT_ID,
                600, Columns.EVENT_TYPE,
                NULL, Columns.ICON_URL,
                "is_removable", Columns.IS_REMOVABLE,
                "location_id", Columns.LOCATION_ID,
                "planner_subheader", Columns.PLANNER_SUBHEADER,
                "reminder_minutes_offset", Columns.REMINDER_MINUTE_OFFSET,
                "reminder_text", Columns.REMINDER_TEXT,
                "start_time", Columns.START_TIME,
                "title", Columns.TITLE,
                "trigger_reminder", Columns.TRIGGER_REMINDER);

        // Rows from planner_assigned_dining_table have no action or subheader, so NULL fills those
        // slots to keep the column count at fifteen.
        final String assignedDiningTableQueries = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s" +
                        ", %s as %s ",
                NULL, Columns.ACTION,
                "dining_table", Columns.DINING_TABLE,
                "display_time", Columns.DISPLAY_TIME,
                "end_time", Columns.END_TIME,
                "event_id", Columns.EVENT_ID,
                400, Columns.EVENT_TYPE,
                NULL, Columns.ICON_URL,
                "is_removable", Columns.IS_REMOVABLE,
                "location_id", Columns.LOCATION_ID,
                NULL, Columns.PLANNER_SUBHEADER,
                "reminder_minutes_time_offset", Columns.REMINDER_MINUTE_OFFSET,
                "reminder_custom_text", Columns.REMINDER_TEXT,
                "start_time", Columns.START_TIME,
                "title", Columns.TITLE,
                "trigger_reminder", Columns.TRIGGER_REMINDER
        );

        // Offer rows have no times, ids or reminders; every such slot is NULL, and description is
        // shown as the planner subheader.
        final String offersQueries = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s " +
                        ", %s as %s" +
                        ", %s as %s ",
                "call_to_action", Columns.ACTION,
                NULL, Columns.DINING_TABLE,
                NULL, Columns.DISPLAY_TIME,
                NULL, Columns.END_TIME,
                NULL, Columns.EVENT_ID,
                800, Columns.EVENT_TYPE,
                "icon_url", Columns.ICON_URL,
                NULL, Columns.IS_REMOVABLE,
                NULL, Columns.LOCATION_ID,
                "description", Columns.PLANNER_SUBHEADER,
                NULL, Columns.REMINDER_MINUTE_OFFSET,
                NULL, Columns.REMINDER_TEXT,
                NULL, Columns.START_TIME,
                "title", Columns.TITLE,
                NULL, Columns.TRIGGER_REMINDER
        );

        // Final Query
        final String query = String.format(QUERY_BASE, VIEW_NAME, mandatoryQueries, "planner_mandatory_table",
                assignedDiningTableQueries, "planner_assigned_dining_table", offersQueries, "planner_offer_table");
        // IF NOT EXISTS means a changed definition is not applied while a view of this name
        // already exists.
        db.execSQL(query);
    }

}
