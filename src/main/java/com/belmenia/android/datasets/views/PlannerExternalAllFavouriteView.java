package com.belmenia.android.datasets.views;

import android.database.sqlite.SQLiteDatabase;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;

/**
 * Combines attendee favourites and plain favourites into one eight-column list. UNION ALL keeps an
 * event that appears in both sources.
 */
public class PlannerExternalAllFavouriteView extends SQLiteView {

    public static final String VIEW_NAME = "planner_external_all_favourite_view";

    private static final String QUERY_BASE = ""
            + "CREATE VIEW IF NOT EXISTS %s AS "
            + "SELECT " + "%s" + " FROM %s UNION ALL "
            + "SELECT " + "%s" + " FROM %s";

    @Override
    public void onCreate(final SQLiteDatabase database) {

        // The column order must match favouriteColumns, since the union pairs columns by position.
        String attendeeFavouriteColumns = String.format("%s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s",

                PlannerExternalAttendeeFavouriteView.Columns.CHAT_ID, PlannerExternalAllFavouriteView.Columns.CHAT_ID,
                PlannerExternalAttendeeFavouriteView.Columns.DISPLAY_TIME, PlannerExternalAllFavouriteView.Columns.DISPLAY_TIME,
                PlannerExternalAttendeeFavouriteView.Columns.END_TIME, PlannerExternalAllFavouriteView.Columns.END_TIME,
                PlannerExternalAttendeeFavouriteView.Columns.EVENT_ID, PlannerExternalAllFavouriteView.Columns.EVENT_ID,
                PlannerExternalAttendeeFavouriteView.Columns.EVENT_TYPE, PlannerExternalAllFavouriteView.Columns.EVENT_TYPE,
                PlannerExternalAttendeeFavouriteView.Columns.LOCATION_ID, PlannerExternalAllFavouriteView.Columns.LOCATION_ID,
                PlannerExternalAttendeeFavouriteView.Columns.START_TIME, PlannerExternalAllFavouriteView.Columns.START_TIME,
                PlannerExternalAttendeeFavouriteView.Columns.TITLE, PlannerExternalAllFavouriteView.Columns.TITLE);

        String favouriteColumns = String.format("%s as %s, %s as %s, %s as %s, %s as %s, "
                + "%s as %s, %s as %s, %s as %s, %s as %s",

                PlannerExternalFavouriteView.Columns.CHAT_ID, PlannerExternalAllFavouriteView.Columns.CHAT_ID,
                PlannerExternalFavouriteView.Columns.DISPLAY_TIME, PlannerExternalAllFavouriteView.Columns.DISPLAY_TIME,
                PlannerExternalFavouriteView.Columns.END_TIME, PlannerExternalAllFavouriteView.Columns.END_TIME,
                PlannerExternalFavouriteView.Columns.EVENT_ID, PlannerExternalAllFavouriteView.Columns.EVENT_ID,
                PlannerExternalFavouriteView.Columns.EVENT_TYPE, PlannerExternalAllFavouriteView.Columns.EVENT_TYPE,
                PlannerExternalFavouriteView.Columns.LOCATION_ID, PlannerExternalAllFavouriteView.Columns.LOCATION_ID,
                PlannerExternalFavouriteView.Columns.START_TIME, PlannerExternalAllFavouriteView.Columns.START_TIME,
                PlannerExternalFavouriteView.Columns.TITLE, PlannerExternalAllFavouriteView.Columns.TITLE);

        // Both source views must exist before this CREATE VIEW runs.
        database.execSQL(String.format(QUERY_BASE, VIEW_NAME,
                attendeeFavouriteColumns, PlannerExternalAttendeeFavouriteView.VIEW_NAME,
                favouriteColumns, PlannerExternalFavouriteView.VIEW_NAME));
    }

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    public interface Columns {

        @Column(Column.Type.INTEGER)
        String CHAT_ID = "chat_id";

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
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        String TITLE = "title";
    }
}
