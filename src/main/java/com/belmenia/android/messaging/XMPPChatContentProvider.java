package com.belmenia.android.messaging;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.belmenia.android.datasets.messaging.ChatContactsTable;
import com.belmenia.android.datasets.messaging.ConversationTable;
import com.belmenia.android.datasets.messaging.MessageTable;
import com.belmenia.android.datasets.messaging.MessageThreadView;
import com.belmenia.android.datasets.messaging.ParticipantContactView;
import com.belmenia.android.datasets.messaging.ParticipantUsersView;
import com.belmenia.android.datasets.messaging.ThreadParticipantsTable;
import com.belmenia.android.datasets.messaging.ThreadParticipantsView;
import com.belmenia.android.datasets.messaging.ThreadsView;

import io.pivotal.arca.provider.DatabaseConfiguration;
import io.pivotal.arca.provider.DatabaseProvider;

/**
 * Content provider that exposes the messaging tables and views under a single authority and a
 * single SQLite database.
 */
public class XMPPChatContentProvider extends DatabaseProvider {
    private static final String CONTENT =  "content://";
    /**
     * Changing this version number makes the database configuration run its upgrade path on
     * devices that already have the database.
     */
    public static final int DATABASE_VERSION = 110;
    public static final String AUTHORITY = "com.belmenia.android.messaging.XMPPChatContentProvider";

    @Override
    public boolean onCreate() {

        registerDataset(AUTHORITY, Paths.CHAT_CONTACTS_TABLE, ChatContactsTable.class);
        registerDataset(AUTHORITY, Paths.CHAT_CONTACTS_TABLE + "/*", ChatContactsTable.class);
        registerDataset(AUTHORITY, Paths.MESSAGE_TABLE, MessageTable.class);
        registerDataset(AUTHORITY, Paths.MESSAGE_TABLE + "/*", MessageTable.class);
        registerDataset(AUTHORITY, Paths.PARTICIPANTS_TABLE, ThreadParticipantsTable.class);
        registerDataset(AUTHORITY, Paths.PARTICIPANTS_TABLE + "/*", ThreadParticipantsTable.class);
        registerDataset(AUTHORITY, Paths.PARTICIPANTS_VIEW, ThreadParticipantsView.class);
        registerDataset(AUTHORITY, Paths.PARTICIPANTS_VIEW + "/*", ThreadParticipantsView.class);
        registerDataset(AUTHORITY, Paths.MESSAGE_WITH_PROFILE_VIEW, MessageThreadView.class);
        registerDataset(AUTHORITY, Paths.MESSAGE_WITH_PROFILE_VIEW + "/*", MessageThreadView.class);
        registerDataset(AUTHORITY, Paths.CONVERSATION_TABLE, ConversationTable.class);
        registerDataset(AUTHORITY, Paths.CONVERSATION_TABLE + "/*", ConversationTable.class);
        registerDataset(AUTHORITY, Paths.PARTICIPANT_USERS_VIEW, ParticipantUsersView.class);
        registerDataset(AUTHORITY, Paths.PARTICIPANT_USERS_VIEW + "/*", ParticipantUsersView.class);
        registerDataset(AUTHORITY, Paths.THREADS_VIEW, ThreadsView.class);
        registerDataset(AUTHORITY, Paths.THREADS_VIEW + "/*", ThreadsView.class);
        // Only the bare path is registered for this view, so a Uri with an extra segment under it
        // has no matching dataset.
        registerDataset(AUTHORITY, Paths.PARTICIPANT_CONTACT_VIEW, ParticipantContactView.class);

        return true;
    }


    @Override
    public DatabaseConfiguration onCreateDatabaseConfiguration() {
        return new DatabaseConfiguration.DefaultDatabaseConfiguration(getContext()) {
            @Override
            public String getDatabaseName() {
                // The authority string is also used as the database file name, so changing
                // AUTHORITY moves the data to a new, empty file.
                return AUTHORITY;
            }

            @Override
            public int getDatabaseVersion() {
                return DATABASE_VERSION;
            }
        };
    }


    /**
     * Deletes every row from the four writable tables, since a null selection matches all rows.
     * The views are not deleted directly; they draw on these tables.
     */
    public static void clearDatabases(Context context) {
        ContentResolver resolver = context.getContentResolver();

        resolver.delete(Uris.MESSAGE_TABLE, null, null);
        resolver.delete(Uris.PARTICIPANTS_TABLE, null, null);
        resolver.delete(Uris.CHAT_CONTACTS_TABLE, null, null);
        resolver.delete(Uris.CONVERSATION_TABLE, null, null);
    }

    public static class Uris {

        public static final Uri CHAT_CONTACTS_TABLE = Uri.parse(CONTENT + AUTHORITY + '/' + Paths.CHAT_CONTACTS_TABLE);

        public static final Uri MESSAGE_TABLE = Uri.parse(CONTENT + AUTHORITY + '/' + Paths.MESSAGE_TABLE);

        public static final Uri PARTICIPANTS_TABLE = Uri.parse(CONTENT + AUTHORITY + '/' + Paths.PARTICIPANTS_TABLE);

        public static final Uri CONVERSATION_TABLE = Uri.parse(CONTENT + AUTHORITY + '/' + Paths.CONVERSATION_TABLE);

        public static final Uri PARTICIPANTS_VIEW = Uri.parse(CONTENT + AUTHORITY + '/' + Paths.PARTICIPANTS_VIEW);

        public static final Uri PARTICIPANT_USERS_VIEW = Uri.parse(CONTENT + AUTHORITY + '/' + Paths.PARTICIPANT_USERS_VIEW);

        public static final Uri THREADS_VIEW = Uri.parse(CONTENT + AUTHORITY + '/' + Paths.THREADS_VIEW);

        public static final Uri PARTICIPANT_CONTACT_VIEW = Uri.parse(CONTENT + AUTHORITY + '/' + Paths.PARTICIPANT_CONTACT_VIEW);

        public static final Uri MESSAGE_WITH_PROFILE_VIEW = Uri.parse(CONTENT + AUTHORITY + '/' + Paths.MESSAGE_WITH_PROFILE_VIEW);

    }

    /**
     * These segments must match what onCreate registers and what Uris builds, because both use
     * these constants.
     */
    private static final class Paths {

        public static final String CHAT_CONTACTS_TABLE =
                "contacts_table";
        public static final String MESSAGE_TABLE = "message_table";
        public static final String PARTICIPANTS_TABLE = "participants_table";
        public static final String PARTICIPANTS_VIEW = "participants_view";
        public static final String PARTICIPANT_USERS_VIEW = "participant_users_view";
        public static final String CONVERSATION_TABLE = "conversation_table";
        public static final String THREADS_VIEW = "threads_view";
        public static final String MESSAGE_WITH_PROFILE_VIEW = "message_with_profile_view";
        public static final String PARTICIPANT_CONTACT_VIEW = "participant_contact_view";
    }

}
