package com.belmenia.android.datasets.messaging;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.managers.CarnivalPreferenceManager;

import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

/**
 * Selects all messages for a thread
 *
 */
public class MessageThreadView extends SQLiteView {

    @Override
    public void onCreate(SQLiteDatabase db) {

        String messageTable = new MessageTable().getName();
        String chatContactsTable = new ChatContactsTable().getName();

        String tableLastMessageSeen = "lastSeenMessageRow";

        // Subquery picking, per thread and registered user, the newest message (highest _id) that
        // has date_message_was_seen set, so IS_LAST_SEEN is YES on one message of each thread.
        String query = String.format(
                "SELECT %s FROM %s WHERE %s GROUP BY %s",

                String.format("%s, %s",
                        String.format("%s AS %s", "date_message_was_seen", "mess_date"),
                        String.format("MAX(%s) AS %s", "_id", "mess_id")
                ),

                String.format("%s", messageTable),

                String.format("%s", String.format("%s IS NOT NULL", "date_message_was_seen")),

                String.format("%s, %s", "thread_id", "registered_to")
        );


        // Both joins are LEFT OUTER so every message row is kept: a sender without a contact row
        // gets null name and avatar columns, and every message except its thread's last seen one
        // gets 'NO'.
        String q = String.format(
                "CREATE VIEW IF NOT EXISTS %s AS " +
                        "SELECT %s FROM %s",

                getName(),

                String.format("%s, %s, %s, %s, %s",
                        String.format("%s.*", messageTable),

                        String.format("%s.%s",
                                "c_table",
                                "avatar_url"),

                        String.format("%s.%s",
                                "c_table",
                                "first_name"),

                        String.format("%s.%s",
                                "c_table",
                                "last_name"),

                        String.format("CASE WHEN %s.%s IS NOT NULL THEN 'YES' else 'NO' END AS %s",
                                tableLastMessageSeen, "mess_date", Columns.IS_LAST_SEEN)
                ),

                String.format("%s LEFT OUTER JOIN %s ON %s LEFT OUTER JOIN %s ON %s",
                        messageTable,

                        String.format("%s %s",
                                chatContactsTable, "c_table"),

                        String.format("%s.%s=%s.%s",
                                messageTable,
                                "sender_id",
                                "c_table",
                                "chat_id"),

                        String.format("(%s) %s", query, tableLastMessageSeen),

                        String.format("%s.%s=%s.%s",
                                messageTable,
                                "_id",
                                tableLastMessageSeen,
                                "mess_id")
                )
        );

        db.execSQL(q);
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Rows are scoped to the registered user; with an empty stored id no extra filter is added
        // and rows of every user are returned.
        String registeredTo = CarnivalPreferenceManager.get("user_xmpp_user_id", "");

        if (!TextUtils.isEmpty(registeredTo)) {
            // Wrap the caller's selection in parentheses first so an OR inside it cannot escape
            // the appended AND filter.
            if (!TextUtils.isEmpty(selection)) {
                selection = "(" + selection + ")";
            }

            selection = StringUtils.append(selection, "registered_to" + "=?", " AND ");
            // The id is appended as the last bind argument, matching the "=?" that is appended
            // last to the selection.
            selectionArgs = ArrayUtils.append(selectionArgs, new String[]{registeredTo});
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }


    public static class Columns {

        public static final String IS_LAST_SEEN = "is_last_seen";

    }

}
