package com.belmenia.android.datasets.views;

import android.database.sqlite.SQLiteDatabase;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;

/**
 * Event ids counted as favourites: those synced with is_favourited = 1, plus every favourite_table
 * id that has no sync row or a nonzero is_favourited. UNION removes duplicates.
 */
public class PlannerExternalFavouriteIdsView extends SQLiteView {

    public static final String VIEW_NAME = "planner_external_favourite_ids_view";

    private static final String BASE_QUERY =
            "CREATE VIEW IF NOT EXISTS %1$s AS "
                    + "SELECT %2$s.%3$s AS %8$s FROM %2$s WHERE %4$s=%5$s UNION "
                    + "SELECT %6$s.%7$s AS %8$s FROM %6$s "
                    + "LEFT JOIN %2$s ON %2$s.%3$s = %6$s.%7$s WHERE %2$s.%4$s IS NOT %9$s";

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The argument order follows the positional %n$s slots in BASE_QUERY. Slot 9 is the 0 in
        // "IS NOT 0", which keeps NULL, meaning no sync row.
        database.execSQL(String.format(BASE_QUERY,
                VIEW_NAME,
                "favourite_sync_table",
                "event_id",
                "is_favourited",
                1,
                "favourite_table",
                "event_id",
                Columns.EVENT_ID,
                0));
    }

    public interface Columns {

        @Column(Column.Type.TEXT)
        String EVENT_ID = "event_id";
    }
}
