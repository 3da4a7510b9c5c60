package com.belmenia.android.datasets.views;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.UriUtils;

import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;
import io.pivotal.arca.utils.ArrayUtils;

import java.util.Calendar;

/**
 * Full detail for one event, joining location, deck, favourite and attendance data. It can also be
 * queried so that only events whose expiry date is after the current ship time are returned.
 */
public class EventDetailView extends SQLiteView {

    public static final String VIEW_NAME = "event_detail_view";
    private static final String EVENT_MENU_COUNT = "event_menu_count";

    private static final String VIEW_COLUMN_AS_COLUMN = "%1$s.%2$s AS %2$s";
    /**
     * The attendance count is grouped per event in a subquery, so joining it adds at most one row
     * per event.
     */
    private static final String ATTENDANCE_COUNT = "at_count";
    // One "%s" slot per declared column
    private static final String PLACEHOLDERS = StringUtils.repeatStringWithSeparator("%s", Columns.class.getDeclaredFields().length, ", ");

    /**
     * Each entry re-selects a view column under its own name, e.g. "event_detail_view.title AS
     * title", so cursors get the same names as a normal query.
     */
    private static final String EVENT_PROJECTION = String.format(PLACEHOLDERS,
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns._ID),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.EVENT_ID),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DAY),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.TARGET),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.TARGET_TYPE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.TITLE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.START_TIME),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.LOCATION_NAME),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.LOCATION_TEXT),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.END_TIME),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DISPLAY_TIME),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.IMAGE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DESCRIPTION),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DINING_ATTIRE_TITLE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DINING_ATTIRE_MESSAGE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.CANCEL_RULE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.CANCEL_RULE_DESCRIPTION),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DINING_PAGED_INSTRUCTIONS),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DINING_RESERVATION_INSTRUCTIONS),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.EXTRA_FEE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.RESERVATION_REQUIRED),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.PRICE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.TELEPHONE_EXT),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.GROUPING_TYPE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.AGES),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DECK_ID),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.X_COORD),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.Y_COORD),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.LOCATION_VISIBLE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DECK_IMAGE),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DECK_IMAGE_HEIGHT),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DECK_IMAGE_WIDTH),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.DECK_NAME),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.LOCATION_ID),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.IS_FAVOURITED),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.NUM_OF_ATTENDEES_FOR_EVENT),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.MENU_COUNT),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.USE_LOCATION_NAME_ONLY),
        String.format(VIEW_COLUMN_AS_COLUMN, VIEW_NAME, Columns.EXPIRY_DATE)
    );

    /**
     * This reads from this view, not the base tables, and LEFT JOINs EventMenuTable on event_id.
     * The first ? is the event id and the second is the cutoff time. datetime() on both sides
     * compares the values as dates rather than as raw text. An event with several menu rows comes
     * back once per menu row.
     */
    private static final String SELECT_NOT_EXPIRED = String.format("SELECT %1$s FROM %2$s LEFT JOIN %3$s ON %2$s.%4$s = %3$s.%6$s WHERE %2$s.%4$s = ? AND datetime(%2$s.%5$s) > datetime(?)",
            EVENT_PROJECTION, VIEW_NAME, "EventMenuTable", Columns.EVENT_ID, Columns.EXPIRY_DATE, "event_id");

    public interface QueryParams {
        String EVENT_ID = "event_id";
        String CHECK_EXPIRY = "check_expiry";
    }

    @SelectFrom("event_table")
    @Joins({
            "LEFT JOIN PoiTable ON PoiTable.location_id = event_table.location_id",
            "LEFT JOIN deck_table ON deck_table.deck_id = PoiTable.deck_id",
            "LEFT JOIN favourite_view ON event_table.event_id = favourite_view.event_id",
            "LEFT JOIN (SELECT count(*) as " + ATTENDANCE_COUNT + ", event_id FROM attendance_table GROUP BY event_id) a_table " +
                    "ON a_table.event_id = event_table.event_id"
    })
    public interface Columns {
        @Select(ATTENDANCE_COUNT)
        String NUM_OF_ATTENDEES_FOR_EVENT = "num_attendees_for_event";

        @Select("PoiTable.deck_id")
        String DECK_ID = "deck_id";

        @Select("deck_table.deck_name")
        String DECK_NAME = "deck_name";

        @Select("deck_table.image")
        String DECK_IMAGE = "deck_image";

        @Select("deck_table.image_height")
        String DECK_IMAGE_HEIGHT = "deck_image_height";

        @Select("deck_table.image_width")
        String DECK_IMAGE_WIDTH = "deck_image_width";

        @Select("PoiTable.location_id")
        String LOCATION_ID = "location_id";

        @Select("PoiTable.name")
        String LOCATION_NAME = "location_name";

        @Select("PoiTable.location_text")
        String LOCATION_TEXT = "location_text";

        @Select("PoiTable.use_location_name_only")
        String USE_LOCATION_NAME_ONLY = "use_location_name_only";

        // The column names are spelled "x_cord" and "y_cord", and cursor lookups must use these
        // constants.
        @Select("PoiTable.x_coord")
        String X_COORD = "x_cord";

        @Select("PoiTable.y_coord")
        String Y_COORD = "y_cord";

        @Select("PoiTable.visible")
        String LOCATION_VISIBLE = "location_visible";

        @Select("event_table._id")
        public static final String _ID = "_id";

        @Select("event_table.event_id")
        public static final String EVENT_ID = "event_id";

        @Select("event_table.day")
        public static final String DAY = "day";

        @Select("event_table.target")
        public static final String TARGET = "target";

        @Select("event_table.target_type")
        public static final String TARGET_TYPE = "target_type";

        @Select("event_table.title")
        public static final String TITLE = "title";

        @Select("event_table.start_time")
        public static final String START_TIME = "start_time";

        @Select("event_table.display_time")
        public static final String DISPLAY_TIME = "display_time";

        @Select("event_table.end_time")
        public static final String END_TIME = "end_time";

        @Select("event_table.image")
        public static final String IMAGE = "image";

        @Select("event_table.description")
        public static final String DESCRIPTION = "description";

        @Select("event_table.dining_attire_title")
        public static final String DINING_ATTIRE_TITLE = "dining_attire_title";

        @Select("event_table.dining_attire_message")
        public static final String DINING_ATTIRE_MESSAGE = "dining_attire_message";

        @Select("event_table.cancel_rule")
        public static final String CANCEL_RULE = "cancel_rule";

        @Select("event_table.cancel_rule_description")
        public static final String CANCEL_RULE_DESCRIPTION = "cancel_rule_description";

        @Select("event_table.dining_paged_instructions")
        public static final String DINING_PAGED_INSTRUCTIONS = "dining_paged_instructions";

        @Select("event_table.dining_reservation_instructions")
        public static final String DINING_RESERVATION_INSTRUCTIONS = "dining_reservation_instructions";

        @Select("event_table.extra_fee")
        public static final String EXTRA_FEE = "extra_fee";

        @Select("event_table.reservation_req")
        public static final String RESERVATION_REQUIRED = "reservation_req";

        @Select("event_table.price")
        public static final String PRICE = "price";

        @Select("event_table.telephone_ext")
        public static final String TELEPHONE_EXT = "telephone_ext";

        @Select("event_table.grouping_type")
        public static final String GROUPING_TYPE = "grouping_type";

        @Select("event_table.ages")
        public static final String AGES = "ages";

        @Select("event_table.menu_count")
        public static final String MENU_COUNT = "menu_count";

        @Select("event_table.expiry_date")
        public static final String EXPIRY_DATE = "expiry_date";

        @Select("favourite_view.is_favourited")
        public static final String IS_FAVOURITED = "is_favourited";
    }

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String eventId = uri.getQueryParameter(QueryParams.EVENT_ID);
        // The expiry path runs only when check_expiry equals UriUtils.TRUE and an event id is
        // present. Otherwise the method falls through to the id filter or to a plain query.
        String checkExpiry = uri.getQueryParameter(QueryParams.CHECK_EXPIRY);

        if (!TextUtils.isEmpty(checkExpiry) && UriUtils.TRUE.equals(checkExpiry) && !TextUtils.isEmpty(eventId)) {
            // Expiry is measured against ship time, not device time. The date is formatted for the
            // server so it matches how expiry_date is stored for datetime().
            Calendar calendar = EventBusUtils.getShipTime().getShipTimeCalendar();
            // This path ignores the caller's projection, selection, selectionArgs and sortOrder,
            // and returns the fixed projection.
            return getDatabase().rawQuery(SELECT_NOT_EXPIRED, new String[] {eventId, DateUtils.calendarToServerDateFormat(calendar)});

        } else if (!TextUtils.isEmpty(eventId)) {
            // The event id filter is ANDed onto any caller selection, and its argument is appended
            // last to match the new trailing ?.
            selection = StringUtils.append(selection, EventDetailView.Columns.EVENT_ID + "=?", " AND ");
            selectionArgs = ArrayUtils.append(selectionArgs, new String[] {eventId});
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public void onDrop(SQLiteDatabase db) {
        // IF EXISTS lets the drop run safely when the view was never created.
        db.execSQL(String.format("DROP VIEW IF EXISTS %s;", getName()));
    }
}
