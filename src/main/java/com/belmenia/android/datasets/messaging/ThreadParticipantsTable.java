package com.belmenia.android.datasets.messaging;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DatasetName;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

@DatasetName(ThreadParticipantsTable.TABLE_NAME)
public class ThreadParticipantsTable extends SQLiteTable
{
    public static final String TABLE_NAME = "ThreadParticipantsTable";


    /**
     * The stored user id is copied into each row so that queries and deletes, which filter by
     * registered owner, can find it.
     */
    public static ContentValues getContentValues(String groupXmppJid, String jid)
    {
        String userId = (String) CarnivalPreferenceManager.get("user_xmpp_user_id");

        ContentValues cv = new ContentValues();
        cv.put(ThreadParticipantsTable.Columns.THREAD_ID, groupXmppJid);
        cv.put(ThreadParticipantsTable.Columns.PARTICIPANT_CHAT_ID, jid);
        cv.put(ThreadParticipantsTable.Columns.REGISTERED_TO, userId);

        return cv;
    }

    public interface Columns extends SQLiteTable.Columns
    {
        /**
         * The three unique columns use IGNORE on conflict, so inserting the same participant,
         * thread and owner again leaves the existing row unchanged.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.IGNORE)
        public static final String PARTICIPANT_CHAT_ID = "participant";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.IGNORE)
        public static final String THREAD_ID = "thread_id";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.IGNORE)
        public static final String REGISTERED_TO = "participant_registered_to";
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        String registeredTo = CarnivalPreferenceManager.get("user_xmpp_user_id", "");

        // Queries see only rows of the stored user; with no stored id there is no filter.
        if (!TextUtils.isEmpty(registeredTo)) {
            if (!TextUtils.isEmpty(selection)) {
                selection = "(" + selection + ")";
            }

            selection = StringUtils.append(selection, ThreadParticipantsTable.Columns.REGISTERED_TO + "=?", " AND ");
            selectionArgs = ArrayUtils.append(selectionArgs, new String[]{registeredTo});
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        String registeredTo = CarnivalPreferenceManager.get("user_xmpp_user_id", "");

        // Deletes are scoped the same way as queries, so one user's delete cannot remove another
        // user's participant rows when an id is stored.
        if (!TextUtils.isEmpty(registeredTo)) {
            if (!TextUtils.isEmpty(selection)) {
                selection = "(" + selection + ")";
            }

            selection = StringUtils.append(selection, ThreadParticipantsTable.Columns.REGISTERED_TO + "=?", " AND ");
            selectionArgs = ArrayUtils.append(selectionArgs, new String[]{registeredTo});
        }

        return super.delete(uri, selection, selectionArgs);
    }


    /**
     * The insert goes through the content provider rather than straight to the database.
     */
    public static void insertConversation(Context context, String groupXmppJid, String jid)
    {
        ContentValues conversationCV = ThreadParticipantsTable.getContentValues(groupXmppJid, jid);

        ContentResolver cr = context.getContentResolver();

        cr.insert(XMPPChatContentProvider.Uris.PARTICIPANTS_TABLE, conversationCV);

    }




    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
