package com.belmenia.android.datasets.views;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

import static io.pivotal.arca.provider.Column.Type.INTEGER;
import static io.pivotal.arca.provider.Column.Type.TEXT;

public class YouMayLikeView extends SQLiteView {
    public static final String VIEW_NAME = "you_may_like_view";

    /**
     * Both SELECTs must list the same number of columns in the same order, because UNION matches
     * columns by position; each half fills the columns it lacks with NULL, and yml_type tags the
     * source of each row.
     */
    @Override public void onCreate(SQLiteDatabase db) {
        db.execSQL (
                String.format(
                        "CREATE VIEW IF NOT EXISTS %s AS %s UNION %s ORDER BY %s",
                        VIEW_NAME,

                        String.format(
                                " SELECT %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s FROM %s",
                                Columns._ID, Columns._ID,
                                Columns.EVENT_ID, Columns.EVENT_ID,
                                NULL, Columns.PROMOTION_ID,
                                "'type_event'", Columns.YML_TYPE,
                                Columns.TARGET, Columns.TARGET,
                                Columns.TITLE, Columns.TITLE,
                                Columns.START_TIME, Columns.START_TIME,
                                Columns.END_TIME, Columns.END_TIME,
                                Columns.DISPLAY_TIME, Columns.DISPLAY_TIME,
                                YouMayLikeEventView.Columns.DATE_TIME, Columns.DAY,
                                Columns.IMAGE, Columns.IMAGE,
                                NULL, Columns.ACTION,
                                Columns.LOCATION_ID, Columns.LOCATION_ID,
                                Columns.VIEW_POSITION, Columns.VIEW_POSITION,
                                YouMayLikeEventView.VIEW_NAME
                        ),

                        String.format(
                                " SELECT %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s, %s as %s FROM %s",
                                Columns._ID, Columns._ID,
                                Columns.EVENT_ID, Columns.EVENT_ID,
                                Columns.PROMOTION_ID, Columns.PROMOTION_ID,
                                "'type_promotion'", Columns.YML_TYPE,
                                Columns.TARGET, Columns.TARGET,
                                Columns.TITLE, Columns.TITLE,
                                Columns.START_TIME, Columns.START_TIME,
                                Columns.END_TIME, Columns.END_TIME,
                                NULL, Columns.DISPLAY_TIME,
                                "date_time", Columns.DAY,
                                Columns.IMAGE, Columns.IMAGE,
                                Columns.ACTION, Columns.ACTION,
                                Columns.LOCATION_ID, Columns.LOCATION_ID,
                                Columns.VIEW_POSITION, Columns.VIEW_POSITION,
                                "you_may_like_promo_table"),

                        Columns.VIEW_POSITION
                )
        );
    }

    /**
     * A non-empty event_id URI parameter is ANDed onto any existing selection, and its value is
     * added as one more bound argument; otherwise the query passes through unchanged.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final String eventIdFromQuery = uri.getQueryParameter(Columns.EVENT_ID);
        if (!TextUtils.isEmpty(eventIdFromQuery)) {
            return super.query(
                    uri,
                    projection,
                    StringUtils.append(selection, Columns.EVENT_ID + "=?", " AND "),
                    ArrayUtils.append(selectionArgs, new String[] { eventIdFromQuery }),
                    sortOrder
            );
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override public String getName() {
        return VIEW_NAME;
    }

    /**
     * Column names exposed by the union view; IS_FAVOURITED is not selected by either half of the
     * view.
     */
    public interface Columns {
        
        @Column(INTEGER) String _ID = "_id";
        @Column(TEXT) String EVENT_ID = "event_id";
        @Column(TEXT) String TARGET = "target";
        @Column(TEXT) String START_TIME = "start_time";
        @Column(TEXT) String END_TIME = "end_time";
        @Column(TEXT) String DISPLAY_TIME = "display_time";
        @Column(TEXT) String DAY = "day";
        @Column(TEXT) String TITLE = "title";
        @Column(TEXT) String IMAGE = "image";
        @Column(TEXT) String YML_TYPE = "yml_type";
        @Column(TEXT) String PROMOTION_ID = "promo_id";
        @Column(TEXT) String ACTION = "action";
        @Column(TEXT) String LOCATION_ID = "location_id";
        @Column(INTEGER) String IS_FAVOURITED = "is_favourite";
        @Column(INTEGER) String VIEW_POSITION = "view_position";
    }

    /**
     * SQL literal used to fill columns that one side of the union lacks.
     */
    private static final String NULL = "NULL";
}
