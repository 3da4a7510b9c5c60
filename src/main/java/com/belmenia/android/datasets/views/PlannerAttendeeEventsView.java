package com.belmenia.android.datasets.views;

import android.database.sqlite.SQLiteDatabase;

import com.belmenia.android.datasets.PlannerSpecialtyDiningTable;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;

/**
 * Stacks five planner sources into one row shape, each tagged with its own event_type number so
 * readers can tell them apart after the union.
 */
public class PlannerAttendeeEventsView extends SQLiteView {

    public static final String VIEW_NAME = "planner_attendee_events_view";

    /**
     * Spliced into the SQL text as the keyword NULL, so a source without a column still fills that
     * slot and keeps every SELECT the same width.
     */
    private static final String NULL = "NULL";

    /**
     * UNION ALL keeps duplicate rows, so an event present in two sources appears twice. SQLite
     * matches union columns by position, not name, so every column string below must list the same
     * ten aliases in the same order.
     */
    private static final String QUERY_BASE = ""
            + "CREATE VIEW IF NOT EXISTS %s AS "
            + "SELECT " + "%s" + " FROM %s "
            + "UNION ALL SELECT " + "%s" + " FROM %s "
            + "UNION ALL SELECT " + "%s" + " FROM %s "
            + "UNION ALL SELECT " + "%s" + " FROM %s "
            + "UNION ALL SELECT " + "%s" + " FROM %s ";

    public interface Columns {

        @Column(Column.Type.TEXT)
        String EVENT_ID = "event_id";

        @Column(Column.Type.TEXT)
        String SPECIALTY_DINING_EVENT_ID = "specialty_dining_event_id";

        @Column(Column.Type.TEXT)
        String TITLE = "title";

        @Column(Column.Type.TEXT)
        String LOCATION_ID = "location_id";

        @Column(Column.Type.TEXT)
        String DISPLAY_TIME = "display_time";

        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        String END_TIME = "end_time";

        @Column(Column.Type.INTEGER)
        String EVENT_TYPE = "event_type";

        @Column(Column.Type.TEXT)
        String MESSAGE = "message";

        @Column(Column.Type.TEXT)
        String DAILY_OFFER_GUEST_DETAIL_ID = "daily_offer_guest_detail_id";
    }

    @Override
    public void onDrop(SQLiteDatabase database) {
        database.execSQL(String.format("DROP VIEW IF EXISTS %s;", VIEW_NAME));
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {

        // Spa rows take their event_id from service_id and are tagged 200. The alias order here
        // must match the other four strings exactly.
        String spaColumns = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s ",

                Columns.DISPLAY_TIME, Columns.DISPLAY_TIME,
                Columns.END_TIME, Columns.END_TIME,

                "service_id", Columns.EVENT_ID,
                Integer.valueOf(200), Columns.EVENT_TYPE,
                Columns.LOCATION_ID, Columns.LOCATION_ID,
                NULL, Columns.MESSAGE,
                NULL, Columns.SPECIALTY_DINING_EVENT_ID,

                Columns.START_TIME, Columns.START_TIME,
                Columns.TITLE, Columns.TITLE,
                NULL, Columns.DAILY_OFFER_GUEST_DETAIL_ID);

        // Shore excursion rows have no end time, take the location from meeting_point and are
        // tagged 100.
        String shoreXColumns = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s ",

                Columns.DISPLAY_TIME, Columns.DISPLAY_TIME,
                NULL, Columns.END_TIME,

                "pre_sale_id", Columns.EVENT_ID,
                Integer.valueOf(100), Columns.EVENT_TYPE,
                "meeting_point", Columns.LOCATION_ID,
                Columns.MESSAGE, Columns.MESSAGE,
                NULL, Columns.SPECIALTY_DINING_EVENT_ID,

                Columns.START_TIME, Columns.START_TIME,
                Columns.TITLE, Columns.TITLE,
                NULL, Columns.DAILY_OFFER_GUEST_DETAIL_ID);

        // Specialty dining rows use the table's id as event_id, put status into message, copy
        // their event_id into specialty_dining_event_id, and are tagged 300.
        String specialtyDiningColumns = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s ",

                Columns.DISPLAY_TIME, Columns.DISPLAY_TIME,
                NULL, Columns.END_TIME,

                "id", Columns.EVENT_ID,
                Integer.valueOf(300), Columns.EVENT_TYPE,
                Columns.LOCATION_ID, Columns.LOCATION_ID,
                "status", Columns.MESSAGE,
                Columns.EVENT_ID, Columns.SPECIALTY_DINING_EVENT_ID,

                Columns.START_TIME, Columns.START_TIME,
                Columns.TITLE, Columns.TITLE,
                NULL, Columns.DAILY_OFFER_GUEST_DETAIL_ID);

        String favoriteColumns = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s ",

                Columns.DISPLAY_TIME, Columns.DISPLAY_TIME,
                Columns.END_TIME, Columns.END_TIME,

                Columns.EVENT_ID, Columns.EVENT_ID,
                Integer.valueOf(500), Columns.EVENT_TYPE,
                Columns.LOCATION_ID, Columns.LOCATION_ID,
                NULL, Columns.MESSAGE,
                NULL, Columns.SPECIALTY_DINING_EVENT_ID,

                Columns.START_TIME, Columns.START_TIME,
                Columns.TITLE, Columns.TITLE,
                NULL, Columns.DAILY_OFFER_GUEST_DETAIL_ID);

        // Only invitation rows fill daily_offer_guest_detail_id, taken from
        // invitation_guest_detail_id, and they are tagged 1000.
        String invitationColumns = String.format(" %s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s ",

                Columns.DISPLAY_TIME, Columns.DISPLAY_TIME,
                Columns.END_TIME, Columns.END_TIME,

                Columns.EVENT_ID, Columns.EVENT_ID,
                Integer.valueOf(1000), Columns.EVENT_TYPE,
                Columns.LOCATION_ID, Columns.LOCATION_ID,
                NULL, Columns.MESSAGE,
                NULL, Columns.SPECIALTY_DINING_EVENT_ID,

                Columns.START_TIME, Columns.START_TIME,
                Columns.TITLE, Columns.TITLE,
                "invitation_guest_detail_id",
                Columns.DAILY_OFFER_GUEST_DETAIL_ID);

        // Arguments go in pairs of column string and source name, following QUERY_BASE's slot
        // order. The favourite view must already exist when this runs, because CREATE VIEW
        // resolves the sources it names.
        database.execSQL(String.format(QUERY_BASE, VIEW_NAME,
                favoriteColumns, PlannerFavoriteView.VIEW_NAME,
                shoreXColumns, "planner_shorex_table",
                specialtyDiningColumns, PlannerSpecialtyDiningTable.TABLE_NAME,
                invitationColumns, "planner_invitation_table",
                spaColumns, "planner_spa_reservation_table"));
    }
}
