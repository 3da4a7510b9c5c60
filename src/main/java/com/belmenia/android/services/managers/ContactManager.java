package com.belmenia.android.services.managers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.widget.Toast;

import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.ChatProfileItem;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.models.Subscriber;
import com.belmenia.android.services.NotificationService;
import com.belmenia.android.services.operations.ContactsOperation;
import com.belmenia.android.tasks.AddContactTask;
import com.belmenia.android.tasks.FetchChatProfileTask;
import com.belmenia.android.tasks.RemoveContactTask;
import com.belmenia.android.utils.StringUtils;

import io.pivotal.arca.service.OperationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.RosterListener;
import org.jivesoftware.smack.roster.packet.RosterPacket;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;
import org.jxmpp.util.XmppStringUtils;

/**
 * One manager per XMPP connection. It watches the connection so it can attach to the roster once
 * the session is authenticated, and it listens to the roster so that any change triggers a contact
 * sync into the local chat contacts table.
 */
public class ContactManager extends CarnivalManager implements ConnectionListener,
                                                               RosterListener
{
    private static final String TAG = ContactManager.class.getSimpleName();
    private final Context mContext;
    private boolean mInitialized = false;

    private StanzaListener mPresencePacketListener;
    private Roster         mRoster;

    /**
     * Keyed weakly by connection, so an entry can go away once nothing else holds the connection.
     * Access goes through the synchronized getInstanceFor.
     */
    private final static Map<XMPPConnection, ContactManager> INSTANCES = new WeakHashMap<XMPPConnection, ContactManager>();

    /**
     * Reuses the manager already registered for this connection. The connection listener is added
     * only when a new manager is created, so repeat calls do not add duplicate listeners.
     */
    public static synchronized ContactManager getInstanceFor(final Context context, final XMPPConnection connection)
    {
        ContactManager contactManager = INSTANCES.get(connection);
        if (contactManager == null)
        {
            contactManager = new ContactManager(context, connection);
            connection.addConnectionListener(contactManager);
        }
        return contactManager;
    }

    /**
     * The constructor registers itself in INSTANCES. Code that creates an instance directly still
     * ends up as the cached one for that connection, but it gets no connection listener.
     */
    ContactManager(final Context context, final XMPPConnection connection)
    {
        super(connection);
        mContext = context;
        // The presence listener is attached here, before authentication. Subscription requests
        // that arrive early are still seen, although mRoster stays null until init runs.
        setupPacketListeners();

        INSTANCES.put(connection, this);
    }

    private Context getContext()
    {
        return mContext;
    }

    public boolean isInitialized()
    {
        return mInitialized;
    }

    /**
     * After cleanup, addToRoster and the accept, decline and add calls do nothing until the next
     * authentication calls init again.
     */
    public void cleanup()
    {
        mInitialized = false;
        mRoster = null;
    }

    /**
     * Runs on every authenticated callback, including resumed sessions. The guard keeps the roster
     * listener from being added more than once per init cycle.
     */
    private void init()
    {
        if (isInitialized()) { return; }
        XMPPConnection connection = connection();
        if(connection == null) { return; }

        mRoster = Roster.getInstanceFor(connection);
        // Manual mode leaves incoming subscribe requests unanswered by the library, so the user
        // can accept or decline them through the methods below.
        mRoster.setSubscriptionMode(Roster.SubscriptionMode.manual);
        mRoster.addRosterListener(this);

        mInitialized = true;
    }

    public void acceptFriendRequest(final String chatId)
    {
        if (!isInitialized())
        {
            ShieldedExceptions.Log.w(TAG, String.format("[ACCEPT] -- Not initialized. Can not accept user [%s]", chatId));
            return;
        }

        // This only logs. An empty id is not rejected and still goes on to the presence and roster
        // calls.
        if (TextUtils.isEmpty(chatId))
        {
            ShieldedExceptions.Log.w(TAG, String.format("[ACCEPT] -- Invalid chat id [%s]", chatId));
        }

        XMPPConnection connection = connection();
        if (connection == null)
        {
            ShieldedExceptions.Log.e(TAG, String.format("[ACCEPT] -- Connection has already been cleaned up. Can not accept user [%s]", chatId));
            return;
        }

        try
        {
            // Approving their subscription first, then creating our own roster entry, asks for
            // presence in both directions. This matches the "both" type that
            // syncRosterToChatContacts keeps.
            setContactAsSubscribed(chatId);
            addToRoster(chatId);
        }
        catch (SmackException | InterruptedException e)
        {
            ShieldedExceptions.Log.w(TAG, String.format("[ACCEPT] -- Failed to accept/subscribe back to the user [%s]", chatId));
        }
    }

    public void declineFriendRequest(final String chatId)
    {
        if (!isInitialized())
        {
            ShieldedExceptions.Log.w(TAG, String.format("[DECLINE] -- Not initialized. Can not decline user [%s]", chatId));
            return;
        }

        if (TextUtils.isEmpty(chatId))
        {
            ShieldedExceptions.Log.w(TAG, String.format("[DECLINE] -- Invalid chat id [%s]", chatId));
        }

        XMPPConnection connection = connection();
        if (connection == null)
        {
            ShieldedExceptions.Log.e(TAG, String.format("[DECLINE] -- Connection has already been cleaned up. Can not decline user [%s].", chatId));
            return;
        }

        try
        {
            setContactAsUnsubscribed(chatId);
        }
        catch (SmackException.NotConnectedException e)
        {
            ShieldedExceptions.Log.w(TAG, "[DECLINE] -- Not connected. ");
            e.printStackTrace();
        }
        catch (InterruptedException e)
        {
            ShieldedExceptions.Log.w(TAG, "[DECLINE] -- Not Interruped. ");
            e.printStackTrace();
        }
    }

    public void addNewContact(final String chatId)
    {
        // Minors are blocked before anything else is checked, so no request is ever sent for them.
        if (CarnivalPreferenceManager.isMinor())
        {
            ShieldedExceptions.Log.w(TAG, String.format("[ADD_NEW_CONTACT] -- Kids shouldn't add strangers [%s]", chatId));
            return;
        }

        if (!isInitialized())
        {
            ShieldedExceptions.Log.w(TAG, String.format("[ADD_NEW_CONTACT] -- Not initialized. Can not add user [%s]", chatId));
            return;
        }

        if (TextUtils.isEmpty(chatId))
        {
            ShieldedExceptions.Log.w(TAG, String.format("[ADD_NEW_CONTACT] -- Invalid chat id [%s]", chatId));
        }

        XMPPConnection connection = connection();
        if (connection == null)
        {
            ShieldedExceptions.Log.e(TAG, String.format("[ADD_NEW_CONTACT] -- Connection has already been cleaned up. Can not add user [%s].", chatId));
            return;
        }

        new AddContactTask() {
            @Override
            protected AddContactResponse doInBackground(String... args) {
                AddContactResponse response = super.doInBackground(args);
                // The contact is added to the roster only on a 204 response. The roster entry
                // waits for the server's reply, so it is made here, off the main thread.
                if (response.statusCode == 204)
                {
                    addToRoster(chatId);
                }
                return response;
            }

            @Override
            protected void onPostExecute(final AddContactResponse response) {
                super.onPostExecute(response);
                // The server message is shown in every case, success or not.
                Toast.makeText(mContext, response.message, Toast.LENGTH_LONG).show();
            }
        }.execute(chatId);
    }

    /**
     * Roster entries and conversations are removed only after the remote removal reports success.
     * On failure, local state is left untouched.
     */
    public void deleteContacts(final List<ContactItem> contacts)
    {
        new RemoveContactTask() {
            @Override
            protected Boolean doInBackground(ContactItem... items) {
                Boolean result = super.doInBackground(items);
                // Roster and room removals wait for the server's replies, so they run here, off
                // the main thread.
                if (result)
                {
                    ArrayList<Conversation> conversations = new ArrayList<>();
                    for (ContactItem c : contacts) {
                        ShieldedExceptions.Log.i(TAG, String.format("[DELETE_CONTACTS] -- Deleted: [%s]", c.getChatId()));
                        removeFromRoster(c);
                        // Each contact's conversation is built as a one-to-one chat whose id is
                        // the contact's chat id, so deleting it removes the local thread stored
                        // under that id.
                        conversations.add(new Conversation(c.getChatId(), false, new ContactItem[]{c}));
                    }

                    ConversationManager conversationManager = ConversationManager.getInstanceFor(getContext(), connection());
                    try {
                        conversationManager.deleteConversations(conversations);
                    } catch (XmppStringprepException e) {
                        e.printStackTrace();
                    }
                }
                return result;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                ShieldedExceptions.Log.i(TAG, String.format("[DELETE_CONTACTS] -- Success: [%s]", result));
            }
        }.execute(contacts.toArray(new ContactItem[contacts.size()]));
    }

    /**
     * Makes the roster agree with the database. Entries with mutual subscription ("both") whose
     * JID is not among the database friends are removed. Entries of any other type are left alone.
     */
    public void syncRosterToChatContacts()
    {
        XMPPConnection connection = connection();
        if (connection == null)
        {
            ShieldedExceptions.Log.w(TAG, String.format("[SYNC_ROSTER] -- Connection is null, can not sync roster to contacts"));
            return;
        }

        ContentResolver contentResolver = mContext.getContentResolver();
        Cursor cursor = contentResolver.query(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE,
                null, "is_friend=?", new String[]{String.valueOf(true)}, null);

        Set<String> contacts = new HashSet<>();
        Roster roster = Roster.getInstanceFor(connection);

        // Add each friend in the db to the list
        if (cursor.moveToFirst() == true)
        {
            do
            {
                int columnIndex = cursor.getColumnIndex("chat_id");
                String chatId = cursor.getString(columnIndex);
                // Ids are turned into JIDs here so they can be compared against
                // rosterEntry.getUser() below.
                String contactJid = StringUtils.getJIDFromID(chatId);
                contacts.add(contactJid);
            }
            while (cursor.moveToNext() == true);
        }
        cursor.close();

        // Remove all subscribed roster entries that aren't in the list
        Collection<RosterEntry> rosterEntries = roster.getEntries();
        for (RosterEntry rosterEntry : rosterEntries)
        {
            if ( rosterEntry.getType() == RosterPacket.ItemType.both
                    && !contacts.contains(rosterEntry.getUser()) )
            {
                try
                {
                    roster.removeEntry(rosterEntry);
                }
                catch (XMPPException | SmackException | InterruptedException e)
                {
                    ShieldedExceptions.Log.w(TAG, String.format("[SYNC_ROSTER] -- Unable to remove [%s] from roster during cleanup -- [%s]", rosterEntry.getUser(), e.getMessage()));
                }
            }
        }
    }

    private void removeFromRoster(ContactItem contact)
    {
        XMPPConnection connection = connection();
        if(connection == null)
        {
            ShieldedExceptions.Log.w(TAG, "[REMOVE_FROM_ROSTER] -- Connection is null, can not remove user from roster.");
            return;
        }

        // The connection is checked before the contact, so a null contact with no connection still
        // logs the connection warning.
        if (contact == null) {
            return;
        }

        Roster roster = Roster.getInstanceFor(connection);
        RosterEntry rosterEntry = null;

        try {
            rosterEntry = roster.getEntry(JidCreate.bareFrom(
                    StringUtils.getJIDFromID(contact.getChatId())));
        } catch (XmppStringprepException e) {
            ShieldedExceptions.Log.w(TAG, "[REMOVE_FROM_ROSTER] -- XmppStringprepException.");
            e.printStackTrace();
        }

        // A contact that is not on the roster, or whose JID cannot be parsed, is skipped without
        // any server call.
        if (rosterEntry == null) {
            return;
        }

        try
        {
            ShieldedExceptions.Log.d(TAG, String.format("[REMOVE_FROM_ROSTER] -- Attempting to remove contact [%s] from roster", contact.getChatId()));
            roster.removeEntry(rosterEntry);
        }
        catch (XMPPException | SmackException e)
        {
            ShieldedExceptions.Log.w(TAG, String.format("[REMOVE_FROM_ROSTER] -- Unable to remove [%s] from roster -- %s", contact.getChatId(), e.getMessage()));
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void setContactAsSubscribed(final String chatId) throws SmackException.NotConnectedException, InterruptedException {
        XMPPConnection connection = connection();
        if(connection == null) {
            ShieldedExceptions.Log.w(TAG, String.format("[SET_CONTACT_AS_SUBSCRIBED] -- Connection is null, can not subscribe to contact [%s].", chatId));
            return;
        }
        Presence presence = new Presence(Presence.Type.subscribed);
        presence.setTo(StringUtils.getJIDFromID(chatId));
        // The pending subscription notification is cleared before the send. If the send throws,
        // the notification is already gone.
        NotificationService.removeSubscriptionNotification(getContext());
        connection.sendStanza(presence);

    }

    private void setContactAsUnsubscribed(final String chatId) throws SmackException.NotConnectedException, InterruptedException {
        XMPPConnection connection = connection();
        if(connection == null) {
            ShieldedExceptions.Log.w(TAG, String.format("[SET_CONTACT_AS_UNSUBSCRIBED] -- Connection is null, can not unsubscribe from contact [%s].", chatId));
            return;
        }
        Presence presence = new Presence(Presence.Type.unsubscribed);
        presence.setTo(StringUtils.getJIDFromID(chatId));
        // The same ordering as in setContactAsSubscribed applies here.
        NotificationService.removeSubscriptionNotification(getContext());
        connection.sendStanza(presence);


    }

    private void addToRoster(final String chatId)
    {
        ShieldedExceptions.Log.i(TAG, String.format("[ADD_TO_ROSTER] -- Subscribing to user [%s] by creating a roster entry", chatId));
        // Calls made before init, or after cleanup, are dropped silently apart from the log line
        // above.
        if (mRoster == null) { return; }

        try
        {
            // The chat id is used as the entry's name, and it is added with no groups.
            mRoster.createEntry(JidCreate.bareFrom(StringUtils.getJIDFromID(chatId)), chatId, null);
        }
        catch (SmackException | XMPPException | InterruptedException | XmppStringprepException e)
        {
            ShieldedExceptions.Log.e(TAG, String.format("[ADD_TO_ROSTER] -- Failed to add user [%s] to roster. -- [%s]", chatId, e.getMessage()));
        }
    }

    private void setupPacketListeners()
    {
        XMPPConnection connection = connection();
        if(connection == null) {
            ShieldedExceptions.Log.w(TAG, "[SETUP_PACKET_LISTENERS] -- Can not setup listeners on null connection.");
            return;
        }

        mPresencePacketListener = new StanzaListener() {
            @Override
            public void processStanza(final Stanza packet) throws SmackException.NotConnectedException {
                // This cast holds because the listener is registered with a Presence-only filter.
                final Presence presence = (Presence) packet;
                if (presence.getType() == Presence.Type.subscribed)
                {
                    // We have been accepted. Sync
                    OperationService.start(mContext, new ContactsOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));
                } else if (presence.getType() == Presence.Type.subscribe) {
                    // Subscription requests addressed to minors produce no notification. The
                    // request is left pending, because the subscription mode is manual.
                    if (!CarnivalPreferenceManager.isMinor()) {
                        final String fullJid = packet.getFrom().toString();
                        // Only the local part of the sender's JID is passed to the profile lookup.
                        FetchChatProfileTask fetchChatProfileTask = new FetchChatProfileTask(XmppStringUtils.parseLocalpart(fullJid)) {
                            @Override
                            protected void onPostExecute(ChatProfileItem result) {
                                // No notification is raised if the profile fetch returns null.
                                if (result != null) {
                                    Subscriber sub = new Subscriber(result.getChatId(), result.getFirstName(), result.getLastName(), result.getAvatarUrl());
                                    NotificationService.notifyNewSubscription(getContext(), sub);
                                }
                            }
                        };
                        fetchChatProfileTask.execute();
                    }
                }
            }
        };
        // This is a synchronous listener, so processStanza runs on the connection's
        // stanza-handling path. The heavier work here is handed off to the operation service and
        // an async task.
        connection.addSyncStanzaListener(mPresencePacketListener, new StanzaTypeFilter(Presence.class));
    }

    @Override
    public void connected(XMPPConnection connection)
    {
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed)
    {
        init();
    }

    @Override
    public void connectionClosed()
    {
    }

    @Override
    public void connectionClosedOnError(Exception e)
    {
    }

    /**
     * Every roster change, whether added, updated or deleted, starts a full contacts sync. The
     * logged JIDs are for tracing only.
     */
    @Override
    public void entriesAdded(Collection<Jid> addresses)
    {
        for (Jid jid : addresses)
        {
            ShieldedExceptions.Log.i(TAG, "Entry added: " + jid);
        }

        OperationService.start(getContext(), new ContactsOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));
    }

    @Override
    public void entriesUpdated(Collection<Jid> addresses)
    {
        for (Jid jid : addresses)
        {
            ShieldedExceptions.Log.i(TAG, "Entry updated: " + jid);
        }

        OperationService.start(getContext(), new ContactsOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));
    }

    @Override
    public void entriesDeleted(Collection<Jid> addresses)
    {
        for (Jid jid : addresses)
        {
            ShieldedExceptions.Log.i(TAG, "Entry deleted: " + jid);
        }

        OperationService.start(getContext(), new ContactsOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE));

    }

    @Override
    public void presenceChanged(Presence presence)
    {
    }

    public static class Extra
    {
        /**
         * These keys are prefixed with the class name so they do not clash with extras from other
         * managers.
         */
        public static final String USERS = TAG + "_roster_users";
        public static final String CHAT_ID = TAG + "_roster_chat_jid";
        public static final String FIRST_NAME = TAG + "_roster_first_name";
        public static final String LAST_NAME = TAG + "_roster_last_name";
    }
}
