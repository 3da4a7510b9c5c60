package com.belmenia.android.datasets.messaging;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.managers.CarnivalPreferenceManager;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

public class ThreadsView extends SQLiteView {

    public class Columns {
        @Column(Column.Type.TEXT)
        public static final String THREAD_ID = "thread_id";
        @Column(Column.Type.TEXT)
        public static final String AVATARS_CONCAT = "avatar_concat";
        @Column(Column.Type.TEXT)
        public static final String SNIPPET = "snippet";
        @Column(Column.Type.TEXT)
        public static final String DATE = "date";
        @Column(Column.Type.TEXT)
        public static final String IS_GROUP_CHAT = "is_group_chat";
        @Column(Column.Type.TEXT)
        public static final String IS_NEW_MESSAGE = "new_message";
        @Column(Column.Type.TEXT)
        public static final String REGISTERED_TO = "registered_to";
        @Column(Column.Type.TEXT)
        public static final String DISPLAY_NAME = "display_name";
    }

    public static final String DELIMITER = ", ";

    @Override
    public void onCreate(SQLiteDatabase db) {

        String messageTable = new MessageTable().getName();
        String participantTable = new ParticipantUsersView().getName();
        String conversationTable = new ConversationTable().getName();
        // A thread with no messages is never new; otherwise the row is new when
        // date_user_has_seen_message is null on the joined message row.
        String isNewMessage = String.format("(" +
                "CASE WHEN (SELECT count(*) FROM %s WHERE %s)=0 THEN 'false' " +
                "WHEN %s IS NULL THEN 'true' ELSE 'false' END) AS %s",

                messageTable,
                String.format("%s.%s=%s.%s",
                        conversationTable, "conversation_id",
                        messageTable, "thread_id"),
                "date_user_has_seen_message",
                Columns.IS_NEW_MESSAGE);
        // The user's own first name, from the contact marked is_self, is used when the participant
        // view has no display name.
        String sub_user_display_name = String.format("(SELECT %s FROM %s WHERE %s)",
                "first_name",
                "ChatContactsTable",
                String.format("%s='true'", "is_self"));
        String displayName = String.format("IFNULL(%s, %s)",
                ParticipantUsersView.Columns.DISPLAY_NAME,
                sub_user_display_name);
        String sub_avatar = String.format("(SELECT %s FROM %s WHERE %s)",
                "avatar_url",
                "ChatContactsTable",
                String.format("%s='true'", "is_self"));
        // Falls back to the user's own avatar when the conversation has no participant avatars.
        String avatarConcat = String.format("IFNULL(%s, %s)",
                ParticipantUsersView.Columns.AVATAR_CONCAT,
                sub_avatar);

        // Keeps only the latest message per thread and owner (newest date_sent, then highest _id)
        // so that each conversation joins to one message row.
        String messageTableSubquery = String.format("(SELECT * FROM %s AS m WHERE m._id = (SELECT m2._id FROM %s AS m2 " +
                        "WHERE m2.%s IS m.%s AND m2.%s IS m.%s ORDER BY m2.%s, m2.%s LIMIT 1))",
                messageTable, messageTable, "thread_id", "thread_id", "registered_to", "registered_to",
                String.format("%s DESC", "date_sent"), String.format("%s DESC", "_id"));
        // Grouping by conversation and owner keeps one row per thread; the list is ordered newest
        // first by message date, or by creation date when there are no messages.
        String query = String.format(
                "CREATE VIEW IF NOT EXISTS %s AS " +
                        "SELECT %s FROM %s GROUP BY %s ORDER BY %s",

                getName(),

                String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s",
                        String.format("%s.%s", "message_table", "_id"),
                        String.format("%s.%s AS %s", conversationTable, "registered_to", Columns.REGISTERED_TO),
                        String.format("%s.%s AS %s", conversationTable, "conversation_id", Columns.THREAD_ID),
                        String.format("%s.%s AS %s", conversationTable, "is_group_chat", Columns.IS_GROUP_CHAT),
                        String.format("%s AS %s", displayName, Columns.DISPLAY_NAME),
                        String.format("%s AS %s", avatarConcat, Columns.AVATARS_CONCAT),
                        String.format("IFNULL(%s, %s.%s) AS %s", "message", conversationTable, "initial_message", Columns.SNIPPET),
                        String.format("IFNULL(%s,%s.%s) AS %s", "date_sent", conversationTable, "date_created", Columns.DATE),
                        isNewMessage
                ),

                String.format("%s LEFT OUTER JOIN %s ON %s AND %s LEFT OUTER JOIN %s ON %s",
                        String.format("(SELECT %s, %s, %s, %s, %s FROM %s) as %s",
                                "conversation_id", "registered_to", "initial_message", "is_group_chat", "date_created", conversationTable, conversationTable),
                        String.format("%s %s", participantTable, "participant_table"),
                        String.format("%s.%s=%s.%s", "participant_table", ParticipantUsersView.Columns.THREAD_ID, conversationTable, "conversation_id"),
                        String.format("%s.%s=%s.%s", "participant_table", ParticipantUsersView.Columns.REGISTERED_TO, conversationTable, "registered_to"),
                        String.format("%s %s", messageTableSubquery, "message_table"),
                        String.format("%s.%s=%s.%s", "message_table", "thread_id", conversationTable, "conversation_id")
                ),

                String.format("%s", String.format("%s.%s, %s.%s", conversationTable, "conversation_id", conversationTable, "registered_to")),

                String.format("%s, %s",
                        String.format("%s DESC", Columns.DATE),
                        String.format("%s DESC", "_id"))

        );

        db.execSQL(query);
    }

    @Override
    public void onDrop(SQLiteDatabase db) {
        db.execSQL(String.format("DROP VIEW IF EXISTS %s;", getName()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        String registeredTo = CarnivalPreferenceManager.get("user_xmpp_user_id", "");

        if (!TextUtils.isEmpty(registeredTo)) {
            if (!TextUtils.isEmpty(selection)) {
                selection = "(" + selection + ")";
            }

            selection = StringUtils.append(selection, Columns.REGISTERED_TO + "=?", " AND ");
            selectionArgs = ArrayUtils.append(selectionArgs, new String[]{registeredTo});
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * The string is split on DELIMITER, which is the same separator used when the avatar list is
     * built in the SQL; an empty or null input returns one empty entry instead of an empty array.
     */
    public static String[] getAvatars(String avatarUrls) {
        if (!TextUtils.isEmpty(avatarUrls)) {
            return TextUtils.split(avatarUrls, DELIMITER);
        } else {
            return new String[]{""};
        }
    }
}
