package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.planner.FavoriteEvent;
import com.belmenia.android.utils.PlannerUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Favorited events, at most one row per event id because of the unique constraint.
 */
public class PlannerFavoriteTable extends SQLiteTable {

    public static final String TABLE_NAME = "planner_favorite_table";

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        @Unique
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
    }

    public interface QueryParams {

        String DATE = "date";
    }

    public static ContentValues getContentValues(FavoriteEvent node) {

        // A null event gives empty values instead of an exception.
        if (node == null) return new ContentValues();

        return DataUtils.getContentValues(node);
    }

    @Override
    public String getName() {

        return TABLE_NAME;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {

        // With a date parameter, any selection passed in is replaced by a start_time date range.
        String date = uri.getQueryParameter(QueryParams.DATE);

        if (date != null) {

            selection = PlannerUtils.getDeleteForDateSelection(Columns.START_TIME);
            selectionArgs = PlannerUtils.getDeleteForDateSelectionArgs(date);

            // A null argument array means no usable date range, so nothing is deleted and -1 is
            // returned.
            if (selectionArgs == null) {

                return -1;
            }
        }

        return super.delete(uri, selection, selectionArgs);
    }
}
