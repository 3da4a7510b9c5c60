package com.belmenia.android.datasets.messaging;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jxmpp.util.XmppStringUtils;

public class ConversationTable extends SQLiteTable {

    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        String DATE_CREATED = "date_created";

        /**
         * Conversation id and registered-to are unique with IGNORE, so a duplicate insert is
         * dropped silently and the existing row is kept.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.IGNORE)
        String CONVERSATION_ID = "conversation_id";

        @Column(Column.Type.INTEGER)
        String IS_GROUP_CHAT = "is_group_chat";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.IGNORE)
        String REGISTERED_TO = "registered_to";

        @Column(Column.Type.TEXT)
        String INITIAL_MESSAGE = "initial_message";

        @Column(Column.Type.TEXT)
        String DISPLAY_NAME = "display_name";

    }

    public static String TABLE_NAME = "ConversationTable";

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    //Group chat will be triggered by the boolean
    public static ContentValues getContentValues(String id, boolean isGroupChat) {
        ContentValues cv = new ContentValues();
        cv.put(Columns.CONVERSATION_ID, id);
        cv.put(Columns.IS_GROUP_CHAT, isGroupChat ? 1 : 0);
        cv.put(Columns.REGISTERED_TO, CarnivalPreferenceManager
                .get("user_xmpp_user_id", ""));
        cv.put(Columns.DATE_CREATED,
                DateUtils.getFormattedStringFromCalendar(EventBusUtils.getShipTime().getShipTimeCalendar
                        (), "yyyyMMdd_HHmmss"));
        cv.put(Columns.DISPLAY_NAME, (String) null);
        return cv;
    }

    public static ContentValues getContentValues(String contactChatId, String initialMessage,
                                                 boolean isGroupChat) {
        // Copies the base values and then adds the first message to the copy.
        ContentValues cv = new ContentValues(getContentValues(contactChatId, isGroupChat));
        cv.put(Columns.INITIAL_MESSAGE, initialMessage);
        return cv;
    }

    //Used for creating group chats.
    public static ContentValues getContentValues(MultiUserChat participantChat, String
            initialMessage, boolean isGroupChat) {
        // The conversation id is the local part of the room JID, and the room subject becomes the
        // display name.
        ContentValues cv = getContentValues(XmppStringUtils.parseLocalpart(participantChat.getRoom()
                .toString()), isGroupChat);
        cv.put(Columns.INITIAL_MESSAGE, initialMessage);
        cv.put(Columns.DISPLAY_NAME, participantChat.getSubject());
        return cv;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final String registeredUserXmppId = CarnivalPreferenceManager
                .get("user_xmpp_user_id", "");
        // Limits reads to rows registered to the current XMPP user. The caller's selection is
        // parenthesised so that AND binds around it as a whole.
        if (!TextUtils.isEmpty(registeredUserXmppId)) {
            if (!TextUtils.isEmpty(selection)) {
                selection = '(' + selection + ')';
            }
            selection = StringUtils.append(selection, "registered_to=?", " AND ");
            selectionArgs = ArrayUtils.append(selectionArgs, new String[]{registeredUserXmppId});
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    public static void updateGroupchatNameInDatabase(Context context, String chatId, String
            newGroupTitle) {
        final ContentValues cv = new ContentValues();
        cv.put(ConversationTable.Columns.DISPLAY_NAME, newGroupTitle);
        final ContentResolver cr = context.getContentResolver();
        final String[] args = new String[]{chatId};
        cr.update(XMPPChatContentProvider.Uris.CONVERSATION_TABLE, cv,
                ConversationTable.Columns.CONVERSATION_ID + " =?", args);
        // The participant and thread views are notified by hand because they depend on the display
        // name changed above.
        cr.notifyChange(XMPPChatContentProvider.Uris.PARTICIPANT_USERS_VIEW, null);
        cr.notifyChange(XMPPChatContentProvider.Uris.THREADS_VIEW, null);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final String registeredUserXmppId = CarnivalPreferenceManager
                .get("user_xmpp_user_id", "");
        // Deletes are limited to the current user's rows, the same way as queries.
        if (!TextUtils.isEmpty(registeredUserXmppId)) {
            if (!TextUtils.isEmpty(selection)) {
                selection = '(' + selection + ')';
            }
            selection = StringUtils.append(selection, "registered_to=?", " AND ");
            selectionArgs = ArrayUtils.append(selectionArgs, new String[]{registeredUserXmppId});
        }
        return super.delete(uri, selection, selectionArgs);
    }
}
