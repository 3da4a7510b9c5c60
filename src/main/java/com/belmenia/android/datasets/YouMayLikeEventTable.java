package com.belmenia.android.datasets;

import android.content.ContentValues;

import com.belmenia.android.models.EventItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Rows here back the "you may like" event list; VIEW_POSITION carries the display order supplied
 * by the caller.
 */
public class YouMayLikeEventTable extends SQLiteTable {
    public interface Columns extends SQLiteTable.Columns {
        /**
         * Unique with REPLACE: inserting a row whose event id already exists replaces the old row
         * instead of failing.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        final static String EVENT_ID = "event_id";

        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        String END_TIME = "end_time";

        @Column(Column.Type.TEXT)
        String LOCATION_ID = "location_id";

        @Column(Column.Type.TEXT)
        final static String TITLE = "title";

        @Column(Column.Type.TEXT)
        final static String DISPLAY_TIME = "display_time";

        @Column(Column.Type.TEXT)
        final static String DATE_TIME = "date_time";

        @Column(Column.Type.TEXT)
        final static String DESCRIPTION = "description";

        /**
         * Also unique with REPLACE, so a repeated target replaces the existing row even when the
         * event id differs.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        final static String TARGET = "target";

        @Column(Column.Type.TEXT)
        final static String IMAGE = "image";

        @Column(Column.Type.INTEGER)
        final static String EXTRA_FEE = "extra_fee";

        @Column(Column.Type.INTEGER)
        final static String RESERVATION_REQUIRED = "reservation_req";

        @Column(Column.Type.TEXT)
        final static String TELEPHONE_EXT = "telephone_ext";

        @Column(Column.Type.TEXT)
        final static String AGES = "ages";

        @Column(Column.Type.TEXT)
        final static String GROUPING_TYPE = "grouping_type";

        @Column(Column.Type.INTEGER)
        final static String MENU_COUNT = "menu_count";

        @Column(Column.Type.TEXT)
        final static String PRICE = "price";

        @Column(Column.Type.INTEGER)
        final static String VIEW_POSITION = "view_position";
    }

    public final static String TABLE_NAME = "you_may_like_event_table";

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * Returns empty values for a null item so callers can pass the result straight to an insert
     * without a null check.
     */
    public static ContentValues getContentValues(EventItem eventItem, int position) {
        if (eventItem == null) {
            return new ContentValues();
        }

        ContentValues eventContentValues = new ContentValues();

        eventContentValues.put(Columns.EVENT_ID, eventItem.EventId);
        eventContentValues.put(Columns.TARGET, eventItem.Target);

        eventContentValues.put(Columns.TITLE, eventItem.Title);
        eventContentValues.put(Columns.START_TIME, eventItem.getStartTime());
        eventContentValues.put(Columns.END_TIME, eventItem.getEndTime());
        eventContentValues.put(Columns.LOCATION_ID, eventItem.LocationId);
        eventContentValues.put(Columns.DISPLAY_TIME, eventItem.DisplayTime);
        eventContentValues.put(Columns.DATE_TIME, eventItem.getDateTime());
        eventContentValues.put(Columns.IMAGE, eventItem.getImage());
        eventContentValues.put(Columns.DESCRIPTION, eventItem.Description);
        eventContentValues.put(Columns.EXTRA_FEE, eventItem.ExtraFee);
        eventContentValues.put(Columns.RESERVATION_REQUIRED, eventItem.ReservationReq);
        eventContentValues.put(Columns.PRICE, eventItem.Price);
        eventContentValues.put(Columns.TELEPHONE_EXT, eventItem.TelephoneExtension);
        eventContentValues.put(Columns.AGES, eventItem.Ages);
        eventContentValues.put(Columns.GROUPING_TYPE, eventItem.GroupingType);
        // Always stored as 0 here; nothing taken from the event item feeds this column.
        eventContentValues.put(Columns.MENU_COUNT, 0);
        // Position is stored as given, with no range check; the caller decides the ordering.
        eventContentValues.put(Columns.VIEW_POSITION, position);

        return eventContentValues;
    }
}
