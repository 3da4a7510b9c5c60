package com.belmenia.android.datasets.views;

import android.database.sqlite.SQLiteDatabase;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;

public class FavouriteEventView extends SQLiteView {

    public static final String VIEW_NAME = "FavouriteEventView";

    public class Columns {

        @Column(Column.Type.TEXT)
        public static final String EVENT_ID = "event_id";

        @Column(Column.Type.TEXT)
        public static final String EVENT_TITLE = "event_title";

        @Column(Column.Type.TEXT)
        public static final String EVENT_DAY = "event_day";

        @Column(Column.Type.TEXT)
        public static final String EVENT_TARGET = "event_target";

        @Column(Column.Type.TEXT)
        public static final String EVENT_START_TIME = "event_start_time";

        @Column(Column.Type.TEXT)
        public static final String EVENT_END_TIME = "event_end_time";

        @Column(Column.Type.TEXT)
        public static final String EVENT_LOCATION_NAME = "event_location_name";

        @Column(Column.Type.TEXT)
        public static final String EVENT_LOCATION_TEXT = "event_location_text";

        @Column(Column.Type.TEXT)
        public static final String CAROUSEL_TYPE = "carousel_type";

    }

    public static String getViewName() {
        return VIEW_NAME;
    }

    /**
     * Builds a view holding favourited events, plus "you may like" entries, in one list sorted by
     * start time.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        final String SYNC_VIEW = "favourite_sync_table";
        final String SYNC_VIEW_EVENT_ID = SYNC_VIEW + "." + "event_id";
        // favourite_sync_table takes precedence. favourite_table rows are only used for event ids
        // that are absent from the sync table.
        String SYNC_QUERY = String.format("SELECT %s FROM %s",
                String.format("%s", SYNC_VIEW_EVENT_ID),
                String.format("%s", SYNC_VIEW));

        final String FAV_VIEW = "favourite_table";
        final String FAV_VIEW_EVENT_ID = FAV_VIEW + "." + "event_id";

        String EXCEPT_QUERY = String.format("SELECT %s FROM %s WHERE %s",
                String.format("%s, %s", String.format("%s.%s AS %s", FAV_VIEW, "event_id", "event_id"), String.format("%s.%s AS %s", FAV_VIEW, "is_favourited", "is_favourited")),
                String.format("%s", FAV_VIEW),
                String.format("%s NOT IN (%s)", FAV_VIEW_EVENT_ID, SYNC_QUERY));

        final String SYNC_COL_EVENT_ID = String.format("%s.%s AS %s", SYNC_VIEW, "event_id", "event_id");
        final String SYNC_COL_IS_FAVOURITED = String.format("%s.%s AS %s", SYNC_VIEW, "is_favourited", "is_favourited");

        // UNION also removes duplicate (event_id, is_favourited) pairs across the two sources.
        final String UNION_QUERY = String.format("%s UNION %s",
                String.format("SELECT %s FROM %s", String.format("%s, %s", SYNC_COL_EVENT_ID, SYNC_COL_IS_FAVOURITED), SYNC_VIEW),
                EXCEPT_QUERY);

        final String UNION_VIEW = "union_query_alias";

        final String EVENT_VIEW = "event_table";

        final String POI_VIEW = "PoiTable";

        // Only rows whose merged flag is exactly 1 are kept, so entries un-favourited in the sync
        // table drop out.
        final String WHERE_CLAUSE = String.format("%s", String.format("%s.%s=1", UNION_VIEW, "is_favourited"));

        // The location name column is filled from PoiTable.name.
        final String FAV_COLUMNS = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s",
                String.format("%s.%s AS %s", EVENT_VIEW, "event_id", "event_id"),
                String.format("%s.%s AS %s", EVENT_VIEW, "title", Columns.EVENT_TITLE),
                String.format("%s.%s AS %s", EVENT_VIEW, "day", Columns.EVENT_DAY),
                String.format("%s.%s AS %s", EVENT_VIEW, "target", Columns.EVENT_TARGET),
                String.format("%s.%s AS %s", EVENT_VIEW, "start_time", Columns.EVENT_START_TIME),
                String.format("%s.%s AS %s", EVENT_VIEW, "end_time", Columns.EVENT_END_TIME),
                String.format("%s.%s AS %s", POI_VIEW, "name", Columns.EVENT_LOCATION_NAME),
                String.format("%s.%s AS %s", POI_VIEW, "location_text", Columns.EVENT_LOCATION_TEXT),
                String.format("%s AS %s", "'EVENTS'", Columns.CAROUSEL_TYPE));

        // The INNER JOIN drops favourites that have no event_table row. The outer join to PoiTable
        // keeps events without a location.
        final String FAV_FROM = String.format("%s INNER JOIN %s ON %s LEFT OUTER JOIN %s ON %s",
                String.format("(%s) %s", UNION_QUERY, UNION_VIEW), EVENT_VIEW,
                String.format("%s.%s=%s.%s", UNION_VIEW, "event_id", EVENT_VIEW, "event_id"),
                POI_VIEW, String.format("%s.%s=%s.%s", EVENT_VIEW, "location_id", POI_VIEW, "location_id"));

        String FAVOURITES_QUERY = String.format("SELECT %s FROM %s WHERE %s",
                FAV_COLUMNS,
                FAV_FROM,
                WHERE_CLAUSE);


        final String YOU_MAY_LIKE_VIEW = "you_may_like_view";

        final String YML_COLUMNS = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s",
                String.format("%s.%s AS %s", YOU_MAY_LIKE_VIEW, "event_id", "event_id"),
                String.format("%s.%s AS %s", YOU_MAY_LIKE_VIEW, "title", Columns.EVENT_TITLE),
                String.format("%s.%s AS %s", YOU_MAY_LIKE_VIEW, "day", Columns.EVENT_DAY),
                String.format("%s.%s AS %s", YOU_MAY_LIKE_VIEW, "target", Columns.EVENT_TARGET),
                String.format("%s.%s AS %s", YOU_MAY_LIKE_VIEW, "start_time", Columns.EVENT_START_TIME),
                String.format("%s.%s AS %s", YOU_MAY_LIKE_VIEW, "end_time", Columns.EVENT_END_TIME),
                String.format("%s.%s AS %s", POI_VIEW, "name", Columns.EVENT_LOCATION_NAME),
                String.format("%s.%s AS %s", POI_VIEW, "location_text", Columns.EVENT_LOCATION_TEXT),
                String.format("%s AS %s", "'YOU_MAY_LIKE'", Columns.CAROUSEL_TYPE));

        // This uses the same favourite set as above, but joins it to you_may_like_view instead of
        // event_table.
        final String YML_FROM = String.format("%s INNER JOIN %s ON %s LEFT OUTER JOIN %s ON %s",
                String.format("(%s) %s", UNION_QUERY, UNION_VIEW), YOU_MAY_LIKE_VIEW,
                String.format("%s.%s=%s.%s", UNION_VIEW, "event_id", YOU_MAY_LIKE_VIEW, "event_id"),
                POI_VIEW, String.format("%s.%s=%s.%s", YOU_MAY_LIKE_VIEW, "location_id", POI_VIEW, "location_id"));

        // This excludes ids already in event_table, so an event never appears in both carousels.
        String YML_WHERE = String.format("%s AND %s.%s NOT IN (SELECT %s FROM %s)", WHERE_CLAUSE, YOU_MAY_LIKE_VIEW, "event_id", "event_id", EVENT_VIEW);

        String YOU_MAY_LIKE_QUERY = String.format("SELECT %s FROM %s WHERE %s",
                YML_COLUMNS,
                YML_FROM,
                YML_WHERE);

        // Both SELECTs must list the same nine columns in the same order for the UNION. ORDER BY
        // applies to the combined result.
        String UNION = String.format(" %s UNION %s ORDER BY %s", FAVOURITES_QUERY, YOU_MAY_LIKE_QUERY, Columns.EVENT_START_TIME + " ASC");

        // IF NOT EXISTS makes repeated onCreate calls a no-op. It also means changes to this SQL
        // do not reach an existing view unless it is dropped first.
        String rawQuery = String.format("CREATE VIEW IF NOT EXISTS %s AS %s", getName(), UNION);

        db.execSQL(rawQuery);
    }
}
