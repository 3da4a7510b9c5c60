package com.belmenia.android.datasets.messaging;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.managers.CarnivalPreferenceManager;

import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

public class ParticipantContactView extends SQLiteView {

    private static final String TABLE_NAME = "participant_contact_view";

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The participant table is left joined to ChatContactsTable, so participants without a
        // contact row still appear, with IS_FRIEND defaulting to 'false' instead of null.
        String q = String.format(
                "CREATE VIEW IF NOT EXISTS %s AS " +
                        "SELECT *, %s FROM %s LEFT OUTER JOIN %s ON %s",
                getName(),
                String.format("ifnull(%s, 'false') as %s", "is_friend", Columns.IS_FRIEND),
                ThreadParticipantsTable.TABLE_NAME,
                "ChatContactsTable",
                String.format("%s=%s", ThreadParticipantsTable.Columns.PARTICIPANT_CHAT_ID, "chat_id")
        );

        db.execSQL(q);

    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        String registeredTo = CarnivalPreferenceManager.get("user_xmpp_user_id", "");

        // Adds a filter on the participant's registered owner only when a user id is stored;
        // otherwise the query is unfiltered.
        if (!TextUtils.isEmpty(registeredTo)) {

            // Parenthesise the caller's selection before appending AND, keeping the caller's OR
            // terms inside the filter.
            if(!TextUtils.isEmpty(selection)) {
                selection = "("+selection+")";
            }

            selection = StringUtils.append(selection, Columns.REGISTERED_TO+"=?", " AND ");
    	    selectionArgs = ArrayUtils.append(selectionArgs, new String[]{registeredTo});
            
        }

    	return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    public static class Columns
    {
        public static final String CHAT_ID = "chat_id";
        public static final String THREAD_ID = "thread_id";
        public static final String JID = "jid";
        public static final String FIRST_NAME = "first_name";
        public static final String LAST_NAME = "last_name";
        public static final String AVATAR_URL = "avatar_url";
        public static final String PARTICIPANT_CHAT_ID = ThreadParticipantsTable.Columns.PARTICIPANT_CHAT_ID;
        public static final String IS_CHAT_PROVISIONED = "is_chat_provisioned";
        public static final String IS_CHAT_PURCHASED = "is_chat_purchased";
        public static final String IS_FRIEND = "is_participant_friend";
        public static final String IS_SELF = "is_self";
        public static final String VOYAGE_ID = "voyage_id";

        /**
         * Named with a participant_ prefix to match the column name in ThreadParticipantsTable,
         * which this view selects with *.
         */
        public static final String REGISTERED_TO = "participant_registered_to";

    }

}
