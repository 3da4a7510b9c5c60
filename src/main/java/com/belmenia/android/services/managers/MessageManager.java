package com.belmenia.android.services.managers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.datasets.messaging.ConversationTable;
import com.belmenia.android.datasets.messaging.MessageTable;
import com.belmenia.android.datasets.messaging.ThreadParticipantsTable;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.enums.MessageStatus;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider.Uris;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.services.NotificationService;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.XMPPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.OrFilter;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.StanzaError;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.ReceiptReceivedListener;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;
import org.jxmpp.util.XmppStringUtils;

public class MessageManager extends CarnivalManager implements PacketListener, ReceiptReceivedListener {

    private static final String        NON_INDEX  = "-1";//last path segment of an insert that was rejected
    private static final String        TAG        = "MessageManager";
    private static final Map<XMPPConnection, MessageManager> INSTANCES = new WeakHashMap<>();//stops memory leak

    private final Context mContext;

    public static class Extra {
        public static final String BODY             = TAG + "_chat_body";
        public static final String TO               = TAG + "_chat_to";
        public static final String FROM             = TAG + "_chat_from";
        public static final String PACKET_ID        = TAG + "_chat_packet_id";
        public static final String CONVERSATION_KEY = TAG + "_chat_conversation";
        public static final String CONVERSATION_LIST = TAG + "_chat_conversation_list";
    }

    /**
     * Static method to fetch an instance of the MessageManager class
     *
     * @param connection Current connection
     * @return MessageManager bound to the connection
     */
    public static synchronized MessageManager getInstanceFor(Context context, XMPPConnection connection) {

        // A new instance registers itself in INSTANCES from its constructor, so later calls for
        // the same connection return it. The map holds connections weakly, so an entry goes away
        // once its connection is no longer referenced elsewhere.
        MessageManager t = INSTANCES.get(connection);
        if (t == null) {
            t = new MessageManager(context, connection);
        }

        return t;
    }

    /**
     * Method to check if the packet received should processed.
     * Messages with a subject are skipped.
     *
     * @param packet packet to check
     * @return true if it should process
     */
    private static boolean shouldProcessPacket(Stanza packet) {
        if (packet == null)
            return false;

        if (!(packet instanceof Message))
            return false;

        Message m = (Message) packet;

        if (!TextUtils.isEmpty(m.getSubject()))
            return false;

        final Message.Type type = m.getType();

        // Only chat, error and groupchat with a sender resource pass; headline, normal and any
        // other type are rejected.
        switch (type) {
            case groupchat:
                //group messages without a sender resource are skipped
                if (TextUtils.isEmpty(XmppStringUtils.parseResource(packet.getFrom().toString()))) {
                    return false;
                }
            // Falls through on purpose: a groupchat stanza that has a sender resource is accepted
            // by the same break as chat and error.
            case chat:
            case error:
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * After this call the collector is null, so processMessages on this instance would throw.
     */
    public void cleanup() {
        synchronized (MessageManager.class) {
            INSTANCES.remove(connection());
        }
        connection().removeSyncStanzaListener(this);
        DeliveryReceiptManager.getInstanceFor(connection()).removeReceiptReceivedListener(this);
        mMessageCollector.cancel();
        mMessageCollector = null;
    }

    /**
     * Binds the manager to the connection and registers its listeners.
     */
    MessageManager(Context context, XMPPConnection connection) {
        super(connection);
        mContext = context;

        // Collects only chat, groupchat and error messages, which processMessages later drains.
        mMessageCollector = connection.createStanzaCollector(
                new AndFilter(
                        new PacketTypeFilter(Message.class),
                        new OrFilter(
                                MessageTypeFilter.CHAT,
                                MessageTypeFilter.GROUPCHAT,
                                MessageTypeFilter.ERROR
                        )
                )
        );

        // This listener only triggers processing through the chat service; the collector above
        // holds the stanzas that get stored.
        connection.addSyncStanzaListener(this, new PacketTypeFilter(Message.class));
        setupDeliveryReceiptListener();

        INSTANCES.put(connection, this);
    }

    private Context getContext() {
        return mContext;
    }

    /**
     * Method to take XMPP messages and store them in our database.
     */
    public void processMessages() {
        final ArrayList<ContentValues> messages      = new ArrayList<>();
        final ArrayList<ContentValues> participants  = new ArrayList<>();
        final ArrayList<ContentValues> conversations = new ArrayList<>();

        ContentResolver contentResolver = getContext().getContentResolver();

        // Drains every stanza the collector holds at call time; pollResult does not block and
        // returns null once the queue is empty.
        while (true) {

            Stanza packet = mMessageCollector.pollResult();

            if (packet == null) {
                break;
            }

            if (!(packet instanceof Message))
                continue;

            Message message = (Message) packet;

            // Error stanzas are consumed here and never stored as new messages.
            if (handleErrorMessage(message)) {
                continue;
            }

            if (XMPPUtils.packetHasBodyText(packet) && shouldProcessPacket(message)) {

                // The thread is overwritten with the name parsed from the sender, so the stored
                // row is keyed by the sender rather than by any thread id the remote side sent.
                message.setThread(StringUtils.parseName(message.getFrom().toString()));

                if (message.getType() == Message.Type.chat) {//one-to-one conversation

                    String localpart = XmppStringUtils.parseLocalpart(message.getFrom().toString());

                    //only accept one-to-one messages from friends
                    String selection = "chat_id=? AND is_friend=?";
                    Cursor friendCheck = contentResolver.query(Uris.CHAT_CONTACTS_TABLE, null, selection, new String[]{localpart, String.valueOf(true)}, null);
                    // One-to-one messages are dropped unless the sender's localpart is a friend in
                    // the chat contacts table; group messages skip this check.
                    if (friendCheck.getCount() == 0) {
                        ShieldedExceptions.Log.d(TAG, String.format("Received message from unknown contact: [%s]", localpart));
                        friendCheck.close();
                        continue;
                    }
                    friendCheck.close();

                    // Participant and conversation rows are gathered during the loop and written
                    // in one bulk insert each after it, while each message row is inserted as soon
                    // as it is read.
                    participants.add(ThreadParticipantsTable.getContentValues(localpart, localpart));
                    conversations.add(ConversationTable.getContentValues(localpart, false));
                }

                ContentValues contentValues = MessageTable.toContentValues(message, MessageStatus.RECEIVED_BY_SERVER);

                messages.add(contentValues);

                Uri insertResult = contentResolver.insert(Uris.MESSAGE_TABLE, contentValues);

                // The provider returns a URI ending in -1 when it rejects the row, so a
                // notification is raised only for a message that was really stored.
                if (!insertResult.getLastPathSegment().equals(NON_INDEX)) {
                    //only notify for messages that were actually stored
                    NotificationService.notifyNewMessage(getContext(), message);
                }
            }
        }

        // When nothing was queued, no bulk inserts, change notifications or badge update happen.
        if (messages.isEmpty()) {
            ShieldedExceptions.Log.w(TAG,"No messages to insert.");
            return;
        }

        if (!participants.isEmpty()) {
            contentResolver.bulkInsert(Uris.PARTICIPANTS_TABLE, participants.toArray(new ContentValues[participants.size()]));
        }

        if (!conversations.isEmpty()) {
            contentResolver.bulkInsert(Uris.CONVERSATION_TABLE, conversations.toArray(new ContentValues[conversations.size()]));
        }

        //update message
        contentResolver.notifyChange(Uris.MESSAGE_TABLE, null);
        contentResolver.notifyChange(Uris.MESSAGE_WITH_PROFILE_VIEW, null);
        contentResolver.notifyChange(Uris.PARTICIPANTS_TABLE, null);
        contentResolver.notifyChange(Uris.PARTICIPANT_USERS_VIEW, null);
        contentResolver.notifyChange(Uris.THREADS_VIEW, null);
        contentResolver.notifyChange(CarnivalContentProvider.Uris.HOME_PAGE_VIEW, null);

        //update chat badge count
        CarnivalApplication.getContext().cclPreferencesManager
                .setChatBadge(XMPPUtils.getNewChatNotificationCount(getContext()));
    }

    /**
     * If there's a problem with sending a packet, the server will send us an inbound one
     * with the same data but with an error property set.
     *
     * @param input packet to check for any errors
     * @return true if there's an error
     */
    private boolean handleErrorMessage(Message input) {

        if (input.getType() != Message.Type.error) {
            return false;
        }

        // Assumes an error-type stanza always carries an error element; without one the format
        // call below throws.
        StanzaError error = input.getError();

        String message = String.format("Error received: To:[%s] | From: [%s] | PacketId:[%s] | Condition:[%s] | Message:[%s] | Type:[%s]",
                input.getTo(),
                input.getFrom(),
                input.getPacketID(),
                error.getCondition(),
                error.getDescriptiveText(),
                error.getType()
        );
        ShieldedExceptions.Log.d(TAG, message);

        ContentResolver contentResolver = getContext().getContentResolver();

        //update database so status is failed.
        {
            // Marks the outgoing row that has the same packet id as FAILED, because the server
            // echoes the failed stanza back with that id.
            ContentValues cv = MessageTable.updateStatus(MessageStatus.FAILED);
            String where = "packet_id=?";
            String[] selectionArgs = { input.getPacketID() };

            contentResolver.update(Uris.MESSAGE_TABLE, cv, where, selectionArgs);
            contentResolver.notifyChange(Uris.MESSAGE_TABLE, null);
            contentResolver.notifyChange(Uris.MESSAGE_WITH_PROFILE_VIEW, null);
            contentResolver.notifyChange(Uris.THREADS_VIEW, null);
        }

        return true;
    }

    /**
     * Let the sender know you've received the message.
     * @param conversation Conversation to send the receipt to
     * @param packetID PacketID of the message that was received.
     */
    public void sendReadReceipt(Conversation conversation, String packetID) {

        // Group threads never get a read receipt.
        if (conversation.getIsGroupChat()) {
            return;//don't send read receipt for group threads
        }

        ShieldedExceptions.Log.w(TAG, "sending read receipt with packet id: " + packetID);

        Stanza message = null;
        try {
            // A conversation id that cannot form a JID ends the method without sending.
            message = new Message(JidCreate.from(StringUtils.getJIDFromID(conversation.getConversationId())));
        } catch (XmppStringprepException e) {
            ShieldedExceptions.Log.w(TAG, "Failed to send read receipt while offline.");
            e.printStackTrace();
            return;
        }
        message.setFrom((String) CarnivalPreferenceManager.get("user_xmpp_user_id", null));
        message.addExtension(new DeliveryReceipt(packetID));

        try {
            connection().sendStanza(message);
        } catch (SmackException.NotConnectedException | InterruptedException exception) {
            ShieldedExceptions.Log.w(TAG, "Failed to send read receipt while offline.");
        }
    }

    /**
     * Remove message from local cache
     * @param packetId Packet ID of message
     * @param notify Update Provider and Views
     */
    public void deleteMessage(String packetId, boolean notify) {
        ContentResolver contentResolver = getContext().getContentResolver();

        contentResolver.delete(Uris.MESSAGE_TABLE
                , "packet_id=?"
                , new String[]{ packetId });

        if (notify) {
            contentResolver.notifyChange(Uris.MESSAGE_TABLE, null);
            contentResolver.notifyChange(Uris.MESSAGE_WITH_PROFILE_VIEW, null);
        }
    }

    /**
     * Method to send a packet and add it to the database.
     *
     * @param conversation Conversation The destination details
     * @param body         String Message to be sent
     */
    public void sendMessage(Conversation conversation, String body) throws XmppStringprepException {

        // Create the XML packet and send it
        Message message = new Message();

        message.setFrom(StringUtils.getJIDFromID(CarnivalPreferenceManager.get("user_xmpp_chat_id", "0000")));
        message.setBody(body);
        message.setThread(conversation.getConversationId());
        message.setType(conversation.getIsGroupChat() ? Message.Type.groupchat : Message.Type.chat);

        // While offline the message is stored straight away as FAILED and is not sent, so it can
        // be resent later.
        if (!connection().isConnected()) {

            insertOutgoingMessage(message, MessageStatus.FAILED);
            return;
        }

        if (conversation.getIsGroupChat()) {

            String groupChatService = GroupChatManager.getInstanceFor(getContext(), connection()).getMUCServiceAddress();
            message.setTo(StringUtils.getJIDFromIDAndService(conversation.getConversationId(), groupChatService));

        } else {

            message.setTo(StringUtils.getJIDFromID(conversation.getConversationId()));
        }

        // The row is written before sending and marked as received by the server even though the
        // send may still fail; sendPacket only logs a failure.
        insertOutgoingMessage(message, MessageStatus.RECEIVED_BY_SERVER);//this is optimistic and not the actual meaning of received by server

        // Asks the recipient for a delivery receipt, which comes back through onReceiptReceived.
        DeliveryReceiptManager.addDeliveryReceiptRequest(message);

        sendPacket(message);
    }

    /**
     * Re-create the XMPP message and resend it.
     *
     * @param packetID     String Packet ID of the failed message to delete.
     * @param conversation Conversation Where the packet was going to
     * @param body         String Message content
     */
    public void resendMessage(String packetID, Conversation conversation, String body) throws XmppStringprepException {

        //delete the failed message
        deleteMessage(packetID, false);

        //re-send it and update views.
        sendMessage(conversation, body);
    }

    private void sendPacket(Stanza packet) {
        try {
            connection().sendStanza(packet);
        } catch (SmackException.NotConnectedException | InterruptedException e) {
            ShieldedExceptions.Log.ce(TAG, "Failed to send packet.", String.format("To: [%s], from: [%s]", packet.getTo(), packet.getFrom()));
            e.printStackTrace();
        }
    }

    /**
     * Insert sent message into the database.
     *
     * @param message    Message to insert into database
     * @param new_status MessageStatus
     */
    private Message insertOutgoingMessage(Message message, MessageStatus new_status) {

        ContentResolver contentResolver = getContext().getContentResolver();
        boolean is_group_thread         = message.getType() == Message.Type.groupchat;

        if (!is_group_thread) {

            // One-to-one sends also insert a conversation row keyed by the thread, the
            // conversation id; group sends skip this.
            ContentValues contentValues = ConversationTable.getContentValues(message.getThread(), false);

            contentResolver.insert(Uris.CONVERSATION_TABLE, contentValues);
        }

        ContentValues contentValues = MessageTable.sentMessageToContentValues(message, new_status);

        contentResolver.insert(Uris.MESSAGE_TABLE, contentValues);

        //notify endpoints to reload as new data has been entered
        contentResolver.notifyChange(Uris.MESSAGE_TABLE, null);
        contentResolver.notifyChange(Uris.MESSAGE_WITH_PROFILE_VIEW, null);
        contentResolver.notifyChange(Uris.THREADS_VIEW, null);

        // The thread is cleared after the row is written; sendMessage then sends the same object,
        // so it goes out without a thread.
        message.setThread(null);

        return message;
    }

    /**
     * Listen for delivery receipts and disable automatic receipt replies
     */
    private void setupDeliveryReceiptListener() {
        DeliveryReceiptManager deliveryReceiptManager = DeliveryReceiptManager.getInstanceFor(connection());
        deliveryReceiptManager.addReceiptReceivedListener(this);
        // Automatic receipt replies are turned off; receipts are sent by hand through
        // sendReadReceipt.
        deliveryReceiptManager.setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.disabled);
    }

    /**
     * Update the status and the time when another user has seen the message.
     *
     * @param jabberID      String The full jabber id of the person who viewed the message.
     * @param timeStampSeen String Receipt timestamp; not used, the current ship time is stored instead.
     * @param packetID      String The packetID of the original message.
     */
    public void updateDateSeenFromDeliveryReceipt(String jabberID, String timeStampSeen, String packetID) {
        ContentResolver contentResolver = getContext().getContentResolver();
        Cursor cursor = contentResolver.query(Uris.MESSAGE_TABLE
                , new String[]{"date_message_was_seen"}
                , "packet_id = ?"
                , new String[]{packetID}
                , null);

        // When no row has this packet id, nothing is updated.
        if (cursor.moveToFirst()) {
            String      existing      = cursor.getString(cursor.getColumnIndex("date_message_was_seen"));
            Type type          = new TypeToken<Map<String, String>>() {}.getType();

            //make sure if the field is empty, we don't get parsing errors in GSON
            if (TextUtils.isEmpty(existing)) {
                existing = "{}";
            }

            Gson            gson        = new Gson();
            // The column holds a JSON map from JID to seen time; each receipt adds or replaces one
            // entry, for example {"a@host":"20240101_120000"}.
            Map<String, String> mSeenMap    = gson.fromJson(existing, type);
            mSeenMap.put(jabberID, DateUtils.getCurrentShipsDateFormatted("yyyyMMdd_HHmmss"));

            String newJsonString = gson.toJson(mSeenMap);

            ContentValues cv = new ContentValues();
            cv.put("date_message_was_seen", newJsonString);
            // The status is stored as the enum's ordinal, so reordering MessageStatus changes the
            // meaning of stored rows.
            cv.put("status", MessageStatus.SEEN.ordinal());

            contentResolver.update(Uris.MESSAGE_TABLE
                                   , cv
                                   , "packet_id = ?"
                                   , new String[]{packetID});

            //notify endpoints to reload as new data has been entered
            contentResolver.notifyChange(Uris.MESSAGE_TABLE, null);
            contentResolver.notifyChange(Uris.MESSAGE_WITH_PROFILE_VIEW, null);
        }

        cursor.close();
    }

    private StanzaCollector mMessageCollector;

    @Override
    public void processStanza(Stanza packet) throws SmackException.NotConnectedException {

        // The cast assumes a Message stanza, which the listener filter registered in the
        // constructor guarantees.
        ShieldedExceptions.Log.d(TAG, String.format("Received message [%s] from [%s]", ((org.jivesoftware.smack.packet.Message) packet).getBody(), packet.getFrom()));
        XMPPChatService.handleIncomingMessages(getContext());
    }

    @Override
    public void onReceiptReceived(Jid fromJID, Jid toJID, String receiptID, Stanza receipt) {

        ShieldedExceptions.Log.d(TAG, "Delivery receipt received from: " + fromJID + " with packet ID: " + receiptID);
        XMPPChatService.getReadReceipt(getContext(), fromJID.toString(), toJID.toString(), receiptID);
    }
}
