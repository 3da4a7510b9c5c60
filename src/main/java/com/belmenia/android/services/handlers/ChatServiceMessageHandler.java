package com.belmenia.android.services.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.debug.NetworkStatusDialogActivity;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.messaging.XMPPChatService.Action;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.services.managers.ConnectionManager;
import com.belmenia.android.services.managers.ContactManager;
import com.belmenia.android.services.managers.ConversationManager;
import com.belmenia.android.services.managers.GroupChatManager;
import com.belmenia.android.services.managers.MessageManager;

import java.util.ArrayList;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jxmpp.stringprep.XmppStringprepException;

/**
 * Runs chat-service actions one at a time on the given looper. Each message carries the Intent
 * whose action names an Action constant, and it owns the current connection reference.
 */
public class ChatServiceMessageHandler extends Handler {

    private static final String TAG = ChatServiceMessageHandler.class.getSimpleName();

    private final Context mContext;
    /**
     * Null until a connect action runs. Disconnect and ForceConnectToServer set it back to null.
     */
    public XMPPConnection mConnection;

    private Context getContext() {
        return mContext;
    }

    /**
     * Builds a fresh connection through the per-context ConnectionManager, which also connects and
     * logs in. The result may be null or not yet connected, so callers check isConnected().
     */
    public static XMPPConnection createConnection(Context context) {
        ConnectionManager manager = ConnectionManager.getInstanceFor(context);
        manager.initialize();
        return manager.getConnection();
    }

    public ChatServiceMessageHandler(Looper looper, Context context) {
        super(looper);
        mContext = context;
    }

    /**
     * Returns null for a null intent or an empty action, and the caller then drops the request.
     * Action.valueOf throws IllegalArgumentException for any string that is not a constant name.
     */
    private Action extractActionFromIntent(Intent intent) {
        if (intent == null) return null;
        String actionEnum = intent.getAction();
        if (TextUtils.isEmpty(actionEnum)) {
            return null;
        }
        return Action.valueOf(actionEnum);
    }

    /**
     * Wraps a bare action in an empty Intent, so handlers that read extras will see none.
     */
    public void scheduleMessageWithAction(Action action) {
        Intent i = new Intent();
        i.setAction(action.name());
        scheduleMessageWithIntent(i);
    }

    /**
     * Requests with no usable action are ignored. For actions in the first case group, the message
     * "what" is the action ordinal, so removeMessages and hasMessages can find earlier copies of
     * the same action.
     */
    public void scheduleMessageWithIntent(final Intent intent) {
        Action action = extractActionFromIntent(intent);
        if (action == null) return;

        // Only the actions listed in hasPendingMessages are ever reported as pending. Every other
        // action reads false here.
        boolean hasPendingMessages = hasPendingMessages(action);
        Message msg = this.obtainMessage();

        // The first group falls through into the second, but it has already cleared the flag, so
        // those actions always send. An older queued copy is replaced by this newer one.
        switch (action) {
            case GetChatServices:
            case HandleIncomingMessages:
            case RenameChat:
            case GetReadReceipt:
                // Replaces the plain message from above so this one is tagged with the action
                // ordinal.
                msg = this.obtainMessage(action.ordinal());
                // Drops queued copies of this action so only the newest Intent is handled.
                removeMessages(action.ordinal());
                hasPendingMessages = false;

            // These actions are skipped when a copy is already queued. This only works for actions
            // listed in hasPendingMessages.
            case ForceConnectToServer:
            case ConnectToServer:
            case InviteToChat:
            case ShowConnectionStatus:
                if (hasPendingMessages) {
                    return;
                }
                msg.what = action.ordinal();
            default:
                break;
        }

        // Messages from the default branch keep what 0, so they are never matched by ordinal-based
        // lookups.
        msg.obj = intent;
        sendMessage(msg);
    }

    /**
     * Checks for a queued message whose "what" equals this action's ordinal. Messages sent with
     * what 0 from the default path are never counted.
     */
    private boolean hasPendingMessages(Action action) {
        boolean pending;
        switch (action) {
            case GetChatServices:
            case HandleIncomingMessages:
            case ForceConnectToServer:
            case ConnectToServer:
            case ShowConnectionStatus:
                pending = hasMessages(action.ordinal());
                break;
            default:
                pending = false;
                break;
        }
        return pending;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that carry no Intent are ignored.
        Intent intent = (Intent) msg.obj;

        if (intent == null) return;

        Action action = extractActionFromIntent(intent);
        if (action == null) return;

        // A malformed JID only ends this one action. The handler keeps processing the queue.
        try {
            this.handleAction(intent, action);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
    }

    /**
     * Most actions need an authenticated connection and are silently dropped without one.
     * ShowConnectionStatus, EnsureConnection and DeleteMessage skip that check, and SendMessage
     * and ResendMessage first try ConnectToServer.
     */
    private void handleAction(Intent intent, Action action) throws XmppStringprepException {
        Logger.d(TAG, "Handling action: " + action.name());

        Conversation conversation = null;
        MultiUserChat room = null;

        switch (action) {
            case HandleIncomingMessages:
                if (!isConnected()) {
                    break;
                }
                MessageManager.getInstanceFor(getContext(), mConnection).processMessages();
                break;
            case RenameChat:
                if (!isConnected()) {
                    break;
                }
                conversation = intent.getParcelableExtra("conversation_key");
                GroupChatManager.getInstanceFor(getContext(), mConnection).renameGroupChat(conversation);
                break;
            case GetReadReceipt:
                if (!isConnected()) {
                    break;
                }
                String roomId = intent.getStringExtra(MessageManager.Extra.TO);
                String from = intent.getStringExtra(MessageManager.Extra.FROM);
                String packetId = intent.getStringExtra(MessageManager.Extra.PACKET_ID);
                MessageManager.getInstanceFor(getContext(), mConnection).updateDateSeenFromDeliveryReceipt(from, roomId, packetId);
                break;
            // Always tears down and rebuilds, even when the current connection is healthy.
            case ForceConnectToServer: {
                if (mConnection != null) {
                    ConnectionManager.getInstanceFor(getContext()).disconnect();
                    mConnection = null;
                }
                mConnection = createConnection(getContext());
                break;
            }
            // Falls through into EnsureConnection when there is no live socket. A connected but
            // unauthenticated connection also counts as live here, so it is kept.
            case ConnectToServer:
                if (mConnection != null && mConnection.isConnected()) {
                    break;
                }
            // Rebuilds whenever the connection is missing, closed or not authenticated.
            case EnsureConnection:
                if (!isConnected()) {
                    mConnection = createConnection(getContext());
                }
                break;
            case InviteToChat:
                if (!isConnected()) {
                    break;
                }
                conversation = intent.getParcelableExtra("conversation_key");
                GroupChatManager.getInstanceFor(getContext(), mConnection).inviteUsersToChat(conversation);
                break;
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
            case ShowConnectionStatus: {
                Intent notificationIntent = new Intent(this.getContext(), NetworkStatusDialogActivity.class);
                notificationIntent.putExtra("isConnected", mConnection != null && mConnection.isConnected());
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(notificationIntent);
                break;
            }
            case Disconnect: {
                if (!isConnected()) {
                    break;
                }
                ConnectionManager.getInstanceFor(getContext()).disconnect();
                mConnection = null;
                break;
            }
            case CreateChat:
                if (!isConnected()) {
                    break;
                }
                conversation = intent.getParcelableExtra("conversation_key");
                ConversationManager.getInstanceFor(getContext(), mConnection).createChat(conversation);
                break;
            case DeleteConversation:
                if (!isConnected()) {
                    break;
                }
                ArrayList<Conversation> conversations = intent.getParcelableArrayListExtra("chat_conversation_list");
                ConversationManager.getInstanceFor(getContext(), mConnection).deleteConversations(conversations);
                break;
            case JoinRoomIfNotJoined:
                if (!isConnected()) {
                    break;
                }
                conversation = intent.getParcelableExtra("conversation_key");
                // Only group chats with a non-empty id are joined. The room is joined when it is
                // not yet known or not currently joined.
                roomId = conversation.getConversationId();
                if (!TextUtils.isEmpty(roomId) && conversation.getIsGroupChat()) {
                    GroupChatManager gcm = GroupChatManager.getInstanceFor(getContext(), mConnection);
                    room = gcm.getChatByRoomId(roomId);
                    if (room == null || !room.isJoined()) {
                        gcm.joinGroupChat(roomId);
                    }
                }
                break;
            case AddUser:
                if (!isConnected()) {
                    break;
                }
                String userChatId = intent.getStringExtra(ContactManager.Extra.CHAT_ID);
                ContactManager.getInstanceFor(getContext(), mConnection).addNewContact(userChatId);
                break;
            case AcceptSubscribeRequest:
                if (!isConnected()) {
                    break;
                }
                String otherUserChatId = intent.getStringExtra(ContactManager.Extra.CHAT_ID);
                ContactManager.getInstanceFor(getContext(), mConnection).acceptFriendRequest(otherUserChatId);
                break;
            case DeclineSubscribeRequest:
                if (!isConnected()) {
                    break;
                }
                String otherUserChatIdDecline = intent.getStringExtra(ContactManager.Extra.CHAT_ID);
                ContactManager.getInstanceFor(getContext(), mConnection).declineFriendRequest(otherUserChatIdDecline);
                break;
            case DeleteUser:
                if (!isConnected()) {
                    break;
                }
                ArrayList users = intent.getParcelableArrayListExtra(ContactManager.Extra.USERS);
                ContactManager.getInstanceFor(getContext(), mConnection).deleteContacts(users);
                break;
            case SyncRosterToContacts:
                if (!isConnected()) {
                    break;
                }
                ContactManager.getInstanceFor(getContext(), mConnection).syncRosterToChatContacts();
                break;
            case SendMessage:
                if (!isConnected()) {
                    ShieldedExceptions.Log.d(TAG, "Attempting to send message while not connected.");
                    // The reconnect runs synchronously on this thread, so the send below uses
                    // whatever connection exists afterwards.
                    handleAction(intent, Action.ConnectToServer);
                }
                // The body is trimmed, so a message of only whitespace counts as empty and is
                // logged instead of sent.
                String message = intent.getStringExtra(MessageManager.Extra.BODY).trim();
                conversation = intent.getParcelableExtra(MessageManager.Extra.CONVERSATION_KEY);
                String conversationId = conversation.getConversationId();
                if (!TextUtils.isEmpty(conversationId) && !TextUtils.isEmpty(message)) {
                    MessageManager.getInstanceFor(getContext(), mConnection).sendMessage(conversation, message);
                }
                else {
                    ShieldedExceptions.Log.w(TAG, String.format("Unable to send message [%s] to conversation [%s]", message, conversationId));
                }
                break;
            case SendDeliveryReceipt:
                if (!isConnected()) {
                    break;
                }
                String messageId = intent.getStringExtra(MessageManager.Extra.PACKET_ID);
                conversation = intent.getParcelableExtra(MessageManager.Extra.CONVERSATION_KEY);
                MessageManager.getInstanceFor(getContext(), mConnection).sendReadReceipt(conversation, messageId);
                break;
            case DeleteMessage:
                String packetId2 = intent.getStringExtra(MessageManager.Extra.PACKET_ID);
                MessageManager.getInstanceFor(getContext(), mConnection).deleteMessage(packetId2, true);
                break;
            case ResendMessage:
                if (!isConnected()) {
                    ShieldedExceptions.Log.d(TAG, "Attempting to resend message while not connected.");
                    handleAction(intent, Action.ConnectToServer);
                }
                packetId = intent.getStringExtra(MessageManager.Extra.PACKET_ID);
                message = intent.getStringExtra(MessageManager.Extra.BODY);
                conversation = intent.getParcelableExtra(MessageManager.Extra.CONVERSATION_KEY);
                MessageManager.getInstanceFor(getContext(), mConnection).resendMessage(packetId, conversation, message);
                break;

        }
    }

    /**
     * Requires a connection that is open and logged in, not just open.
     */
    private boolean isConnected() {
        return mConnection != null && mConnection.isConnected() && mConnection.isAuthenticated();
    }
}
