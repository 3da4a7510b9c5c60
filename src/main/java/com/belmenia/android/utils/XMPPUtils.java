/*
 * Reads chat state for notifications from XMPPChatContentProvider's message and contact tables
 * through a ContentResolver, and formats counts for display. Each method runs its own query and
 * shares no state with the others. Only the user's own chat id comes from
 * CarnivalPreferenceManager.
 */
package com.belmenia.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.belmenia.android.R;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.LastThreadMessageModel;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;

public class XMPPUtils {

    public static boolean packetHasBodyText(Stanza packet) {
        // Returns false for anything that is not a Message, including null, and for a Message
        // whose body is null or empty.
        return (packet instanceof Message && !TextUtils.isEmpty(((Message) packet).getBody()));
    }

    public static int getNewChatNotificationCount(Context context) {
        ContentResolver c = context.getContentResolver();
        // The DISTINCT thread_id projection counts threads rather than messages. Three unseen
        // messages spread over two threads give a count of 2.
        Cursor cursor = c.query(XMPPChatContentProvider.Uris.MESSAGE_TABLE, new String[] { "DISTINCT thread_id" }, "date_user_has_seen_message IS NULL",
                null, null);
        int threads = cursor.getCount();
        cursor.close();
        return threads;
    }

    public static LastThreadMessageModel getLastNotificationChatItem(Context context, String threadId) {
        try {
            ContentResolver c = context.getContentResolver();
            Cursor cursor = c.query(XMPPChatContentProvider.Uris.MESSAGE_TABLE, null, "thread_id=?", new String[] { threadId }, null);

            // moveToLast takes the final row in the provider's default order, since no sort order
            // is passed.
            if (cursor.moveToLast()) {

                String text = cursor.getString(cursor.getColumnIndex("message"));
                String date = cursor.getString(cursor.getColumnIndex("date_sent"));
                String lastSeenDate = cursor.getString(cursor.getColumnIndex("date_user_has_seen_message"));

                boolean unseen = false;

                // A seen date that is null or empty marks the message as unseen.
                if (lastSeenDate == null || lastSeenDate.equals("")) {
                    unseen = true;
                }

                cursor.close();

                return new LastThreadMessageModel(text, date, unseen);
            } else {
                cursor.close();
            }
        } catch (Exception e) {
        }

        // Reached when the thread has no rows, or when any step above throws.
        return null;
    }

    public static String getNotificationCountString(int count, Context con) {
        // Counts below 10, including 0 and negatives, are shown as digits. A count of 10 or more
        // uses the greater_than_ten_notifications string resource.
        if (count < 10) {
            return Integer.toString(count);
        }

        return con.getString(R.string.greater_than_ten_notifications);
    }

    public static String getChatContactRelationship(Context context, String recipientId) {

        String relationship = "Other";
        String userId = CarnivalPreferenceManager.get("user_xmpp_chat_id", "");
        Cursor userInfoCursor = context.getContentResolver().query(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, null, "chat_id=?", new String[] { recipientId }, null);

        if (userInfoCursor != null && userInfoCursor.moveToFirst()) {
            // If several contact rows match, the loop keeps the relationship from the last one.
            do {
                relationship = userInfoCursor.getString(userInfoCursor.getColumnIndex("relationship"));
            } while (userInfoCursor.moveToNext());
        }
        if (userInfoCursor != null) {
            userInfoCursor.close();
        }

        // The user's own chat id always maps to "Travel With", whatever the contacts table holds.
        if (userId.equals(recipientId)) {
            relationship = "Travel With";
        }

        // A null or empty relationship falls back to "Other", the same value used when no contact
        // row is found.
        if (TextUtils.isEmpty(relationship)) {
            relationship = "Other";
        }

        return relationship;
    }

}
