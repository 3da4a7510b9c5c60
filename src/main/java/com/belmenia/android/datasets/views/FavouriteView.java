package com.belmenia.android.datasets.views;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.belmenia.android.adapters.FavouriteListAdapter;
import com.belmenia.android.database.ArcaMergeCursor;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;

import io.pivotal.arca.provider.SQLiteView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Splits favourited events for the selected day into PAST, HAPPENING NOW and UPCOMING sections,
 * each with its own header row.
 */
public class FavouriteView extends SQLiteView {

    public static final String VIEW_NAME = "favourite_view";

    public static final String UNION_NAME= "UNION_NAME";

    /**
     * For each favourite_table row, the sync table's flag wins when present. The UNION with
     * SYNC_QUERY below adds sync-only rows.
     */
    private static final String LEFT_JOIN = "SELECT favourite_sync_table._id, favourite_table.event_id, CASE WHEN favourite_sync_table.is_favourited IS null THEN favourite_table.is_favourited ELSE favourite_sync_table.is_favourited END AS is_favourited FROM favourite_table LEFT OUTER JOIN favourite_sync_table ON favourite_table.event_id = favourite_sync_table.event_id";

    private static final String SYNC_QUERY = "SELECT _id, event_id, is_favourited FROM favourite_sync_table";

    public interface Columns {

        String TYPE = "TYPE";

        String HEADER = "HEADER";

        String IS_FAVOURITED = "is_favourited";

        String EVENT_ID = "event_id";

    }

    public static final class Headers {

        public static final String HAPPENING_NOW = "HAPPENING NOW";

        public static final String PAST = "PAST";

        public static final String UPCOMING = "UPCOMING";
    }

    public static final class QueryParams {

        public static final String DATE = "date";
    }

    /**
     * Unlike FavouriteEventView, this has no IF NOT EXISTS, so it fails if the view already
     * exists.
     */
    private static final String CREATE_VIEW = "CREATE VIEW %s AS %s UNION %s;";

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createView = String.format(CREATE_VIEW, VIEW_NAME, LEFT_JOIN, SYNC_QUERY);

        db.execSQL(createView);
    }

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String dateStr = uri.getQueryParameter(QueryParams.DATE);

        SQLiteDatabase db = getDatabase();

        String currentDateStr = DateUtils.getCurrentShipsDateFormatted("yyyy-MM-dd'T'HH:mm:ss");

        String currentDay = getDayToQuery(currentDateStr);

        String date = getDayToQuery(dateStr);

        // When the selected day is the current ship day, the current ship time replaces the
        // requested time. Past/now/upcoming then split at "now".
        if (currentDay.equals(date)) {
            dateStr = currentDateStr;
        }

        Cursor cursorForDate;

        List<Cursor> cursors = new ArrayList<>();

        // The order of the sections matters: the merged cursor shows PAST, then HAPPENING NOW,
        // then UPCOMING.
        cursorForDate = getPast(db, dateStr, date);

        // getPast and getUpcoming return null for days entirely on the other side of today, so
        // they are null-checked. getHappeningNow never returns null.
        if (cursorForDate != null && cursorForDate.getCount() > 0) {
            cursors.add(getHeader(db, Headers.PAST));
            cursors.add(cursorForDate);
        }

        cursorForDate = getHappeningNow(db, dateStr, date);

        if (cursorForDate.getCount() > 0) {
            cursors.add(getHeader(db, Headers.HAPPENING_NOW));
            cursors.add(cursorForDate);
        }

        cursorForDate = getUpcoming(db, dateStr, date);

        if (cursorForDate != null && cursorForDate.getCount() > 0) {
            cursors.add(getHeader(db, Headers.UPCOMING));
            cursors.add(cursorForDate);
        }


        if (cursors.size() == 0) {
            // When every section is empty, "1=0" yields an empty cursor with this view's normal
            // columns.
            return super.query(uri, projection, "1=0", null, null);
        } else {
            return new ArcaMergeCursor(cursors.toArray(new Cursor[cursors.size()]));
        }

    }

    /**
     * Converts a timestamp to the schedule day it belongs to, in yyyy-MM-dd.
     */
    public String getDayToQuery(String dateStr) {
        // Used only if parsing fails. The error is then just printed, and the current ship time is
        // used instead.
        Calendar calendar = EventBusUtils.getShipTime().getShipTimeCalendar();

        try {
            calendar = DateUtils.serverDateFormatToCalendar(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Times before 06:00 belong to the previous day's schedule
        if (calendar.get(Calendar.HOUR_OF_DAY) < 6) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            return DateUtils.calendarToServerRequestDateFormat(calendar);
        }
        return DateUtils.convertDateStringToNewFormat(dateStr, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
    }

    private Cursor getHappeningNow(SQLiteDatabase db, String date, String day) {

        String[] projection = {"'" + FavouriteListAdapter.ViewTypes.EVENT.toString() + "' as TYPE", "*"};
        // Running means it started at or before the given time and ends after it. The comparison
        // is string-based, so it relies on times sharing the same sortable format.
        String selection = "is_favourited=1 AND end_time>? AND start_time<=? AND day =?";
        String[] selectionArgs = new String[]{date, date, day};
        String groupBy = "event_id";
        String orderBy = "start_time ASC";

        return db.query("event_detail_view", projection, selection, selectionArgs, groupBy, null, orderBy);

    }

    private Cursor getUpcoming(SQLiteDatabase db, String date, String day) {
        Calendar now = EventBusUtils.getShipTime().getShipTimeCalendar();
        Calendar selected = DateUtils.dateStringToCalendar(date);
        boolean isToday = DateUtils.isSameDay(now, selected);

        String selection;
        String[] selectionArgs;

        String[] projection = {"'" + FavouriteListAdapter.ViewTypes.EVENT.toString() + "' as TYPE", "*"};

        // On today's date, upcoming means starting after the current time. On a future day, the
        // whole day counts. On a past day, null is returned.
        if (isToday) {

            selection = String.format("%s=1 AND %s=? AND %s>?",
                    FavouriteView.Columns.IS_FAVOURITED,
                    "day",
                    "start_time");

            selectionArgs = new String[]{day, date};
        } else {
            if (!selected.after(now)) {
                return null;
            }

            selection = String.format("%s=1 AND %s=?", FavouriteView.Columns.IS_FAVOURITED, "day");

            selectionArgs = new String[]{day};
        }

        String groupBy = "event_id";
        String orderBy = "start_time ASC";

        return db.query("event_detail_view", projection, selection, selectionArgs, groupBy, null, orderBy);
    }

    private Cursor getPast(SQLiteDatabase db, String date, String day) {

        Calendar now = EventBusUtils.getShipTime().getShipTimeCalendar();
        Calendar selected = DateUtils.dateStringToCalendar(date);
        boolean isToday = DateUtils.isSameDay(now, selected);

        String selection;
        String[] selectionArgs;

        String[] projection = {"'" + FavouriteListAdapter.ViewTypes.EVENT.toString() + "' as TYPE", "*"};

        // On today's date, past means it has already ended. On an earlier day, the whole day
        // counts. On a later day, null is returned.
        if (isToday) {

            selection = String.format("%s=1 AND %s=? AND %s<?",
                    FavouriteView.Columns.IS_FAVOURITED,
                    "day",
                    "end_time");

            selectionArgs = new String[]{day, date};

        } else {
            if (!selected.before(now)) {
                return null;
            }

            selection = String.format("%s=1 AND %s=?", FavouriteView.Columns.IS_FAVOURITED, "day");

            selectionArgs = new String[]{day};

        }
        String groupBy = "event_id";
        String orderBy = "start_time ASC";

        return db.query("event_detail_view", projection, selection, selectionArgs, groupBy, null, orderBy);

    }

    private Cursor getHeader(SQLiteDatabase db, String header) {
        // This is a single synthetic row. header is concatenated into the SQL and only comes from
        // the Headers constants.
        return db.rawQuery("SELECT '" + FavouriteListAdapter.ViewTypes.HEADER.toString() + "' AS TYPE, '" + header + "' AS HEADER, NULL AS _ID", null);
    }

}
