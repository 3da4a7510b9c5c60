package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.belmenia.android.R;
import com.belmenia.android.activities.ChatActivity;
import com.belmenia.android.datasets.messaging.ChatContactsTable;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.User;
import com.belmenia.android.services.ConfigurationService;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.MessageWithBodiesFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Chat messages through the ship's chat server (prosody): the app's guest and another guest's own client. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {

    private static final String PASSWORD = "sea-pass";

    private Ship ship;
    private ServiceController<XMPPChatService> chat;
    private XMPPTCPConnection other;
    private int startId;

    @Before
    public void setUp() {
        ChatServer.ensureRunning();
        ship = new Ship();
    }

    @After
    public void tearDown() {
        if (chat != null) {
            chat.destroy();
            Ship.waitFor(() -> !chat.get().isConnected());
        }
        if (other != null) other.disconnect();
        ship.close();
    }

    /** The guest opens a chat from the people list, sends a message the other guest gets, and sees the reply. */
    @Test
    public void messageIsSentAndAReplyShown() throws Exception {
        String me = ChatServer.newAccount("app", PASSWORD);
        String friend = ChatServer.newAccount("pal", PASSWORD);
        signIn(me);
        ship.server.put("api/contacts", "[{\"ChatId\":\"" + friend + "\",\"FirstName\":\"Lu\",\"LastName\":\"Kim\","
                + "\"IsChatProvisioned\":true,\"IsChatPurchased\":true,\"IsMinor\":false,\"Relationship\":\"Travel With\"}]");
        connectChat();
        other = ChatServer.login(friend, PASSWORD);
        StanzaCollector received = other.createStanzaCollector(MessageWithBodiesFilter.INSTANCE);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        home.startActivity(new ChatActivity.ChatActivityNavigator().getIntent(home, NavigatorIntentKey.HubAppChat.INSTANCE));
        ChatActivity people = Ship.next(home, ChatActivity.class);
        ListView contacts = people.findViewById(R.id.search_list);
        Ship.waitFor(() -> {
            pump();
            return contacts.getAdapter() != null && contacts.getAdapter().getCount() == 1;
        });
        contacts.performItemClick(contacts.getAdapter().getView(0, null, contacts), 0, 0);
        ChatActivity conversation = Ship.next(people, ChatActivity.class);
        pump();

        ((EditText) conversation.findViewById(R.id.message_input)).setText(" Dinner at eight? ");
        conversation.findViewById(R.id.chat_send_button).performClick();
        pump();
        Message sent = received.nextResult(10_000);
        assertNotNull("the other guest got no message", sent);
        assertEquals("Dinner at eight?", sent.getBody());
        assertEquals(me + "@ship", sent.getFrom().asBareJid().toString());

        Message reply = new Message(JidCreate.from(me + "@ship"), Message.Type.chat);
        reply.setBody("See you there");
        other.sendStanza(reply);
        ListView feed = conversation.findViewById(R.id.chat_message_feed);
        Ship.waitFor(() -> {
            pump();
            return texts(feed).contains("See you there");
        });
        assertTrue(texts(feed).contains("Dinner at eight?"));
        try (Cursor rows = ship.app.getContentResolver().query(XMPPChatContentProvider.Uris.MESSAGE_TABLE, null,
                "thread_id=?", new String[]{friend}, null)) {
            assertEquals(2, rows.getCount());
        }
    }

    /** The ship's chat settings (configuration sync, then ConfigurationService) and the guest's login. */
    private void signIn(String chatId) {
        // The device's id, which the chat login uses as its resource (Robolectric's device has none).
        Settings.Secure.putString(ship.app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ship.configure("ChatServerAddress", ChatServer.HOST, "ChatServerDomain", ChatServer.DOMAIN,
                "ChatServerPort", String.valueOf(ChatServer.PORT));
        ConfigurationService.syncConfiguration(ship.app, false);
        Intent intent;
        while ((intent = shadowOf(ship.app).getNextStartedService()) != null) {
            if (ConfigurationService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(ConfigurationService.class, intent).create().startCommand(0, 1);
            }
        }
        Ship.waitFor(() -> CarnivalPreferenceManager.get("xmpp_port", 0) == ChatServer.PORT);
        // As the login stores its response: the guest's profile and chat account, and the guest's own contact row.
        User user = new Gson().fromJson("{\"ChatId\":\"" + chatId + "\",\"ChatPassword\":\"" + PASSWORD
                + "\",\"sessionKey\":\"S1\",\"FirstName\":\"Ana\",\"LastName\":\"Ruiz\",\"Age\":\"35\","
                + "\"IsChatProvisioned\":true,\"IsChatPurchased\":true}", User.class);
        CarnivalPreferenceManager.updateUserProfile(user);
        ship.app.getContentResolver().insert(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, ChatContactsTable.createMyContentValues(user));
    }

    /** Starts the chat service as the app does and waits until it is logged in to the chat server. */
    private void connectChat() {
        XMPPChatService.connectToServer(ship.app);
        Intent intent = nextChatIntent();
        chat = Robolectric.buildService(XMPPChatService.class, intent).create();
        chat.get().onStartCommand(intent, 0, ++startId);
        Ship.waitFor(() -> {
            pump();
            return chat.get().isConnected();
        });
    }

    /** Hands the chat service the requests the app started since (Robolectric only records them). */
    private void pump() {
        Intent intent;
        while ((intent = nextChatIntent()) != null) {
            if (chat != null) chat.get().onStartCommand(intent, 0, ++startId);
        }
    }

    private Intent nextChatIntent() {
        Intent intent;
        while ((intent = shadowOf(ship.app).getNextStartedService()) != null) {
            if (XMPPChatService.class.getName().equals(intent.getComponent().getClassName())) return intent;
            if (!"io.pivotal.arca.service.OperationService".equals(intent.getComponent().getClassName())) continue;
            Robolectric.buildService(io.pivotal.arca.service.OperationService.class, intent).create().startCommand(0, 1);
        }
        return null;
    }

    private static List<String> texts(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.addAll(Ship.texts(adapter.getView(i, null, list)));
        return out;
    }
}
