package com.belmenia.android.datasets.views;

import android.database.Cursor;
import android.net.Uri;

import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

/**
 * Adds an optional filter by event id, taken from the last URI path segment, to the joined event
 * and point-of-interest view.
 */
public class EventLocationView extends SQLiteView {

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // More than two path segments means the URI ends in an event id. Shorter URIs return every
        // row, with no id filter.
        if (uri.getPathSegments().size() > 2) {
            String eventId = uri.getLastPathSegment();
            // The caller's selection is kept, and the id clause is added after it with AND. The id
            // then goes last in selectionArgs so that it binds to this final "?".
            selection = StringUtils.append(selection, "event_id=?", " AND ");
            selectionArgs = ArrayUtils.append(selectionArgs, new String[]{eventId});
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * A LEFT JOIN keeps events that have no matching PoiTable row. Their location columns come
     * back null.
     */
    @SelectFrom("event_table")
    @Joins({"LEFT JOIN PoiTable ON PoiTable.location_id = event_table.location_id"})
    public static interface Columns {

        @Select("event_table._id")
        String _ID = "_id";

        @Select("event_table.event_id")
        String EVENT_ID = "event_id";

        @Select("event_table.title")
        String TITLE = "title";

        @Select("PoiTable.name")
        String LOCATION_NAME = "location_name";

        @Select("PoiTable.location_text")
        String LOCATION_TEXT = "location_text";

        @Select("event_table.day")
        String DAY = "day";

        @Select("event_table.target")
        String TARGET = "target";

        @Select("event_table.start_time")
        String START_TIME = "start_time";

        @Select("event_table.ages")
        String AGES = "ages";

        @Select("event_table.description")
        String DESCRIPTION = "description";

        @Select("event_table.end_time")
        String END_TIME = "end_time";

        @Select("event_table.extra_fee")
        String EXTRA_FEE = "extra_fee";

        @Select("event_table.grouping_type")
        String GROUPING_TYPE = "grouping_type";

        @Select("event_table.image")
        String IMAGE = "image";

        /** Whether or not a reservation is required. */
        @Select("event_table.reservation_req")
        String RESERVATION_REQUIRED = "reservation_req";

        @Select("event_table.price")
        String PRICE = "price";

        @Select("event_table.telephone_ext")
        String TELEPHONE_EXT = "telephone_ext";

        @Select("event_table.display_time")
        String DISPLAY_TIME = "display_time";
    }
}
