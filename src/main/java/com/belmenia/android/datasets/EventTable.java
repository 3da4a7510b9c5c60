package com.belmenia.android.datasets;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Cached event rows for the content provider. Rows are replaced on conflict on the unique day,
 * event id and target columns, so a re-download overwrites rather than duplicates.
 */
public class EventTable extends SQLiteTable {
    final public static String TABLE_NAME = "event_table";

    public static final String GROUPING_TYPE_BREAKFAST = "Breakfast";
    public static final String GROUPING_TYPE_DINNER = "Dinner";
    public static final String GROUPING_TYPE_HUNGRY_FOR_MORE = "Hungry For More?";
    public static final String GROUPING_TYPE_LUNCH = "Lunch";

    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        public static final String TARGET_TYPE = "target_type";

        @Column(Column.Type.TEXT)
        public static final String AGES = "ages";

        @Column(Column.Type.TEXT)
        public static final String CANCEL_RULE = "cancel_rule";

        @Column(Column.Type.TEXT)
        public static final String CANCEL_RULE_DESCRIPTION = "cancel_rule_description";

        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        public static final String DAY = "day";

        @Column(Column.Type.TEXT)
        public static final String DESCRIPTION = "description";

        @Column(Column.Type.TEXT)
        public static final String DINING_ATTIRE_MESSAGE = "dining_attire_message";

        @Column(Column.Type.TEXT)
        public static final String DINING_ATTIRE_TITLE = "dining_attire_title";

        @Column(Column.Type.TEXT)
        public static final String DINING_PAGED_INSTRUCTIONS = "dining_paged_instructions";

        @Column(Column.Type.TEXT)
        public static final String DINING_RESERVATION_INSTRUCTIONS = "dining_reservation_instructions";

        @Column(Column.Type.INTEGER)
        public static final String DINING_RESERVATION_MAX_PARTY_SIZE = "dining_reservation_max_party_size";

        @Column(Column.Type.TEXT)
        public static final String DISPLAY_TIME = "display_time";

        @Column(Column.Type.TEXT)
        public static final String END_TIME = "end_time";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        public static final String EVENT_ID = "event_id";

        @Column(Column.Type.TEXT)
        public static final String EXPIRY_DATE = "expiry_date";

        @Column(Column.Type.INTEGER)
        public static final String EXTRA_FEE = "extra_fee";

        @Column(Column.Type.TEXT)
        public static final String GROUPING_TYPE = "grouping_type";
        
        @Column(Column.Type.TEXT)
        public static final String IMAGE = "image";

        @Column(Column.Type.TEXT)
        public static final String LOCATION_ID = "location_id";

        @Column(Column.Type.INTEGER)
        public static final String MENU_COUNT = "menu_count";

        @Column(Column.Type.TEXT)
        public static final String PRICE = "price";

        @Column(Column.Type.INTEGER)
        public static final String PRIORITY = "priority";

        @Column(Column.Type.INTEGER)
        public static final String RESERVATION_REQUIRED = "reservation_req";

        @Column(Column.Type.TEXT)
        public static final String START_TIME = "start_time";

        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        public static final String TARGET = "target";

        @Column(Column.Type.TEXT)
        public static final String TELEPHONE_EXT = "telephone_ext";

        @Column(Column.Type.TEXT)
        public static final String TITLE = "title";
    }

    public interface QueryParams {
        public static final String DAY_STRING = "day_string";
        public static final String EVENT_ID = "event_id";
    }

    /**
     * Positional arguments for this filter must be supplied in the order target, then day.
     */
    private static final String SELECT_TARGET_AND_DAY = String.format("%s = ? AND %s = ?", Columns.TARGET, Columns.DAY);
    private static final String SELECT_EVENT_ID = String.format("%s = ?", Columns.EVENT_ID);


    @Override
    public String getName() {
        return TABLE_NAME;
    }


    /**
     * Returns the earliest start or end time on the given day that falls strictly after eventDate
     * for the target. If no row qualifies, or the cursor is null, it returns a GMT calendar set to
     * Long.MAX_VALUE, so callers must check for that sentinel.
     */
    public static Calendar getNearestEventDateFromNow(ContentResolver contentResolver, Calendar eventDate, ActivityTarget target) {
        // Both LIKE patterns use the same day prefix plus "%", so an event qualifies when either
        // its start or its end falls on that day. This catches events that cross midnight.
        String[] selectionArgs = new String[] {DateUtils.calendarToDayOfYearString(eventDate) + "%", DateUtils.calendarToDayOfYearString(eventDate) + "%", target.getValue() };
        String[] projection = new String[] {Columns.START_TIME, Columns.END_TIME};

        Calendar nearestDate = DateUtils.getGmtCalendar();
        // Any real time compares before this value, so the first parsed time that is after
        // eventDate becomes the candidate.
        nearestDate.setTimeInMillis(Long.MAX_VALUE);

        // The results are sorted by start time, but end times can still beat start times. For that
        // reason every row is scanned, and the loop does not stop at the first match.
        Cursor cursor = contentResolver.query(CarnivalContentProvider.Uris.EVENT_TABLE, projection, "(start_time LIKE ? OR end_time LIKE ?) AND target=?" , selectionArgs, "start_time ASC");

        if(cursor != null) {
            if(cursor.moveToFirst()) {
                while(true) {
                    String startString = cursor.getString(cursor.getColumnIndex(Columns.START_TIME));
                    String endString = cursor.getString(cursor.getColumnIndex(Columns.END_TIME));
                    try {
                        Calendar startDate = DateUtils.serverDateFormatToCalendar(startString);
                        Calendar endDate = DateUtils.serverDateFormatToCalendar(endString);

                        // 23:59 - 01:30 Would use this as nearest date
                        if(startDate.after(eventDate) && startDate.before(nearestDate)) {
                            nearestDate = startDate;
                        }

                        // 00:30 - 02:00 would use this as nearest date
                        if(endDate.after(eventDate) && endDate.before(nearestDate)) {
                            nearestDate = endDate;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if(!cursor.moveToNext()) {
                        break;
                    }
                }
            }

            // The cursor is closed only on the non-null path, whether or not it held any rows.
            cursor.close();
        }

        return nearestDate;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String where, String[] args, String sortOrder) {
        // If query was only looking for a specific ID
        if (uri.getPathSegments().size() > 1) {
            String id = uri.getLastPathSegment();
            where = StringUtils.append(where, String.format("%s=?", Columns.EVENT_ID), " AND ");
            args = ArrayUtils.append(args, new String[] { id });
        }

        return super.query(uri, projection, where, args, sortOrder);
    }


    /**
     * The URI parameters take precedence in this order: day_string first, then event_id, and only
     * then the caller's where and args. When a parameter is present, the caller's where and args
     * are ignored.
     */
    @Override
    public int delete(Uri uri, String where, String[] args) {
        String day = uri.getQueryParameter(QueryParams.DAY_STRING);
        if (!TextUtils.isEmpty(day)) {
            // A delete by day touches only FOOD rows for that day; other targets on the same day
            // are kept.
            String[] whereArgs = new String[] { ActivityTarget.FOOD.getValue(), day };
            return super.delete(uri, SELECT_TARGET_AND_DAY, whereArgs);
        }

        String id = uri.getQueryParameter(QueryParams.EVENT_ID);
        if (!TextUtils.isEmpty(id)) {
            String[] whereArgs = new String[] { id, };
            return super.delete(uri, SELECT_EVENT_ID, whereArgs);
        }

        return super.delete(uri, where, args);
    }
}
