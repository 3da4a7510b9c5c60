package com.belmenia.android.datasets.views;

import android.database.sqlite.SQLiteDatabase;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Unique;

/**
 * Lists planner favourites except those whose sync row says is_favourited = 0.
 */
public class PlannerFavoriteView extends SQLiteView {

    public static final String VIEW_NAME = "planner_favorite_view";

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    /**
     * The Unique annotation is declared on the view's column. Duplicate event_ids from the table
     * are not removed here.
     */
    public interface Columns {
        @Unique
        @Column(Column.Type.TEXT)
        String EVENT_ID = "event_id";

        @Column(Column.Type.TEXT)
        String LOCATION_ID = "location_id";

        @Column(Column.Type.TEXT)
        String TITLE = "title";

        @Column(Column.Type.TEXT)
        String DISPLAY_TIME = "display_time";

        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        String END_TIME = "end_time";
    }

    @Override
    public void onCreate(SQLiteDatabase database) {

        // "IS NOT 0" is used instead of "!= 0" so that favourites with no sync row, where
        // is_favourited is NULL, are kept.
        String query = "CREATE VIEW IF NOT EXISTS %7$s AS SELECT %6$s FROM %1$s "
                + "LEFT JOIN %3$s "
                + "ON %3$s.%4$s = %1$s.%2$s "
                + "WHERE %3$s.%5$s IS NOT 0";

        // Slots 2 to 7 are source columns of slot 1, and slots 8 to 13 are their aliases in the
        // same order. Reordering one list without the other mislabels the columns.
        String queryFieldList = "%1$s.%2$s as %8$s, %1$s.%3$s as %9$s, %1$s.%4$s as %10$s, %1$s.%5$s as %11$s, %1$s.%6$s as %12$s, %1$s.%7$s as %13$s";

        queryFieldList = String.format(queryFieldList,
                "planner_favorite_table",
                "display_time",
                "end_time",
                "event_id",
                "location_id",
                "start_time",
                "title",
                Columns.DISPLAY_TIME,
                Columns.END_TIME,
                Columns.EVENT_ID,
                Columns.LOCATION_ID,
                Columns.START_TIME,
                Columns.TITLE);

        // The field list is formatted first and then inserted as slot 6, so any % in it would be
        // read a second time.
        query = String.format(query,
                "planner_favorite_table",
                "event_id",
                "favourite_sync_table",
                "event_id",
                "is_favourited",
                queryFieldList,
                VIEW_NAME);

        database.execSQL(query);
    }
}
