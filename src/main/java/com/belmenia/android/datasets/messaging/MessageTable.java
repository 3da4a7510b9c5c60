package com.belmenia.android.datasets.messaging;

import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.enums.MessageStatus;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.delay.packet.DelayInformation;
import org.jxmpp.util.XmppStringUtils;

public class MessageTable extends SQLiteTable {
    private static final String TAG = MessageTable.class.getSimpleName();

    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        final static String SENDER = "sender_id";

        @Column(Column.Type.TEXT)
        final static String MESSAGE = "message";

        @Column(Column.Type.TEXT)
        String DATE_SENT = "date_sent";

        /**
         * Unique with IGNORE: a packet already stored is not inserted a second time.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.IGNORE)
        String PACKET_ID = "packet_id";

        @Column(Column.Type.TEXT)
        String ROOM = "room_id";

        @Column(Column.Type.TEXT)
        String IS_GROUP_CHAT = "is_group_chat";

        @Column(Column.Type.TEXT)
        String THREAD_ID = "thread_id";

        @Column(Column.Type.INTEGER)
        String STATUS = "status";

        @Column(Column.Type.TEXT)
        String REGISTERED_TO = "registered_to";

        @Column(Column.Type.TEXT)
        String DATE_MESSAGE_WAS_SEEN = "date_message_was_seen";

        @Column(Column.Type.TEXT)
        String DATE_USER_HAS_SEEN_MESSAGE = "date_user_has_seen_message";

    }

    /*
    *   Converts messages into the correct content values based on their status
    * */
    public static ContentValues toContentValues(Message message, MessageStatus messageStatus) {
        final ContentValues cv = new ContentValues();
        // Get sender jid
        final String senderJid = XmppStringUtils.parseLocalpart(message.getFrom().toString());
        // If it's a group chat gotta get that, otherwise this is a jid
        final String originalSender = message.getType() == Message.Type.groupchat ? (XmppStringUtils
                .parseResource(message.getFrom().toString()).split("#")[0]) :
                senderJid;
        cv.put(MessageTable.Columns.SENDER, originalSender);
        cv.put(MessageTable.Columns.MESSAGE, message.getBody());
        cv.put(MessageTable.Columns.THREAD_ID, message.getThread());
        cv.put(MessageTable.Columns.STATUS, messageStatus.ordinal());
        cv.put(MessageTable.Columns.PACKET_ID, message.getPacketID());
        cv.put(MessageTable.Columns.IS_GROUP_CHAT, String.valueOf(message.getType() == Message.Type
                .groupchat));
        String dateSent;

        // Set the date based on the stamp time IF there is a delay extension (meaning it's a delayed stanza)
        DelayInformation delayInformation = (DelayInformation) message.getExtension(DelayInformation
                .ELEMENT, DelayInformation.NAMESPACE);
        // A delayed stanza is dated from its delay stamp, shifted by the saved phone-to-ship
        // offset. Without a stamp, the current ship time is used.
        if (delayInformation != null) {
            String timezoneId = CarnivalPreferenceManager.get("time_zone_offset_id", "GMT");
            final TimeZone timeZone = TimeZone.getTimeZone(timezoneId);
            Calendar shipTimeByMS = Calendar.getInstance(); // for current offsets in account time
            // zone
            long lastPhoneTime = CarnivalPreferenceManager.get("last_phone_time",
                    System.currentTimeMillis());
            long lastShipTime = CarnivalPreferenceManager.get("last_ship_time",
                    System.currentTimeMillis());
            // The offset is last phone time minus ship time expressed in UTC. For example, phone
            // 1000000, ship 400000 and zone offset 100000 give 1000000 - 300000 = 700000 ms, which
            // is subtracted from the stamp. When neither stored value exists, both default to now.
            long timeDifference = lastPhoneTime - (lastShipTime - timeZone
                    .getOffset(lastShipTime));
            // Here we are calculating the exact moment it was sent.
            long timeFromStamp = delayInformation.getStamp().getTime() - timeDifference;
            shipTimeByMS.setTimeZone(timeZone);
            shipTimeByMS.setTimeInMillis(timeFromStamp);
            // Uses the same yyyyMMdd_HHmmss text format as other dates, so the strings sort
            // chronologically.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            sdf.setTimeZone(timeZone);
            dateSent = sdf.format(shipTimeByMS.getTime());
        } else {
            dateSent = DateUtils.getCurrentShipsDateFormatted("yyyyMMdd_HHmmss");
        }
        cv.put(MessageTable.Columns.DATE_SENT, dateSent);
        cv.put(MessageTable.Columns.REGISTERED_TO, CarnivalPreferenceManager
                .get("user_xmpp_user_id", ""));
        return cv;
    }

    public static ContentValues updateStatus(MessageStatus messageStatus) {
        ContentValues cv = new ContentValues();
        cv.put(MessageTable.Columns.STATUS, messageStatus.ordinal());
        return cv;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final String registeredUserXmppId = CarnivalPreferenceManager
                .get("user_xmpp_user_id", "");
        // Deletes are limited to the current XMPP user's rows when an id is stored.
        if (!TextUtils.isEmpty(registeredUserXmppId)) {
            if (!TextUtils.isEmpty(selection)) {
                selection = '(' + selection + ')';
            }
            selection = StringUtils.append(selection, "registered_to=?", " AND ");
            selectionArgs = ArrayUtils.append(selectionArgs, new String[]{registeredUserXmppId});
        }
        return super.delete(uri, selection, selectionArgs);
    }

    public static ContentValues sentMessageToContentValues(Message message, MessageStatus
            messageStatus) {
        final ContentValues cv = MessageTable.toContentValues(message, messageStatus);
        // Outgoing messages always use the local part of the from-JID, overriding the group-chat
        // resource parsing.
        cv.put(MessageTable.Columns.SENDER, XmppStringUtils.parseLocalpart(message.getFrom()
                .toString()));
        return cv;
    }
}
