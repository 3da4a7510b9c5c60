package com.belmenia.android.services.managers;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.datasets.messaging.ThreadParticipantsTable;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.services.NotificationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import org.jivesoftware.smack.XMPPConnection;
import org.jxmpp.stringprep.XmppStringprepException;

/**
 * One manager per XMPP connection. It creates chats and deletes conversations from the local chat
 * database.
 */
public class ConversationManager extends CarnivalManager
{
    private static final String TAG = ConversationManager.class.getSimpleName();

    private final Context mContext;

    private final static Map<XMPPConnection, ConversationManager> INSTANCES = new WeakHashMap<XMPPConnection, ConversationManager>();

    /**
     * Unlike ContactManager, this adds no connection listener. Construction alone registers the
     * instance in INSTANCES.
     */
    public static synchronized ConversationManager getInstanceFor(final Context context, final XMPPConnection connection)
    {
        ConversationManager conversationManager = INSTANCES.get(connection);
        if (conversationManager == null)
        {
            conversationManager = new ConversationManager(context, connection);
        }
        return conversationManager;
    }

    /**
     * Random UUIDs give collision-free room ids without any coordination, for example in the form
     * "3f2b…-…".
     */
    public static String generateRandomRoomId(){
        UUID roomId = UUID.randomUUID();
        return roomId.toString();
    }

    ConversationManager(final Context context, final XMPPConnection connection)
    {
        super(connection);
        mContext = context;

        INSTANCES.put(connection, this);
    }

    private Context getContext()
    {
        return mContext;
    }

    public void createChat(final Conversation conversation)
            throws XmppStringprepException
    {
        // Handle single user chat
        if (!conversation.getIsGroupChat())
        {
            createSingleUserChat(conversation);
        }
        else
        {
            createGroupChat(conversation);
        }
    }

    private void createSingleUserChat(final Conversation conversation)
    {
        ContactItem[] participants = conversation.getParticipants();

        // A single-user chat needs exactly one participant. An empty list and a list of several
        // are both rejected here.
        if (participants.length != 1)
        {
            ShieldedExceptions.Log.w(TAG, "[CREATE_SINGLE_USER_CHAT] -- No one to start a chat with.");
            return;
        }

        ShieldedExceptions.Log.ce(TAG, "[CREATE_SINGLE_USER_CHAT] -- Creating single chat", "Participant: " + participants[0].getChatId());

        String chatId = participants[0].getChatId();
        // The chat id serves both as the conversation id and as the participant, so a one-to-one
        // thread is keyed by the other user's id.
        ThreadParticipantsTable.insertConversation(getContext(), chatId, chatId);
    }

    private void createGroupChat(final Conversation conversation)
            throws XmppStringprepException
    {
        GroupChatManager.getInstanceFor(getContext(), connection())
            .createGroupChat(conversation);
    }

    public void deleteConversations(final List<Conversation> conversations)
            throws XmppStringprepException
    {
        final ContentResolver contentResolver = getContext().getContentResolver();

        // Filters to use to delete the conversations
        final ArrayList<String> CONVERSATIONS_DELETE_MESSAGES_SELECTIONS = new ArrayList<>();
        final ArrayList<String> CONVERSATIONS_DELETE_PARTICIPANTS_SELECTIONS = new ArrayList<>();
        final ArrayList<String> CONVERSATIONS_DELETE_CONVERSATIONS_SELECTIONS = new ArrayList<>();
        final ArrayList<String> CONVERSATIONS_DELETE_SELECTIONS_ARGS = new ArrayList<>();

        // Set the filters
        for (Conversation c : conversations)
        {
            ShieldedExceptions.Log.e(TAG, "[DELETE_CONVERSATIONS] -- Deleting conversation: " + c.getConversationId());
            // A local row is deleted only if leaving the room reports success. The chat
            // notification is cleared either way.
            boolean result = GroupChatManager.getInstanceFor(getContext(), connection()).leaveRoom(c);

            NotificationService.removeChatNotification(getContext(), c);
            if (result)
            {
                // All three lists gain one placeholder per successful conversation, and the single
                // args list feeds all three filters. The lists must therefore stay the same length
                // and in the same order.
                CONVERSATIONS_DELETE_MESSAGES_SELECTIONS.add("thread_id=?");
                CONVERSATIONS_DELETE_PARTICIPANTS_SELECTIONS.add("thread_id=?");
                CONVERSATIONS_DELETE_CONVERSATIONS_SELECTIONS.add("conversation_id=?");
                CONVERSATIONS_DELETE_SELECTIONS_ARGS.add(c.getConversationId());
            }
            else
            {
                ShieldedExceptions.Log.ce(TAG, String.format("[DELETE_CONVERSATIONS] -- Failed to delete/leave conversation [%s]", c), null);
            }
        }

        // Returning here when nothing succeeded avoids a delete with an empty filter, which could
        // match every row.
        if (CONVERSATIONS_DELETE_SELECTIONS_ARGS.isEmpty()) { return; }

        // Join the filters up
        final String CONVERSATIONS_DELETE_MESSAGES_FILTER = TextUtils.join(" OR ", CONVERSATIONS_DELETE_MESSAGES_SELECTIONS);
        final String CONVERSATIONS_DELETE_PARTICIPANTS_FILTER = TextUtils.join(" OR ", CONVERSATIONS_DELETE_PARTICIPANTS_SELECTIONS);
        final String CONVERSATIONS_DELETE_THREADS_FILTER = TextUtils.join(" OR ", CONVERSATIONS_DELETE_CONVERSATIONS_SELECTIONS);

        // Issue the delete
        contentResolver.delete(XMPPChatContentProvider.Uris.MESSAGE_TABLE, CONVERSATIONS_DELETE_MESSAGES_FILTER,
                CONVERSATIONS_DELETE_SELECTIONS_ARGS.toArray(new String[CONVERSATIONS_DELETE_SELECTIONS_ARGS.size()]));
        contentResolver.delete(XMPPChatContentProvider.Uris.PARTICIPANTS_TABLE, CONVERSATIONS_DELETE_PARTICIPANTS_FILTER,
                CONVERSATIONS_DELETE_SELECTIONS_ARGS.toArray(new String[CONVERSATIONS_DELETE_SELECTIONS_ARGS.size()]));
        contentResolver.delete(XMPPChatContentProvider.Uris.CONVERSATION_TABLE, CONVERSATIONS_DELETE_THREADS_FILTER,
                CONVERSATIONS_DELETE_SELECTIONS_ARGS.toArray(new String[CONVERSATIONS_DELETE_SELECTIONS_ARGS.size()]));

        // Alert the cursor listeners
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.MESSAGE_TABLE, null);
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.MESSAGE_WITH_PROFILE_VIEW, null);
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.PARTICIPANTS_TABLE, null);
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.THREADS_VIEW, null);
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.MESSAGE_WITH_PROFILE_VIEW, null);
    }

    public static class Extra
    {
        public static final String FROM     = "chat_from";
        public static final String TO       = "chat_to";
        public static final String BODY     = "chat_body";
        public static final String PACKET_ID = "chat_packet_id";
        public static final String MESSAGE_ID = "chat_message_id";
        public static final String CONVERSATION_LIST = "chat_conversation_list";
    }
}
