package com.belmenia.android.services.managers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.datasets.messaging.ConversationTable;
import com.belmenia.android.datasets.messaging.ThreadParticipantsTable;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.services.operations.ChatProfilesOperation;
import com.belmenia.android.utils.StringUtils;

import io.pivotal.arca.service.OperationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.PresenceListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.bookmarks.BookmarkManager;
import org.jivesoftware.smackx.bookmarks.BookmarkedConference;
import org.jivesoftware.smackx.muc.Affiliate;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.muc.MUCAffiliation;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.muc.ParticipantStatusListener;
import org.jivesoftware.smackx.muc.SubjectUpdatedListener;
import org.jivesoftware.smackx.muc.packet.MUCUser;
import org.jivesoftware.smackx.xdata.Form;
import org.jxmpp.jid.DomainBareJid;
import org.jxmpp.jid.EntityFullJid;
import org.jxmpp.jid.EntityJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.jxmpp.stringprep.XmppStringprepException;
import org.jxmpp.util.XmppStringUtils;

public class GroupChatManager extends CarnivalManager implements InvitationListener,
                                                                 SubjectUpdatedListener,
                                                                 ParticipantStatusListener,
                                                                 ConnectionListener,
                                                                 PresenceListener {

    protected static final String TAG = GroupChatManager.class.getSimpleName();

    static final Map<XMPPConnection, GroupChatManager> INSTANCES = new WeakHashMap<XMPPConnection, GroupChatManager>();

    private final Context mContext;
    private final MultiUserChatManager mMultiUserChatManager;

    protected Collection<DomainBareJid> mMucServices = null;

    private BookmarkManager mBookmarkManager;

    public static final String CREATE_GROUPCHAT_ACTION = "CREATE_GROUP_CHAT";
    public static final String GROUPCHAT_SUCCESS = "success";
    public static final String CONVERSATION = "conversation";

    /**
     * One manager per connection; the map holds connections weakly so a dropped connection frees
     * its manager.
     */
    public static synchronized GroupChatManager getInstanceFor(Context context, XMPPConnection connection) {
        GroupChatManager groupChatManager = INSTANCES.get(connection);
        if (groupChatManager == null) {
            groupChatManager = new GroupChatManager(context, connection);
            // The listener is added only on first creation so each connection gets authenticated
            // callbacks once.
            connection.addConnectionListener(groupChatManager);
        }

        return groupChatManager;
    }

    protected GroupChatManager(Context context, XMPPConnection connection) {
        super(connection);

        mContext = context;
        mMultiUserChatManager = MultiUserChatManager.getInstanceFor(connection);
        mMultiUserChatManager.addInvitationListener(this);
        mBookmarkManager = BookmarkManager.getBookmarkManager(connection);

        // Registering in the constructor means subclasses created directly are also found by
        // getInstanceFor.
        INSTANCES.put(connection, this);
    }

    private Context getContext() {
        return mContext;
    }

    /**
     * Returns null when the room address cannot be parsed.
     */
    public MultiUserChat getChatByRoomId(String roomId) throws XmppStringprepException {
        final String mucServiceAddress = getMUCServiceAddress();
        String jidFromIDAndService = StringUtils.getJIDFromIDAndService(roomId, mucServiceAddress);
        MultiUserChat chatByRoomName = null;
        try {
            chatByRoomName = mMultiUserChatManager.getMultiUserChat(JidCreate.entityBareFrom(jidFromIDAndService));
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }

        return chatByRoomName;
    }

    /**
     * Stores the discovered services even when empty, so a failed lookup leaves an empty list and
     * a later call tries again.
     */
    protected boolean fetchMucServices() throws XmppStringprepException {
        boolean foundServices = false;
        XMPPConnection connection = connection();
        if (connection == null || !connection.isConnected()) {
            String message = "Connection is null or not connected";
            ShieldedExceptions.Log.ce(TAG, message, "Can not fetch MUC Services.");
        } else {
            Collection<DomainBareJid> mucServiceAddresses;
            try {
                mucServiceAddresses = MultiUserChatManager.getInstanceFor(connection).getMucServiceDomains();
                // An empty reply is treated as a failure so it goes through the same logging and
                // empty fallback.
                if (mucServiceAddresses == null || mucServiceAddresses.isEmpty()) {
                    throw new SmackException("Received empty list of MUC service addresses");
                }
            } catch (XMPPException | SmackException | InterruptedException e) {
                ShieldedExceptions.Log.ce(TAG, "Could not retrieve MUC service addresses for connection.", String.format("Message: [%s]", e.getMessage()));
                mucServiceAddresses = new ArrayList<>();
            }
            mMucServices = mucServiceAddresses;
            foundServices = !mucServiceAddresses.isEmpty();
        }

        return foundServices;
    }

    /**
     * Uses the first discovered service; retries discovery once when none is cached and returns
     * null if it still finds none.
     */
    public String getMUCServiceAddress() throws XmppStringprepException {
        if (mMucServices == null || mMucServices.isEmpty()) {
            ShieldedExceptions.Log.ce(TAG, "No MUC service addresses available.", null);
            if (!fetchMucServices()) {
                ShieldedExceptions.Log.ce(TAG, "Retrieval of MUC services failed again.", null);
                return null;
            }
        }
        return mMucServices.iterator().next().toString();
    }

    /**
     * Rejoins every bookmarked conference, then every stored group conversation, so rooms missing
     * from either source are still joined.
     */
    protected void joinPreviousGroupChats() throws XmppStringprepException {
        /**
         * Reconnect to previous group chats
         **/
        try {
            List<BookmarkedConference> bookmarkedConferences = mBookmarkManager.getBookmarkedConferences();
            if (bookmarkedConferences != null) {
                for (BookmarkedConference roomie : bookmarkedConferences) {
                    String roomId = XmppStringUtils.parseLocalpart(roomie.getJid().toString());
                    joinGroupChat(roomId);

                    ContentResolver contentResolver = getContext().getContentResolver();
                    // An empty reason is stored as the conversation text for rooms restored from
                    // bookmarks.
                    saveConversation("", roomId, contentResolver);
                }
            }
        } catch (SmackException.NoResponseException e) {
            e.printStackTrace();
        } catch (XMPPException.XMPPErrorException e) {
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ContentResolver contentResolver = getContext().getContentResolver();

        final String selection = "is_group_chat=?";
        final String[] selectionArgs = new String[]{"1"};
        Uri uri = XMPPChatContentProvider.Uris.CONVERSATION_TABLE;
        Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);
        // The conversation_id column holds the room's local part, which joinGroupChat turns into a
        // full room address.
        if (cursor.moveToFirst()) {
            do {
                String chatRoomId = cursor.getString(cursor.getColumnIndex("conversation_id"));
                joinGroupChat(chatRoomId);
            } while (cursor.moveToNext());
        }
        cursor.close();
        OperationService.start(CarnivalApplication.getContext(), new ChatProfilesOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));
    }

    /**
     * Listeners are attached before joining so room events during the join reach this manager.
     */
    public MultiUserChat joinGroupChat(String conversationId)
            throws XmppStringprepException {
        // Returns the room even when joining failed; failures are only logged.
        MultiUserChat multiUserChat = createGroupChat(conversationId);
        completeMUCCreation(conversationId, multiUserChat);

        try {
            multiUserChat.join(Resourcepart.from(generateNickname()));
            updateParticipantsTableWithOwners(conversationId, multiUserChat);
            OperationService.start(CarnivalApplication.getContext(), new ChatProfilesOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));
        } catch (SmackException.NoResponseException e) {
            try {
                updateParticipantsTableWithOwners(conversationId, multiUserChat);
                OperationService.start(CarnivalApplication.getContext(), new ChatProfilesOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));
            } catch (SmackException | XMPPException | InterruptedException e1) {
                ShieldedExceptions.Log.cd(TAG, "Failed to join room.", String.format("Room ID: [%s]", e1.getMessage()));
            }
        } catch (SmackException | XMPPException | InterruptedException | XmppStringprepException e) {
            ShieldedExceptions.Log.cd(TAG, "Failed to join room.", String.format("Room ID: [%s]", e.getMessage()));
        }

        return multiUserChat;
    }

    private MultiUserChat createGroupChat(String conversationId) throws XmppStringprepException {
        MultiUserChat multiUserChat = null;
        String jidFromIDAndService = StringUtils.getJIDFromIDAndService(conversationId, getMUCServiceAddress());
        try {
            multiUserChat = createNewMultiUserChat(jidFromIDAndService);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        multiUserChat.addSubjectUpdatedListener(this);

        return multiUserChat;
    }

    /**
     * A fresh UUID suffix makes every nickname unique per join, so two devices of one user never
     * collide in a room. If no chat ID is stored, a random one is used for the user part too.
     */
    private String generateNickname() {
        String userId = (String) CarnivalPreferenceManager.get("user_xmpp_chat_id", StringUtils.generateUUID());
        String userInstanceId = StringUtils.generateUUID();
        return String.format("%s#%s", userId, userInstanceId);
    }

    private void completeMUCCreation(String conversationId, MultiUserChat multiUserChat) {
        multiUserChat.addParticipantStatusListener(this);
        multiUserChat.addParticipantListener(this);
    }

    /**
     * A 1-1 conversation is only logged, never turned into a group.
     */
    public void inviteUsersToChat(Conversation conversation) throws XmppStringprepException {
        if (!conversation.getIsGroupChat()) {
            String logMessage = String.format("Tried to add more users to a 1-1 chat [%s]. A new chat should be created instead.", conversation.getConversationId());
            ShieldedExceptions.Log.e(TAG, logMessage);
        } else {
            MultiUserChat multiUserChat = getChatByRoomId(conversation.getConversationId());
            inviteParticipantsToRoom(multiUserChat, conversation);
        }
    }

    /**
     * Invites all participants, then grants each ownership, so the owner count used by leaveRoom
     * reflects everyone; a failed invite still stores that participant.
     */
    private void inviteParticipantsToRoom(MultiUserChat multiUserChat, Conversation conversation) {
        if (multiUserChat == null) {
            ShieldedExceptions.Log.w(TAG, String.format("Can not invite users. No chat exists for conversation [%s]", conversation.getConversationId()));
            return;
        }

        ContactItem[] participants = conversation.getParticipants();
        // Prep the first name for use in invitation message.
        String firstName = (String) CarnivalPreferenceManager.get("first_name", "");
        // The sender's first name is prefixed directly to the invitation text.
        String reason = firstName + getContext().getString(R.string.invitation_message);

        ArrayList<ContentValues> participantValues = new ArrayList<ContentValues>(participants.length);
        String conversationId = conversation.getConversationId();
        for (ContactItem participant : participants) {

            ShieldedExceptions.Log.e(TAG, String.format("Inviting user [%s] to conversation [%s]", participant.getChatId(), conversationId));
            try {
                multiUserChat.invite(JidCreate.entityBareFrom(StringUtils.getJIDFromID(participant.getChatId())), reason);
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
            participantValues.add(ThreadParticipantsTable.getContentValues(conversationId, participant.getChatId()));
        }

        /**
         * Grant ownership here
         */
        for (ContactItem participant : participants) {
            try {
                ShieldedExceptions.Log.d(TAG, "Granting user ownership. Chat ID:" + participant.getChatId());
                multiUserChat.grantOwnership(JidCreate.entityBareFrom(StringUtils.getJIDFromID(participant.getChatId())));
            } catch (XMPPException | SmackException | InterruptedException | XmppStringprepException exception) {
                ShieldedExceptions.Log.ce(TAG, "Failed to grant ownership.", exception.getMessage());
                exception.printStackTrace();
            }
        }

        ContentResolver contentResolver = getContext().getContentResolver();
        /**
         * Insert into participants table
         */
        if (!participantValues.isEmpty()) {
            Uri uri = XMPPChatContentProvider.Uris.PARTICIPANTS_TABLE;
            ContentValues[] valuesArray = new ContentValues[participantValues.size()];
            participantValues.toArray(valuesArray);
            contentResolver.bulkInsert(uri, valuesArray);
        }

        /**
         * Create conversation
         */
        String startGroupChatMessage = getContext().getString(R.string.you_started_a_group_chat);
        ContentValues roomData = ConversationTable.getContentValues(multiUserChat,
                startGroupChatMessage,
                true);
        Uri uri = XMPPChatContentProvider.Uris.CONVERSATION_TABLE;
        contentResolver.insert(uri, roomData);

        /**
         * Add this as a bookmarked conference to ensure rejoining after connection drop etc.
         */
        addRoomBookmark(multiUserChat, conversationId);
    }

    /**
     * Returns early without a broadcast when no MUC service address is known.
     */
    public void createGroupChat(Conversation conversation) throws XmppStringprepException {
        ShieldedExceptions.Log.ce(TAG, "Creating group chat", "Participants: " + TextUtils.join(", ", conversation.getParticipants()));
        String mucServiceAddress = getMUCServiceAddress();
        if (TextUtils.isEmpty(mucServiceAddress)) {
            ShieldedExceptions.Log.cd(TAG, "Unable to get MUC Service Address. Failed to create group chat.", null);
            return;
        }

        Conversation existingConversation = getExistingConversation(conversation.getParticipants());
        String jidFromIDAndService;
        MultiUserChat multiUserChat;
        // A new room is created only when no stored thread shares a participant; otherwise the
        // newest matching thread is reused and invited into.
        if (existingConversation == null) {
            jidFromIDAndService = StringUtils.getJIDFromIDAndService(conversation.getConversationId(), mucServiceAddress);

            ShieldedExceptions.Log.cd(TAG, "Group chat", "Attempting to create chat roomName: " + jidFromIDAndService);
            multiUserChat = createNewMultiUserChat(jidFromIDAndService);
            try {
                // A created room, and one whose creation got no answer, is configured, wired up
                // and invited into; any other failure is broadcast as an error.
                try {
                    multiUserChat.create(Resourcepart.from(generateNickname()));
                } catch (SmackException.NoResponseException exception) {
                }
                multiUserChat.sendConfigurationForm(getMUCConfigurationForm(multiUserChat));
                setupChatListeners(jidFromIDAndService, multiUserChat);
                ShieldedExceptions.Log.ce(TAG, "Successfully created room: ", "Room Name: " + conversation.getConversationId());
                inviteParticipantsToRoom(multiUserChat, conversation);
                completeMUCCreation(conversation.getConversationId(), multiUserChat);
                broadcastCreatedRoom(conversation);
            } catch (Exception e) {
                displayError(jidFromIDAndService, conversation, e);
            }
        } else {
            // This is a block of (keyed) participants that we already have a alive chat for.

            ShieldedExceptions.Log.ce(TAG, "Successfully reusing room: ", "Room Name: " + existingConversation.getConversationId());

            inviteUsersToChat(existingConversation);

            broadcastCreatedRoom(existingConversation);
        }
    }

    private void displayError(String jidFromIDAndService, Conversation conversation, Exception e) {
        ShieldedExceptions.Log.ce(TAG, String.format("Can't create room (JID) [%s] Name [%s]", jidFromIDAndService, conversation.getConversationId()), e.getMessage());
        Intent intent = new Intent(CREATE_GROUPCHAT_ACTION);
        intent.putExtra(GROUPCHAT_SUCCESS, false);
        intent.putExtra(CONVERSATION, conversation);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        e.printStackTrace();
    }

    /**
     * Returns null when participants is null, the query yields no cursor, or no stored thread
     * shares a participant.
     */
    private Conversation getExistingConversation(ContactItem[] participants) {
        Conversation conversation = null;

        if (participants == null) {
            return conversation;
        }

        ContentResolver contentResolver = getContext().getContentResolver();
        Cursor cursor = contentResolver.query(XMPPChatContentProvider.Uris.PARTICIPANTS_TABLE, null, null, null, null);
        if (cursor == null) return conversation;

        // An empty participants table means no existing conversation; the cursor is closed in both
        // branches.
        if (cursor.moveToFirst()) {
            // Group the stored participants by thread.
            HashMap<String, Set<String>> possibleThreads = new HashMap<>();
            do {
                String threadId = cursor.getString(cursor.getColumnIndex("thread_id"));
                String participant = cursor.getString(cursor.getColumnIndex("participant"));
                if (!possibleThreads.containsKey(threadId)) {
                    possibleThreads.put(threadId, new HashSet<String>());
                }
                // We need to add the participant to that thread.
                possibleThreads.get(threadId).add(participant);
            } while (cursor.moveToNext());
            cursor.close();

            Set<String> foundThreads = new HashSet<>();

            // A thread matches when it holds at least one of the given participants, not all of
            // them; notFound stays true only if none of the chat IDs is in that thread's set. With
            // participants A and B, a stored thread of {A, C} counts as a match.
            for (Map.Entry<String, Set<String>> groupedParticipant : possibleThreads.entrySet()) {
                boolean notFound = true;
                for (ContactItem participant : participants) {
                    notFound = notFound && !groupedParticipant.getValue().contains(participant.getChatId());
                }
                if (!notFound) {
                    foundThreads.add(groupedParticipant.getKey());
                }
            }

            // The matching thread IDs are bound as "?" placeholders, one per ID, so three threads
            // give "thread_id IN (?,?,?)" with the IDs as arguments.
            if (foundThreads.size() > 0) {
                // Get the conversation.
                int threadCount = foundThreads.size();
                String[] threadClause = new String[threadCount];
                foundThreads.toArray(threadClause);
                StringBuilder builder = new StringBuilder();
                for (int index = 0; index < threadCount; index++) {
                    if (index != 0) {
                        builder.append(",");
                    }
                    builder.append("?");
                }
                // The LIMIT is appended to the sort order, so at most one row, the newest by date,
                // comes back.
                cursor = contentResolver.query(XMPPChatContentProvider.Uris.THREADS_VIEW,
                        new String[]{"thread_id"},
                        "thread_id IN (" + builder.toString() + ")",
                        threadClause,
                        "date DESC LIMIT 1");

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // Take the most recent of the matching threads.
                        String threadId = cursor.getString(cursor.getColumnIndex("thread_id"));
                        // The returned conversation carries the caller's participants, not the
                        // stored ones of that thread.
                        conversation = new Conversation(threadId, true, participants);
                    }
                    cursor.close();
                }
            }

        } else {
            cursor.close();
        }

        return conversation;
    }

    private void broadcastCreatedRoom(Conversation conversation) {
        Intent intent = new Intent(CREATE_GROUPCHAT_ACTION);
        intent.putExtra(GROUPCHAT_SUCCESS, true);
        intent.putExtra(CONVERSATION, conversation);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * The room is made members-only and persistent so it survives everyone leaving and admits only
     * invited users.
     */
    private Form getMUCConfigurationForm(MultiUserChat multiUserChat) throws XMPPException, SmackException.NotConnectedException, SmackException.NoResponseException {
        Form form = null;
        try {
            form = multiUserChat.getConfigurationForm();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Form answerForm = form.createAnswerForm();

        answerForm.setAnswer("muc#roomconfig_membersonly", true);
        answerForm.setAnswer("muc#roomconfig_persistentroom", true);

        return answerForm;
    }

    /**
     * Throws IllegalArgumentException when no room object exists; the database keeps the old name
     * if the subject change fails.
     */
    public void renameGroupChat(Conversation conversation) throws XmppStringprepException {
        String conversationId = conversation.getConversationId();
        MultiUserChat multiUserChat = getChatByRoomId(conversationId);
        if (multiUserChat != null) {
            String conversationLabel = conversation.getConversationLabel();
            try {
                // Change the subject
                multiUserChat.changeSubject(conversationLabel);
            } catch (XMPPException | SmackException e) {
                e.printStackTrace();
                ShieldedExceptions.Log.ce(TAG, String.format("Can't rename room (JID) [%s] Name [%s].", conversationId, conversationLabel), e.getMessage());
                return;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ConversationTable.updateGroupchatNameInDatabase(getContext(), conversationId, conversationLabel);
        } else {
            throw new IllegalArgumentException("Tried to rename non-existent chat: " + conversationId);
        }
    }

    @Override
    public void invitationReceived(XMPPConnection conn, MultiUserChat room, EntityJid inviter, String reason, String password, Message message,
                                   MUCUser.Invite invitation) {

        ShieldedExceptions.Log.i(TAG, String.format("Invitation received from [%s] for room [%s]", inviter, room.getRoom()));
        CharSequence temp = room.getRoom();
        String roomId = XmppStringUtils.parseLocalpart(temp.toString());
        ContentResolver contentResolver = getContext().getContentResolver();
        // An invitation for a room already joined is only logged; nothing is stored or bookmarked.
        if (room.isJoined()) {
            ShieldedExceptions.Log.w(TAG, "Why are we receiving an invitation to a room we are already part of.");
        } else {
            try {
                joinGroupChat(roomId);
            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
            saveConversation(reason, roomId, contentResolver);

            addRoomBookmark(room, roomId);

        }
    }

    /**
     * Both the conversation table and the threads view are notified since the view reads this
     * table.
     */
    private void saveConversation(String reason, String roomId, ContentResolver contentResolver) {
        ContentValues data = ConversationTable.getContentValues(roomId, reason, true);
        Uri uri = XMPPChatContentProvider.Uris.CONVERSATION_TABLE;

        contentResolver.insert(uri, data);
        contentResolver.notifyChange(uri, null);
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.THREADS_VIEW, null);
    }

    private void addRoomBookmark(MultiUserChat room, String roomId) {
        try {
            mBookmarkManager.addBookmarkedConference(roomId, JidCreate.entityBareFrom(room.getRoom().toString()), true, room.getNickname(), null);
        } catch (SmackException.NoResponseException e) {
            ShieldedExceptions.Log.w(TAG, "Failed to add room book mark");
            e.printStackTrace();
        } catch (XMPPException.XMPPErrorException e) {
            ShieldedExceptions.Log.w(TAG, "Failed to add room book mark");
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            ShieldedExceptions.Log.w(TAG, "Failed to add room book mark");
            e.printStackTrace();
        } catch (InterruptedException e) {
            ShieldedExceptions.Log.w(TAG, "Failed to add room book mark");
            e.printStackTrace();
        } catch (XmppStringprepException e) {
            ShieldedExceptions.Log.w(TAG, "Failed to add room book mark");
            e.printStackTrace();
        }
    }

    private void updateOwners(String roomName) {
        String groupId = StringUtils.parseName(roomName);

        MultiUserChat multiUserChat = null;
        try {
            multiUserChat = mMultiUserChatManager.getMultiUserChat(JidCreate.entityBareFrom(roomName));
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        if (multiUserChat != null) {
            try {
                updateParticipantsTableWithOwners(groupId, multiUserChat);
                OperationService.start(CarnivalApplication.getContext(), new ChatProfilesOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));
            } catch (XMPPException | SmackException | InterruptedException e) {
                ShieldedExceptions.Log.ce(TAG, "Failed to update participants", String.format("Room ID: [%s]", groupId));
            }
        } else {
            ShieldedExceptions.Log.ce(TAG, "Failed to find conversation.", "Conversation ID: " + groupId);
        }

    }

    /**
     * Throws when the owner list cannot be fetched, leaving the table as it was.
     */
    private void updateParticipantsTableWithOwners(String conversationId, MultiUserChat multiUserChat)
            throws XMPPException, SmackException, InterruptedException {
        ContentResolver contentResolver = getContext().getContentResolver();

        // The participants table for a thread is rebuilt from the room's owner list; the local
        // user, matched by the stored chat ID, is left out.
        Collection<Affiliate> owners = multiUserChat.getOwners();
        ShieldedExceptions.Log.d(TAG, "owners:" + owners.size());
        ArrayList<ContentValues> participantValues = new ArrayList<ContentValues>();
        for (Affiliate affiliate : owners) {
            ShieldedExceptions.Log.d(TAG, "owner:" + affiliate.getJid());
            String owner = XmppStringUtils.parseLocalpart(String.valueOf(affiliate.getJid()));

            if (!owner.equals(CarnivalPreferenceManager.get("user_xmpp_chat_id"))) {
                participantValues.add(ThreadParticipantsTable.getContentValues(conversationId, owner));
            }
        }

        /**
         * Replace the thread's rows in the participants table
         */
        Uri uri = XMPPChatContentProvider.Uris.PARTICIPANTS_TABLE;
        // Deleting before inserting replaces the thread's rows, so owners that left disappear; if
        // getOwners throws, nothing is deleted.
        contentResolver.delete(uri, "thread_id=?", new String[]{conversationId});
        ContentValues[] valuesArray = new ContentValues[participantValues.size()];
        participantValues.toArray(valuesArray);
        contentResolver.bulkInsert(uri, valuesArray);
        // Observers of the participants table and both views are notified since all read these
        // rows.
        contentResolver.notifyChange(uri, null);
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.PARTICIPANT_USERS_VIEW, null);
        contentResolver.notifyChange(XMPPChatContentProvider.Uris.THREADS_VIEW, null);
    }

    public MultiUserChat createNewMultiUserChat(String roomName) throws XmppStringprepException {
        return mMultiUserChatManager.getMultiUserChat(JidCreate.entityBareFrom(roomName));
    }

    public void setupChatListeners(String roomJid, MultiUserChat multiUserChat) {
        multiUserChat.addSubjectUpdatedListener(this);
        multiUserChat.addParticipantStatusListener(this);
    }

    @Override
    public void subjectUpdated(String subject, EntityFullJid from) {
        String localparts = XmppStringUtils.parseLocalpart(from.toString());
        ConversationTable.updateGroupchatNameInDatabase(getContext(), localparts, subject);
    }

    protected MultiUserChat getMUCRoom(String roomJid) {
        MultiUserChat mucRoom = null;
        try {
            mucRoom = mMultiUserChatManager.getMultiUserChat(JidCreate.entityBareFrom(roomJid));
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        return mucRoom;
    }

    /**
     * Returns true for 1-1 chats, when no room object exists, after destroying, and after an
     * interruption; false only when revoking fails.
     */
    public boolean leaveRoom(Conversation conversation) throws XmppStringprepException {
        if (!conversation.getIsGroupChat()) {
            // Nothing to leave for a 1-1 conversation.
            return true;
        }
        MultiUserChat multiUserChat = getMUCRoom(StringUtils.getJIDFromIDAndService(conversation.getConversationId(), getMUCServiceAddress()));
        if (multiUserChat != null) {
            try {
                Collection<Affiliate> owners = multiUserChat.getOwners();
                // Only when this user is the sole owner is the room destroyed; otherwise this
                // user's membership is revoked and the room stays.
                if (owners.size() == 1) {
                    // We are the last ones here, so we destroy the room!
                    ShieldedExceptions.Log.e(TAG, String.format("Destroying room: [%s]", conversation.getConversationId()));
                    multiUserChat.destroy(null, null);
                } else {
                    return revokeOwnOwnership(conversation.getConversationId(), multiUserChat);
                }
            } catch (XMPPException | SmackException e) {
                ShieldedExceptions.Log.e(TAG, String.format("Failed to retrieve owners or destroying conversation: [%s] -- [%s]", conversation.getConversationId(), e.getMessage()));
                return revokeOwnOwnership(conversation.getConversationId(), multiUserChat);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Returns false when either removing the bookmark or revoking membership throws.
     */
    protected boolean revokeOwnOwnership(String conversationId, MultiUserChat multiUserChat) {
        ShieldedExceptions.Log.e(TAG, String.format("Attempting to revoke membership for conversation: [%s]", conversationId));
        try {
            // The bookmark is removed first so the room is not rejoined on the next authentication
            // even if revoking fails.
            mBookmarkManager.removeBookmarkedConference(multiUserChat.getRoom());
            multiUserChat.revokeMembership(JidCreate.from(StringUtils.getJIDFromID((String) CarnivalPreferenceManager.get("user_xmpp_chat_id", ""))));
            return true;
        } catch (XMPPException | SmackException | InterruptedException | XmppStringprepException e) {
            ShieldedExceptions.Log.e(TAG, String.format("Failed to revoke membership for conversation: [%s] -- [%s]", conversationId, e.getMessage()));
            return false;
        }
    }

    @Override
    public void joined(EntityFullJid participant) {
        ShieldedExceptions.Log.w(TAG, "[JOINED] - " + participant);
        updateOwners(participant.toString());
    }

    @Override
    public void left(EntityFullJid participant) {
        ShieldedExceptions.Log.w(TAG, "[LEFT] - " + participant);
        updateOwners(participant.toString());
    }

    @Override
    public void kicked(EntityFullJid participant, Jid actor, String reason) {
        ShieldedExceptions.Log.i(TAG, "[KICKED] - " + participant);
    }

    @Override
    public void voiceGranted(EntityFullJid participant) {
        ShieldedExceptions.Log.i(TAG, "[VOICE_GRANTED] - " + participant);
    }

    @Override
    public void voiceRevoked(EntityFullJid participant) {
        ShieldedExceptions.Log.i(TAG, "[VOICE_REVOKED] - " + participant);
    }

    @Override
    public void banned(EntityFullJid participant, Jid actor, String reason) {
        ShieldedExceptions.Log.i(TAG, "[BANNED] - " + participant);
    }

    @Override
    public void membershipGranted(EntityFullJid participant) {
        ShieldedExceptions.Log.i(TAG, "[MEMBERSHIP_GRANTED] - " + participant);
    }

    @Override
    public void membershipRevoked(EntityFullJid participant) {
        ShieldedExceptions.Log.i(TAG, "[MEMBERSHIP_REVOKED] - " + participant);
    }

    @Override
    public void moderatorGranted(EntityFullJid participant) {
        ShieldedExceptions.Log.i(TAG, "[MODERATOR_GRANTED] - " + participant);
    }

    @Override
    public void moderatorRevoked(EntityFullJid participant) {
        ShieldedExceptions.Log.i(TAG, "[MODERATOR_REVOKED] - " + participant);
    }

    @Override
    public void ownershipGranted(EntityFullJid participant) {
        ShieldedExceptions.Log.i(TAG, "[OWNERSHIP_GRANTED] - " + participant);
        updateOwners(participant.toString());
    }

    @Override
    public void ownershipRevoked(EntityFullJid participant) {
        ShieldedExceptions.Log.i(TAG, "[OWNERSHIP_REVOKED] - " + participant);
        updateOwners(participant.toString());
    }

    @Override
    public void adminGranted(EntityFullJid participant) {
        ShieldedExceptions.Log.i(TAG, "[ADMIN_GRANTED] - " + participant);
    }

    @Override
    public void adminRevoked(EntityFullJid participant) {
        ShieldedExceptions.Log.i(TAG, "[ADMIN_REVOKED] - " + participant);
    }

    @Override
    public void nicknameChanged(EntityFullJid participant, Resourcepart newNickname) {
        ShieldedExceptions.Log.i(TAG, "[NICKNAME_CHANGED] - " + participant);
    }

    /**
     * Owner and none affiliations trigger a refresh of the room's owners, covering grants and
     * removals; members and outcasts are ignored.
     */
    @Override
    public void processPresence(Presence presence) {
        MUCUser mucUser = MUCUser.from(presence);
        MUCAffiliation affiliation = mucUser.getItem().getAffiliation();
        switch (affiliation) {
            case member:
                // Don't bother with members.
                break;
            case outcast:
                // A user that has been banned from the MUC.
                // We don't handle this at the moment.
                break;
            case owner:
            case none:
                // Update owners.
                updateOwners(XmppStringUtils.parseBareJid(presence.getFrom().toString()));
                break;
        }
    }

    @Override
    public void connected(XMPPConnection connection) {

    }

    /**
     * Services are fetched first so rejoining can build room addresses from them.
     */
    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        try {
            fetchMucServices();
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        try {
            joinPreviousGroupChats();
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void connectionClosed() {

    }

    @Override
    public void connectionClosedOnError(Exception e) {

    }

}
