package com.belmenia.android.datasets.messaging;

import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;

/**
 * This view represents the columns needed for the subquery select in a join query.
 *
 */
public class ThreadParticipantsView extends SQLiteView {

    public static final String TABLE_NAME = "ThreadParticipantsView";

    /**
     * LEFT JOIN keeps participants who have no contact row; the IFNULL selects below fill in their
     * values.
     */
    @Joins(
            "LEFT JOIN ChatContactsTable ON " + ThreadParticipantsTable.TABLE_NAME + "." + ThreadParticipantsTable.Columns.PARTICIPANT_CHAT_ID + " = "
                    + "ChatContactsTable.chat_id"
    )
    @SelectFrom(ThreadParticipantsTable.TABLE_NAME)
    public interface Columns
    {

        @Select(ThreadParticipantsTable.TABLE_NAME + "._id")
        public static final String _ID = "_id";

        @Select(ThreadParticipantsTable.TABLE_NAME + "." + ThreadParticipantsTable.Columns.THREAD_ID)
        public static final String THREAD_ID = ThreadParticipantsTable.Columns.THREAD_ID;

        @Select(ThreadParticipantsTable.TABLE_NAME + "." + ThreadParticipantsTable.Columns.REGISTERED_TO)
        public static final String REGISTERED_TO = "user_registered_to";

        /**
         * A missing avatar becomes an empty string rather than null.
         */
        @Select("IFNULL(ChatContactsTable.avatar_url, '')")
        public static final String AVATAR_URL = "ifnull_avatar_url";

        /**
         * Falls back to the participant's chat id when the contact has no first name, so a name is
         * always shown.
         */
        @Select("IFNULL(ChatContactsTable.first_name, " + ThreadParticipantsTable.TABLE_NAME + "." + ThreadParticipantsTable.Columns.PARTICIPANT_CHAT_ID + ")")
        public static final String FIRST_NAME = "first_name";

        /**
         * Null if either name part is missing, since || with null gives null in SQLite.
         */
        @Select("ChatContactsTable.first_name || ' ' || ChatContactsTable.last_name")
        public static final String FULL_NAME = "sub_full_name";
    }
}
