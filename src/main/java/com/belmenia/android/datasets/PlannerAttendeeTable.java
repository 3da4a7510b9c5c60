package com.belmenia.android.datasets;

import android.content.ContentValues;

import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.planner.Attendee;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Attendee store keyed by a unique folio number, with a flag for the attendee who matches the
 * signed-in user's chat id.
 */
public class PlannerAttendeeTable extends SQLiteTable {

    public static final String TABLE_NAME = "planner_attendee_table";

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        String VOYAGE_ID = "voyage_id";

        @Column(Column.Type.TEXT)
        String FIRST_NAME = "first_name";

        @Column(Column.Type.TEXT)
        String LAST_NAME = "last_name";

        @Column(Column.Type.TEXT)
        String AVATAR_URL = "avatar_url";

        @Column(Column.Type.TEXT)
        @Unique
        String FOLIO_NUMBER = "folio_number";

        @Column(Column.Type.INTEGER)
        String IS_TRAVEL_WITH = "is_travel_with";

        @Column(Column.Type.INTEGER)
        String IS_CHAT_PROVISIONED = "is_chat_provisioned";

        @Column(Column.Type.INTEGER)
        String IS_CHAT_PURCHASED = "is_chat_purchased";

        @Column(Column.Type.TEXT)
        String CHAT_ID = "chat_id";

    }

    /**
     * Converts a given attendee to its content values.
     *
     * @param attendee The given attendee.
     * @return The returned content values.
     */
    public static ContentValues getContentValues(Attendee attendee)
    {
        // A null attendee gives empty values instead of an exception.
        if (attendee == null) return new ContentValues();

        ContentValues values = DataUtils.getContentValues(attendee);

        // store whether or not this attendee is the logged in user
        String attendeeRef = (String) CarnivalPreferenceManager.get("user_xmpp_chat_id", "");
        // The stored id defaults to an empty string, so an attendee whose chat id is also empty
        // would be marked. Non-matching attendees keep whatever IS_TRAVEL_WITH the object mapping
        // produced.
        if (attendeeRef.equals(attendee.getChatId())) {

            values.put(PlannerAttendeeTable.Columns.IS_TRAVEL_WITH, 1);
        }

        return values;
    }

    @Override
    public String getName() {

        return TABLE_NAME;
    }
}
