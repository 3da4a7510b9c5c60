package com.belmenia.android.datasets.views;

import android.database.sqlite.SQLiteDatabase;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;

/**
 * The parenthesised part uses UNION ALL and keeps duplicates. The outer UNION then removes rows
 * that are identical in every column, including those duplicates. Rows that differ only in, say,
 * chat_id all stay.
 */
public class PlannerEventsView extends SQLiteView {

    public static final String VIEW_NAME = "planner_events_view";

    /**
     * Spliced in as the SQL keyword NULL to fill columns that a source lacks.
     */
    private static final String NULL = "NULL";

    /**
     * All three SELECTs must give the same eighteen aliases in the same order, because SQLite
     * pairs union columns by position.
     */
    private static final String QUERY_BASE = ""
            + "CREATE VIEW IF NOT EXISTS %s AS "
            + "SELECT * FROM "
            + "(SELECT " + "%s" + " FROM %s UNION ALL "
            + "SELECT " + "%s" + " FROM %s) "
            + "UNION "
            + "SELECT " + "%s" + " FROM %s";

    public interface Columns {

        @Column(Column.Type.TEXT)
        String ACTION = "action";

        @Column(Column.Type.INTEGER)
        String CHAT_ID = "chat_id";

        @Column(Column.Type.TEXT)
        String ICON_URL = "icon_url";

        @Column(Column.Type.TEXT)
        String SPECIALTY_DINING_EVENT_ID = "specialty_dining_event_id";

        @Column(Column.Type.TEXT)
        String GUEST_IN_RESERVATION = "guest_in_reservation";

        @Column(Column.Type.INTEGER)
        String DINING_TABLE = "dining_table";

        @Column(Column.Type.TEXT)
        String DISPLAY_TIME = "display_time";

        @Column(Column.Type.TEXT)
        String END_TIME = "end_time";

        @Column(Column.Type.TEXT)
        String EVENT_ID = "event_id";

        @Column(Column.Type.INTEGER)
        String EVENT_TYPE = "event_type";

        @Column(Column.Type.TEXT)
        String LOCATION_ID = "location_id";

        @Column(Column.Type.TEXT)
        String PLANNER_SUBHEADER = "planner_subheader";

        @Column(Column.Type.INTEGER)
        String IS_REMOVABLE = "is_removable";

        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        String TITLE = "title";

        @Column(Column.Type.INTEGER)
        String TRIGGER_REMINDER = "trigger_reminder";

        @Column(Column.Type.INTEGER)
        String REMINDER_MINUTE_OFFSET = "reminder_minute_offset";

        @Column(Column.Type.TEXT)
        String REMINDER_TEXT = "reminder_text";

        @Column(Column.Type.TEXT)
        String DAILY_OFFER_GUEST_DETAIL_ID = "daily_offer_guest_detail_id";

        @Column(Column.Type.TEXT)
        String DATE_TIME = "date_time";
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {

        // Attendee rows turn the join view's message into planner_subheader and leave the reminder
        // and removal fields empty.
        String plannerEventsColumns = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s ",

                NULL, Columns.ACTION,
                Columns.CHAT_ID, Columns.CHAT_ID,
                Columns.SPECIALTY_DINING_EVENT_ID, Columns.SPECIALTY_DINING_EVENT_ID,
                NULL, Columns.DINING_TABLE,
                Columns.DISPLAY_TIME, Columns.DISPLAY_TIME,
                Columns.END_TIME, Columns.END_TIME,
                Columns.EVENT_ID, Columns.EVENT_ID,
                Columns.EVENT_TYPE, Columns.EVENT_TYPE,
                NULL, Columns.ICON_URL,
                NULL, Columns.IS_REMOVABLE,
                Columns.LOCATION_ID, Columns.LOCATION_ID,
                PlannerAttendeeJoinView.Columns.MESSAGE, Columns.PLANNER_SUBHEADER,
                NULL, Columns.REMINDER_MINUTE_OFFSET,
                NULL, Columns.REMINDER_TEXT,
                Columns.START_TIME, Columns.START_TIME,
                Columns.TITLE, Columns.TITLE,
                NULL, Columns.TRIGGER_REMINDER,
                Columns.DAILY_OFFER_GUEST_DETAIL_ID, Columns.DAILY_OFFER_GUEST_DETAIL_ID);

        // Non-attendee rows supply every column except chat_id, specialty_dining_event_id and
        // daily_offer_guest_detail_id.
        String plannerNonAttendeeEventsColumns = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s ",

                Columns.ACTION, Columns.ACTION,
                NULL, Columns.CHAT_ID,
                NULL, Columns.SPECIALTY_DINING_EVENT_ID,
                Columns.DINING_TABLE, Columns.DINING_TABLE,
                Columns.DISPLAY_TIME, Columns.DISPLAY_TIME,
                Columns.END_TIME, Columns.END_TIME,
                Columns.EVENT_ID, Columns.EVENT_ID,
                Columns.EVENT_TYPE, Columns.EVENT_TYPE,
                Columns.ICON_URL, Columns.ICON_URL,
                Columns.IS_REMOVABLE, Columns.IS_REMOVABLE,
                Columns.LOCATION_ID, Columns.LOCATION_ID,
                Columns.PLANNER_SUBHEADER, Columns.PLANNER_SUBHEADER,
                Columns.REMINDER_MINUTE_OFFSET, Columns.REMINDER_MINUTE_OFFSET,
                Columns.REMINDER_TEXT, Columns.REMINDER_TEXT,
                Columns.START_TIME, Columns.START_TIME,
                Columns.TITLE, Columns.TITLE,
                Columns.TRIGGER_REMINDER, Columns.TRIGGER_REMINDER,
                NULL, Columns.DAILY_OFFER_GUEST_DETAIL_ID);

        // Favourite rows have no subheader or reminder data. Their event_type comes from the
        // favourite view's fixed 500.
        String plannerFavouritesColumns = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s ",

                NULL, Columns.ACTION,
                Columns.CHAT_ID, Columns.CHAT_ID,
                NULL, Columns.SPECIALTY_DINING_EVENT_ID,
                NULL, Columns.DINING_TABLE,
                Columns.DISPLAY_TIME, Columns.DISPLAY_TIME,
                Columns.END_TIME, Columns.END_TIME,
                Columns.EVENT_ID, Columns.EVENT_ID,
                Columns.EVENT_TYPE, Columns.EVENT_TYPE,
                NULL, Columns.ICON_URL,
                NULL, Columns.IS_REMOVABLE,
                Columns.LOCATION_ID, Columns.LOCATION_ID,
                NULL, Columns.PLANNER_SUBHEADER,
                NULL, Columns.REMINDER_MINUTE_OFFSET,
                NULL, Columns.REMINDER_TEXT,
                Columns.START_TIME, Columns.START_TIME,
                Columns.TITLE, Columns.TITLE,
                NULL, Columns.TRIGGER_REMINDER,
                NULL, Columns.DAILY_OFFER_GUEST_DETAIL_ID);

        // Views are resolved when they are created, so the join view, the non-attendee view and
        // the all-favourites view must already exist.
        database.execSQL(String.format(QUERY_BASE, VIEW_NAME,
                plannerEventsColumns, PlannerAttendeeJoinView.VIEW_NAME,
                plannerNonAttendeeEventsColumns, "planner_nonattendee_events_view",
                plannerFavouritesColumns, PlannerExternalAllFavouriteView.VIEW_NAME));
    }

    @Override
    public void onDrop(SQLiteDatabase database) {
        database.execSQL(String.format("DROP VIEW IF EXISTS %s;", VIEW_NAME));
    }

    @Override
    public String getName() {
        return VIEW_NAME;
    }
}
