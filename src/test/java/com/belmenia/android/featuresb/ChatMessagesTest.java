/*
 * Robolectric tests of the chat feature against a running XMPP chat server on domain ship, with
 * Smack connections acting as other guests. Each test makes new accounts and signs the app's guest
 * in by running the configuration sync and storing a login response. It then starts
 * XMPPChatService and drives ChatActivity and AddToChatActivity. Robolectric only records started
 * services, so pump and nextChatIntent hand queued chat-service intents to the running service and
 * run OperationService requests inline, while pumpUntil polls a condition between deliveries.
 * Assertions read the message table through status and the list adapters through texts and
 * position. tearDown closes screens, then the chat service, then the other connection, then the
 * Ship helper.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.belmenia.android.R;
import com.belmenia.android.activities.AddToChatActivity;
import com.belmenia.android.activities.ChatActivity;
import com.belmenia.android.datasets.messaging.ChatContactsTable;
import com.belmenia.android.enums.MessageStatus;
import com.belmenia.android.fragments.AddToChatFragment;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.models.User;
import com.belmenia.android.services.ConfigurationService;
import com.belmenia.android.services.synctasks.ContactsSyncTask;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.MessageWithBodiesFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.bookmarks.BookmarkManager;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Chat messages through the ship's chat server (prosody): the app's guest and another guest's own client. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {

    /**
     * One password is shared by every account created here and by the login response signIn
     * stores.
     */
    private static final String PASSWORD = "sea-pass";

    private Ship ship;
    /**
     * This controls the app's chat service; it stays null until startChat, and tearDown checks for
     * that.
     */
    private ServiceController<XMPPChatService> chat;
    /**
     * This is another guest's own connection, disconnected in tearDown when set.
     */
    private XMPPTCPConnection other;
    /**
     * The counter rises with each onStartCommand, so every delivery gets a new start id.
     */
    private int startId;

    @Before
    public void setUp() {
        // ensureRunning starts the chat server only if needed; each test then works on accounts of
        // its own.
        ChatServer.ensureRunning();
        ship = new Ship();
    }

    /**
     * Every activity opened through next is kept here and torn down after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The activity the given one started, created and shown (destroyed after the test). */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // This consumes the next started intent and fails if it is for another class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the screen is shown.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    @After
    public void tearDown() {
        // The chat screens listen to the process-wide bus: gone, they leave the next test's screens the chat's events.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        if (chat != null) {
            chat.destroy();
            // The test waits until the destroyed service reports it is no longer connected.
            Ship.waitFor(() -> !chat.get().isConnected());
        }
        if (other != null) other.disconnect();
        ship.close();
    }

    /** The guest opens a chat from the people list (titled with the other guest's name) and sends a message: the other guest gets it, and its receipt marks it seen; the reply shows. */
    @Test
    public void messageIsSentAndAReplyShown() throws Exception {
        // newAccount returns the local part of the JID; the domain is ship.
        String me = ChatServer.newAccount("app", PASSWORD);
        String friend = ChatServer.newAccount("pal", PASSWORD);
        signIn(me);
        // The ship's contact list holds the friend, with chat provisioned and purchased.
        ship.server.put("api/contacts", "[{\"ChatId\":\"" + friend + "\",\"FirstName\":\"Lu\",\"LastName\":\"Kim\","
                + "\"IsChatProvisioned\":true,\"IsChatPurchased\":true,\"IsMinor\":false,\"Relationship\":\"Travel With\"}]");
        connectChat();
        // The friend logs in on a separate connection that collects every message with a body.
        other = ChatServer.login(friend, PASSWORD);
        StanzaCollector received = other.createStanzaCollector(MessageWithBodiesFilter.INSTANCE);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened with the hub chat key, the chat screen shows the people list.
        home.startActivity(new ChatActivity.ChatActivityNavigator().getIntent(home, NavigatorIntentKey.HubAppChat.INSTANCE));
        ChatActivity people = next(home, ChatActivity.class);
        ListView contacts = people.findViewById(R.id.search_list);
        // The test waits until the list holds just the friend.
        pumpUntil(() -> contacts.getAdapter() != null && contacts.getAdapter().getCount() == 1);
        // Clicking the friend's row opens a second ChatActivity for that conversation.
        contacts.performItemClick(contacts.getAdapter().getView(0, null, contacts), 0, 0);
        ChatActivity conversation = next(people, ChatActivity.class);
        assertEquals("Lu Kim", ((TextView) conversation.findViewById(R.id.action_bar_title)).getText().toString());
        // The service requests the conversation screen queued are delivered.
        pump();

        ((EditText) conversation.findViewById(R.id.message_input)).setText(" Dinner at eight? ");
        // Send shows its word and takes a tap where it shows: neither the field nor the feed lies over it.
        TextView send = conversation.findViewById(R.id.chat_send_button);
        // The button shows the chat_send_button string.
        assertEquals(ship.app.getString(R.string.chat_send_button), send.getText().toString());
        // Ship.tap taps where the button shows within the decor view.
        Ship.tap(conversation.getWindow().getDecorView(), send);
        pump();
        // The friend waits up to 10 s for the message.
        Message sent = received.nextResult(10_000);
        assertNotNull("the other guest got no message", sent);
        // Leading and trailing spaces are trimmed before sending.
        assertEquals("Dinner at eight?", sent.getBody());
        // The message comes from the guest's bare JID, me@ship.
        assertEquals(me + "@ship", sent.getFrom().asBareJid().toString());
        // The friend acknowledges with a delivery receipt for that stanza id, sent back to the
        // sender.
        Message receipt = new Message(sent.getFrom());
        receipt.addExtension(new DeliveryReceipt(sent.getStanzaId()));
        other.sendStanza(receipt);
        // The receipt moves the stored message to SEEN; the table stores statuses as MessageStatus
        // ordinals.
        pumpUntil(() -> status(friend, "Dinner at eight?") == MessageStatus.SEEN.ordinal());

        Message reply = new Message(JidCreate.from(me + "@ship"), Message.Type.chat);
        reply.setBody("See you there");
        other.sendStanza(reply);
        ListView feed = conversation.findViewById(R.id.chat_message_feed);
        // The reply arrives through the chat service and shows in the open conversation's feed.
        pumpUntil(() -> texts(feed).contains("See you there"));
        assertTrue(texts(feed).contains("Dinner at eight?"));
        try (Cursor rows = ship.app.getContentResolver().query(XMPPChatContentProvider.Uris.MESSAGE_TABLE, null,
                "thread_id=?", new String[]{friend}, null)) {
            // The sent message and the reply are both stored in the friend's thread.
            assertEquals(2, rows.getCount());
        }
    }

    /** Each chat shows when its own last message was seen, though another chat's was seen after it. */
    @Test
    public void eachChatShowsWhenItsLastMessageWasSeen() {
        String me = ChatServer.newAccount("app", PASSWORD);
        signIn(me);
        // The friend needs no server account, because its messages are inserted straight into the
        // table.
        String friend = "pal" + me;
        // The friend's chat is last seen at 093000 and another chat later, at 094500.
        seen(me, friend, "Dinner at eight?", "20261217_093000");
        seen(me, "sam" + me, "Pool at noon?", "20261217_094500");

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The friend's one-to-one conversation opens directly, not from the people list.
        ChatActivity.launchInstance(home, new Conversation(friend, false,
                new ContactItem[]{ContactItem.createProvisionedChatContact(friend)}));
        ListView feed = next(home, ChatActivity.class).findViewById(R.id.chat_message_feed);
        pumpUntil(() -> texts(feed).contains("Dinner at eight?"));
        // The feed shows the friend's own seen time, 9:30 AM, not the other chat's later one.
        assertTrue(texts(feed).toString(), texts(feed).contains("9:30 AM"));
    }

    /** A message the server cannot deliver (no such guest) is marked failed; a stranger's message is not stored, a friend's is. */
    @Test
    public void undeliverableMessageFailsAndOnlyFriendsAreHeard() throws Exception {
        String me = ChatServer.newAccount("app", PASSWORD);
        String friend = ChatServer.newAccount("pal", PASSWORD);
        String stranger = ChatServer.newAccount("odd", PASSWORD);
        signIn(me);
        ship.server.put("api/contacts", "[{\"ChatId\":\"" + friend + "\",\"FirstName\":\"Lu\",\"LastName\":\"Kim\","
                + "\"IsChatProvisioned\":true,\"IsChatPurchased\":true,\"IsMinor\":false,\"Relationship\":\"Other\"}]");
        // The contact sync runs inline, so the friend is stored as a contact before the chat
        // connects.
        new ContactsSyncTask(ship.app).run();
        connectChat();

        // No account exists for this id.
        String nobody = "gone" + me;
        XMPPChatService.sendMessage(ship.app, new Conversation(nobody, false,
                new ContactItem[]{ContactItem.createProvisionedChatContact(nobody)}), "Anyone there?");
        // The stored message must end as FAILED.
        pumpUntil(() -> status(nobody, "Anyone there?") == MessageStatus.FAILED.ordinal());

        XMPPTCPConnection odd = ChatServer.login(stranger, PASSWORD);
        try {
            // The stranger is not among the contacts, so its message must not be stored.
            Message spam = new Message(JidCreate.from(me + "@ship"), Message.Type.chat);
            spam.setBody("Win a cruise");
            odd.sendStanza(spam);
            other = ChatServer.login(friend, PASSWORD);
            Message hello = new Message(JidCreate.from(me + "@ship"), Message.Type.chat);
            hello.setBody("Hello from deck 5");
            other.sendStanza(hello);
            // Any stored status means the friend's message was kept.
            pumpUntil(() -> status(friend, "Hello from deck 5") >= 0);
            // -1 means there is no row for the stranger's message.
            assertEquals(-1, status(stranger, "Win a cruise"));
        } finally {
            // The stranger's connection is not the shared field, so it is closed here even when an
            // assertion fails.
            odd.disconnect();
        }
    }

    /** From a chat's menu the guest adds another guest: a group room is made on the server, the guest invited, the group opened. */
    @Test
    public void guestIsAddedToTheChat() throws Exception {
        String me = ChatServer.newAccount("app", PASSWORD);
        String friend = ChatServer.newAccount("pal", PASSWORD);
        String third = ChatServer.newAccount("sam", PASSWORD);
        signIn(me);
        ship.server.put("api/contacts", "[{\"ChatId\":\"" + friend + "\",\"FirstName\":\"Lu\",\"LastName\":\"Kim\","
                + "\"IsChatProvisioned\":true,\"IsChatPurchased\":true,\"IsMinor\":false,\"Relationship\":\"Other\"},"
                + "{\"ChatId\":\"" + third + "\",\"FirstName\":\"Sam\",\"LastName\":\"Ito\","
                + "\"IsChatProvisioned\":true,\"IsChatPurchased\":true,\"IsMinor\":false,\"Relationship\":\"Other\"}]");
        new ContactsSyncTask(ship.app).run();
        connectChat();
        other = ChatServer.login(third, PASSWORD);
        // The list is filled from Smack's listener thread and read by the test thread, hence a
        // concurrent list.
        List<String> invitations = new java.util.concurrent.CopyOnWriteArrayList<>();
        MultiUserChatManager.getInstanceFor(other).addInvitationListener(
                (connection, room, inviter, reason, password, message, invitation) -> invitations.add(room.getRoom().toString()));

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.launchInstance(home, new Conversation(friend, false,
                new ContactItem[]{ContactItem.createProvisionedChatContact(friend)}));
        ChatActivity chat1 = next(home, ChatActivity.class);
        // The chat's menu item opens AddToChatActivity.
        shadowOf(chat1).clickMenuItem(R.id.add_to_chat);
        AddToChatActivity add = next(chat1, AddToChatActivity.class);
        ListView contacts = add.findViewById(R.id.contact_list);
        // position skips section headers; the test waits for the third guest's row.
        pumpUntil(() -> position(contacts, third) >= 0);
        int row = position(contacts, third);
        contacts.performItemClick(contacts.getAdapter().getView(row, null, contacts), row, row);
        AddToChatFragment picker = (AddToChatFragment) add.getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        // The picker's options menu is built by hand on a MenuBuilder, and its create-chat action
        // view is clicked as the action bar would.
        MenuBuilder menu = new MenuBuilder(add);
        picker.onCreateOptionsMenu(menu, add.getMenuInflater());
        menu.findItem(R.id.create_chat).getActionView().performClick();

        // The test waits for both the screen to finish and the invitation to reach the third
        // guest.
        pumpUntil(() -> add.isFinishing() && !invitations.isEmpty());
        Intent opened = shadowOf(add).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        Conversation group = opened.getParcelableExtra(ChatActivity.EXTRA_CONVERSATION);
        assertTrue(group.getIsGroupChat());
        // The group room's JID is the conversation id on the conference.ship service.
        String room = group.getConversationId() + "@conference.ship";
        // There is exactly one invitation, to that room.
        assertEquals(List.of(room), invitations);
        // The room is bookmarked on the guest's account, so the app joins it again after a reconnect.
        XMPPTCPConnection mine = ChatServer.login(me, PASSWORD);
        try {
            // The first conference bookmarked on the guest's account is the new room.
            assertEquals(room, BookmarkManager.getBookmarkManager(mine).getBookmarkedConferences().get(0).getJid().toString());
        } finally {
            mine.disconnect();
        }
    }

    /** A message sent while the chat server does not answer is kept as failed; tapping it resends it once the server answers. */
    @Test
    public void failedMessageIsResentFromTheChat() throws Exception {
        String me = ChatServer.newAccount("app", PASSWORD);
        String friend = ChatServer.newAccount("pal", PASSWORD);
        signIn(me);
        int closed;
        // A free port is bound and closed at once, so nothing listens there and the chat login
        // cannot connect.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The chat connects to this port, so its login fails.
        CarnivalPreferenceManager.put("xmpp_port", closed);
        XMPPChatService.connectToServer(ship.app);
        // The service is started without connectChat's wait, because it will not connect.
        startChat();
        other = ChatServer.login(friend, PASSWORD);
        StanzaCollector received = other.createStanzaCollector(MessageWithBodiesFilter.INSTANCE);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.launchInstance(home, new Conversation(friend, false,
                new ContactItem[]{ContactItem.createProvisionedChatContact(friend)}));
        ChatActivity conversation = next(home, ChatActivity.class);
        ((EditText) conversation.findViewById(R.id.message_input)).setText("Are you on deck?");
        conversation.findViewById(R.id.chat_send_button).performClick();
        // Sending with no connection stores the message as FAILED.
        pumpUntil(() -> status(friend, "Are you on deck?") == MessageStatus.FAILED.ordinal());
        assertFalse(chat.get().isConnected());

        // The real port is restored so that the resend can reach the server.
        CarnivalPreferenceManager.put("xmpp_port", ChatServer.PORT);
        ListView feed = conversation.findViewById(R.id.chat_message_feed);
        // The failed message must show in the feed before its row is clicked.
        Ship.waitFor(() -> texts(feed).contains("Are you on deck?"));
        // Every feed row that has a click listener is clicked; the failed message's row opens the
        // resend dialog.
        for (int i = 0; i < feed.getAdapter().getCount(); i++) {
            View row = feed.getAdapter().getView(i, null, feed);
            if (row.hasOnClickListeners()) row.performClick();
        }
        // The dialog's positive button confirms the resend.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main thread's queued work runs, then pump hands the resend to the chat service.
        shadowOf(Looper.getMainLooper()).idle();
        pump();
        // The friend waits up to 15 s, which leaves time to reconnect.
        Message sent = received.nextResult(15_000);
        assertNotNull("the message was not resent", sent);
        assertEquals("Are you on deck?", sent.getBody());
        // Once the message is sent, the stored status is RECEIVED_BY_SERVER.
        assertEquals(MessageStatus.RECEIVED_BY_SERVER.ordinal(), status(friend, "Are you on deck?"));
    }

    /** The ship's chat settings (configuration sync, then ConfigurationService) and the guest's login. */
    private void signIn(String chatId) {
        // The device's id, which the chat login uses as its resource (Robolectric's device has none).
        Settings.Secure.putString(ship.app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The ship's chat settings point at the chat server's host, domain and port.
        ship.configure("ChatServerAddress", ChatServer.HOST, "ChatServerDomain", ChatServer.DOMAIN,
                "ChatServerPort", String.valueOf(ChatServer.PORT));
        // The sync asks for ConfigurationService, and each such request is run here, because
        // Robolectric only records started services.
        ConfigurationService.syncConfiguration(ship.app, false);
        Intent intent;
        // All started service intents are drained; those for other services are dropped.
        while ((intent = shadowOf(ship.app).getNextStartedService()) != null) {
            if (ConfigurationService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(ConfigurationService.class, intent).create().startCommand(0, 1);
            }
        }
        // The service stores the port before the domain; the login needs both.
        Ship.waitFor(() -> CarnivalPreferenceManager.get("xmpp_port", 0) == ChatServer.PORT
                && ChatServer.DOMAIN.equals(CarnivalPreferenceManager.get("xmpp_service", "")));
        // As the login stores its response: the guest's profile and chat account, and the guest's own contact row.
        User user = new Gson().fromJson("{\"ChatId\":\"" + chatId + "\",\"ChatPassword\":\"" + PASSWORD
                + "\",\"sessionKey\":\"S1\",\"FirstName\":\"Ana\",\"LastName\":\"Ruiz\",\"Age\":\"35\","
                + "\"IsChatProvisioned\":true,\"IsChatPurchased\":true}", User.class);
        // The profile and chat credentials are stored as the login would store them.
        CarnivalPreferenceManager.updateUserProfile(user);
        // The guest's own row goes into the chat contacts table.
        ship.app.getContentResolver().insert(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, ChatContactsTable.createMyContentValues(user));
    }

    /** Starts the chat service as the app does and waits until it is logged in to the chat server. */
    private void connectChat() {
        // This queues the connect request, and startChat hands it to a newly created service.
        XMPPChatService.connectToServer(ship.app);
        startChat();
        // The service is pumped until it reports it is logged in.
        pumpUntil(() -> chat.get().isConnected());
    }

    /** Creates the chat service for the request the app started. */
    private void startChat() {
        Intent intent = nextChatIntent();
        // Only create runs here; the command is delivered next with its own start id.
        chat = Robolectric.buildService(XMPPChatService.class, intent).create();
        chat.get().onStartCommand(intent, 0, ++startId);
    }

    /** Hands the chat service the requests the app started since (Robolectric only records them). */
    /** Runs the started services until the condition holds. */
    private void pumpUntil(BooleanSupplier done) {
        // Each poll first delivers queued service work, so a condition that waits on the service
        // can move forward.
        Ship.waitFor(() -> {
            pump();
            return done.getAsBoolean();
        });
    }

    /**
     * Every queued chat-service request goes to the running service; with no service yet, the
     * requests are dropped.
     */
    private void pump() {
        Intent intent;
        while ((intent = nextChatIntent()) != null) {
            if (chat != null) chat.get().onStartCommand(intent, 0, ++startId);
        }
    }

    private Intent nextChatIntent() {
        Intent intent;
        // The recorded started services are walked in order: the first chat-service intent is
        // returned, OperationService intents run inline on a new service, and others are
        // discarded.
        while ((intent = shadowOf(ship.app).getNextStartedService()) != null) {
            if (XMPPChatService.class.getName().equals(intent.getComponent().getClassName())) return intent;
            if (!"io.pivotal.arca.service.OperationService".equals(intent.getComponent().getClassName())) continue;
            Robolectric.buildService(io.pivotal.arca.service.OperationService.class, intent).create().startCommand(0, 1);
        }
        // null is returned once the queue is empty.
        return null;
    }

    /** Stores the guest's message in the thread (sent at 9:00) as the app does once the other guest's receipt marks it seen at that time. */
    private void seen(String me, String thread, String body, String at) {
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("sender_id", me);
        row.put("message", body);
        row.put("thread_id", thread);
        // The packet id is built from the thread and the seen stamp, so it is unique per inserted
        // row.
        row.put("packet_id", thread + at);
        row.put("is_group_chat", "false");
        // The sent stamp's time, 090000, is earlier than either seen time.
        row.put("date_sent", "20261217_090000");
        // The row is registered to the chat user id read from the preferences.
        row.put("registered_to", CarnivalPreferenceManager.get("user_xmpp_user_id", ""));
        row.put("status", MessageStatus.SEEN.ordinal());
        // The seen time is kept as a JSON map from the thread's JID (thread@ship) to its stamp.
        row.put("date_message_was_seen", "{\"" + thread + "@ship\":\"" + at + "\"}");
        ship.app.getContentResolver().insert(XMPPChatContentProvider.Uris.MESSAGE_TABLE, row);
    }

    /** The status of the stored message with this body in the thread, or -1 when there is none. */
    private int status(String thread, String body) {
        try (Cursor rows = ship.app.getContentResolver().query(XMPPChatContentProvider.Uris.MESSAGE_TABLE, new String[]{"status"},
                "thread_id=? AND message=?", new String[]{thread, body}, null)) {
            // The first matching row's status is returned; a null cursor or no row gives -1, which
            // no ordinal equals.
            return rows != null && rows.moveToFirst() ? rows.getInt(0) : -1;
        }
    }

    /**
     * Returns the index of the contact row with this chat id, or -1 when there is none or no
     * adapter yet.
     */
    private static int position(ListView list, String chatId) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i); // section headers have none
            if (item != null && chatId.equals(((ContactItem) item).getChatId())) return i;
        }
        return -1;
    }

    private static List<String> texts(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // Each row is built anew with getView and its texts collected by Ship.texts, so the list
        // need not be laid out.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.addAll(Ship.texts(adapter.getView(i, null, list)));
        return out;
    }
}
