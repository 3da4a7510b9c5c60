package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.planner.Attendee;
import com.belmenia.android.models.planner.BoltReservation;
import com.belmenia.android.models.planner.FavoriteEvent;
import com.belmenia.android.models.planner.Invitation;
import com.belmenia.android.models.planner.PurchasedAttractions;
import com.belmenia.android.models.planner.ShoreExcursion;
import com.belmenia.android.models.planner.SpaReservation;
import com.belmenia.android.models.planner.SpecialtyDining;
import com.belmenia.android.models.planner.VenueReservation;
import com.belmenia.android.utils.PlannerUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Links attendees, by chat id, to planner events of several kinds; each row records the event id,
 * its start time and a numeric event type code.
 */
public class PlannerAttendeeJoinTable extends SQLiteTable {

    public static final String TABLE_NAME = "planner_attendee_join_table";

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        String EVENT_ID = "event_id";

        @Column(Column.Type.INTEGER)
        String CHAT_ID = "chat_id";

        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";

        @Column(Column.Type.INTEGER)
        String EVENT_TYPE = "event_type";

    }

    public interface QueryParams {

        String DATE = "date";
    }

    /**
     * Each overload writes the same four columns with a fixed type code per event kind, here 700.
     * If either argument is null the values stay empty.
     */
    public static ContentValues getContentValues(Attendee attendee, PurchasedAttractions node) {

        ContentValues cv = new ContentValues();

        if (attendee != null && node != null) {

            cv.put("chat_id", attendee.getChatId());
            cv.put("event_id", node.getId());
            cv.put("event_type", 700);
            cv.put("start_time", node.getStartTime());
        }

        return cv;
    }

    public static ContentValues getContentValues(Attendee attendee, ShoreExcursion node) {

        ContentValues cv = new ContentValues();

        if (attendee != null && node != null) {

            cv.put("chat_id", attendee.getChatId());
            cv.put("event_id", node.getId());
            cv.put("event_type", 100);
            cv.put("start_time", node.getStartTime());
        }

        return cv;
    }

    /**
     * Spa reservations use the service id as event_id, not a general id.
     */
    public static ContentValues getContentValues(Attendee attendee, SpaReservation node) {

        ContentValues cv = new ContentValues();

        if (attendee != null && node != null) {

            cv.put("chat_id", attendee.getChatId());
            cv.put("event_id", node.getServiceId());
            cv.put("event_type", 200);
            cv.put("start_time", node.getStartTime());
        }

        return cv;
    }

    public static ContentValues getContentValues(Attendee attendee, SpecialtyDining node) {

        ContentValues cv = new ContentValues();

        if (attendee != null && node != null) {

            cv.put("chat_id", attendee.getChatId());
            cv.put("event_id", node.getId());
            cv.put("event_type", 300);
            cv.put("start_time", node.getStartTime());
        }

        return cv;
    }

    /**
     * Invitations, venue reservations and Bolt reservations take event_id from getEventId rather
     * than getId.
     */
    public static ContentValues getContentValues(Attendee attendee, Invitation node) {

        ContentValues cv = new ContentValues();

        if (attendee != null && node != null) {

            cv.put("chat_id", attendee.getChatId());
            cv.put("event_id", node.getEventId());
            cv.put("event_type", 1000);
            cv.put("start_time", node.getStartTime());
        }

        return cv;
    }

    public static ContentValues getContentValues(Attendee attendee, FavoriteEvent node) {

        ContentValues cv = new ContentValues();

        if (attendee != null && node != null) {

            cv.put("chat_id", attendee.getChatId());
            cv.put("event_id", node.getId());
            cv.put("event_type", 500);
            cv.put("start_time", node.getStartTime());
        }

        return cv;
    }

    public static ContentValues getContentValues(Attendee attendee, VenueReservation node) {

        ContentValues cv = new ContentValues();

        if (attendee != null && node != null) {

            cv.put("chat_id", attendee.getChatId());
            cv.put("event_id", node.getEventId());
            cv.put("event_type", 450);
            cv.put("start_time", node.getStartTime());
        }

        return cv;
    }

    public static ContentValues getContentValues(Attendee attendee, BoltReservation node) {

        ContentValues cv = new ContentValues();

        if (attendee != null && node != null) {

            cv.put("chat_id", attendee.getChatId());
            cv.put("event_id", node.getEventId());
            cv.put("event_type", 650);
            cv.put("start_time", node.getStartTime());
        }

        return cv;
    }

    @Override
    public String getName() {

        return TABLE_NAME;
    }

    /**
     * With a date parameter, any selection passed in is replaced by the date-based one on
     * start_time; a null argument array returns -1 with nothing deleted.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {

        String date = uri.getQueryParameter(QueryParams.DATE);

        if (date != null) {

            selection = PlannerUtils.getDeleteForDateSelection(Columns.START_TIME);
            selectionArgs = PlannerUtils.getDeleteForDateSelectionArgs(date);

            if (selectionArgs == null) {

                return -1;
            }
        }

        return super.delete(uri, selection, selectionArgs);
    }
}
