package com.belmenia.android.datasets.messaging;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.managers.CarnivalPreferenceManager;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DatasetName;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Unique;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

/**
 * For this view, a concatenated avatar list is needed which contains the participants of a conversation.
 *
 * This view is the sister view to ThreadsView, which joins it on thread id and registered user.
 *
 */
@DatasetName(ParticipantUsersView.TABLE_NAME)
public class ParticipantUsersView extends SQLiteView {

	public interface Columns
	{
		@Column(Column.Type.INTEGER)
		@Unique(Unique.OnConflict.REPLACE)
    	public static final String _ID = "_id";

        @Column(Column.Type.TEXT)
		public static final String REGISTERED_TO = "user_registered_to";

        @Column(Column.Type.TEXT)
		public static final String THREAD_ID = "thread_id";

        @Column(Column.Type.TEXT)
		public static final String AVATAR_CONCAT = "avatar_concat";

        @Column(Column.Type.TEXT)
        public static final String FIRST_NAME = "first_name";

        @Column(Column.Type.TEXT)
        public static final String DISPLAY_NAME = "display_name";

        @Column(Column.Type.TEXT)
        public static final String CONVERSATION_NICKNAME = "conversation_nickname";

        @Column(Column.Type.INTEGER)
        public static final String PARTICIPANT_COUNT = "participant_count";
    }

    public static final String TABLE_NAME = "ParticipantUsersView";

    private static final String AVATAR_URL = "ifnull_avatar_url";

    private static final String DELIMITER = ", ";

    /**
     * For a group chat without a stored display name, participant first names are joined with
     * DELIMITER, e.g. "Ann, Bob".
     */
    private final String IS_DISPLAY_NULL_CASE = String.format("CASE WHEN %s IS NOT NULL THEN %s.%s ELSE GROUP_CONCAT(%s, '%s') END", Columns.DISPLAY_NAME,
            ConversationTable.TABLE_NAME, "display_name", ThreadParticipantsView.Columns.FIRST_NAME, DELIMITER);

    /**
     * Only is_group_chat equal to '1' counts as a group; any other value shows the participant's
     * full name.
     */
    private final String IS_GROUP_CHAT_CASE = String.format("CASE WHEN %s.%s = '1' THEN %s ELSE %s END", ConversationTable.TABLE_NAME,
            "is_group_chat", IS_DISPLAY_NULL_CASE, ThreadParticipantsView.Columns.FULL_NAME);

    /**
     * Rows are grouped per thread and registered user, so the avatar list and the participant
     * count are built from all participants of one conversation.
     */
    private final String SELECT_CONVERSATION_TABLE_COLUMNS = String.format("%1$s.%2$s AS %3$s, %1$s.%4$s AS %5$s, GROUP_CONCAT(%6$s, '%7$s') AS %8$s, %9$s AS %10$s, COUNT(%11$s) AS %12$s, %13$s AS %14$s",
            ConversationTable.TABLE_NAME, "conversation_id", Columns.THREAD_ID, "registered_to", Columns.REGISTERED_TO, ThreadParticipantsView.Columns.AVATAR_URL, DELIMITER, Columns.AVATAR_CONCAT,
            IS_GROUP_CHAT_CASE, Columns.DISPLAY_NAME, ThreadParticipantsView.Columns.FIRST_NAME, Columns.PARTICIPANT_COUNT, "display_name", Columns.CONVERSATION_NICKNAME);

    /**
     * LEFT JOIN keeps conversations that have no participants; their COUNT is 0 and their avatar
     * list is null.
     */
    private final String JOIN_CONVERSATION_TABLE = String.format("LEFT JOIN %1$s ON %2$s.%3$s = %1$s.%4$s", ThreadParticipantsView.TABLE_NAME, ConversationTable.TABLE_NAME, "conversation_id", ThreadParticipantsView.Columns.THREAD_ID);

    private final String CREATE_QUERY = String.format("CREATE VIEW IF NOT EXISTS %s AS SELECT %s FROM %s %s GROUP BY %s, %s",
            TABLE_NAME, SELECT_CONVERSATION_TABLE_COLUMNS, ConversationTable.TABLE_NAME, JOIN_CONVERSATION_TABLE, Columns.THREAD_ID, Columns.REGISTERED_TO);

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_QUERY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        String registeredTo = CarnivalPreferenceManager.get("user_xmpp_user_id", "");

        // Filters on the registered user only when a user id is stored; with an empty id every
        // user's rows are visible.
        if (!TextUtils.isEmpty(registeredTo)) {

            if (!TextUtils.isEmpty(selection)) {
                selection = "(" + selection + ")";
            }

            // ThreadsView joins this view on thread id and this same REGISTERED_TO column.
            selection = StringUtils.append(selection, Columns.REGISTERED_TO + "=?", " AND ");
            selectionArgs = ArrayUtils.append(selectionArgs, new String[]{registeredTo});

        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
