/*
 * Runs contact requests between the app's guest and a second guest, who logs in to the test chat
 * server over a plain Smack connection. setUp creates both accounts and stores the chat host,
 * port, domain, resource and the guest's profile where the app reads them. It then logs the other
 * guest in, starts XMPPChatService and waits for an authenticated connection. Robolectric only
 * queues started services, so pump drains that queue into the right service before each check, and
 * every wait goes through it. Each test acts on one side, then polls both rosters, the contacts
 * table and the server's recorded requests. tearDown closes the screens, the service and both
 * connections in order.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belmenia.android.R;
import com.belmenia.android.activities.AcceptContactDialogActivity;
import com.belmenia.android.activities.AddContactActivity;
import com.belmenia.android.activities.ChatActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.datasets.messaging.ChatContactsTable;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.User;
import com.belmenia.android.services.NotificationService;
import com.belmenia.android.services.managers.ConnectionManager;
import com.belmenia.android.services.synctasks.ContactsSyncTask;
import com.google.gson.Gson;

import io.pivotal.arca.service.OperationService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.packet.RosterPacket;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.BareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Contacts through the ship's chat server (prosody, see ChatServer) between the app's guest and another guest's own client:
 * added (also from the search, through the invitation dialog), refused by the ship, accepted, declined, deleted, and dropped by the contacts sync.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatContactsTest {

    private static final String PASSWORD = "sea-pass";

    private Ship ship;
    private String me;
    private String them;
    private XMPPTCPConnection other;
    /**
     * Smack delivers stanzas on its own threads while the test reads this list, hence a
     * copy-on-write list.
     */
    private final List<Presence> otherGot = new CopyOnWriteArrayList<>();
    private ServiceController<XMPPChatService> chatService;
    private XMPPChatService chat;
    /**
     * Set only when a test opens that screen; tearDown destroys whichever one was opened.
     */
    private ActivityController<ChatActivity> people;
    private ActivityController<HomeActivity> home;
    private NotificationService notifications;

    @Before
    public void setUp() {
        ship = new Ship();
        me = ChatServer.newAccount("app", PASSWORD);
        them = ChatServer.newAccount("lu", PASSWORD);
        // What ConfigurationService stores from the ship's configuration, and the login's guest.
        CarnivalPreferenceManager.put("xmpp_host", ChatServer.HOST);
        CarnivalPreferenceManager.put("xmpp_port", ChatServer.PORT);
        CarnivalPreferenceManager.put("xmpp_service", ChatServer.DOMAIN);
        CarnivalPreferenceManager.put("user_xmpp_resource_id", "phone");
        User guest = new Gson().fromJson("{\"ChatId\":\"" + me + "\",\"ChatPassword\":\"" + PASSWORD + "\",\"FirstName\":\"Ana\","
                + "\"LastName\":\"Ruiz\",\"Age\":\"35\",\"IsChatProvisioned\":true,\"IsChatPurchased\":true}", User.class);
        CarnivalPreferenceManager.updateUserProfile(guest);
        // The guest's own row in the chat contacts table.
        ship.app.getContentResolver().insert(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, ChatContactsTable.createMyContentValues(guest));
        other = ChatServer.login(them, PASSWORD);
        // The other guest answers requests by hand, as the app does.
        Roster.getInstanceFor(other).setSubscriptionMode(Roster.SubscriptionMode.manual);
        // Every presence the other guest receives is recorded, and the tests look here for
        // subscribe and unsubscribed from the app's guest.
        other.addAsyncStanzaListener(stanza -> otherGot.add((Presence) stanza), new StanzaTypeFilter(Presence.class));

        chatService = Robolectric.buildService(XMPPChatService.class).create();
        chat = chatService.get();
        // The connect request only takes effect once pump hands the queued start to the service.
        XMPPChatService.connectToServer(ship.app);
        pump(() -> chat.isConnected() && ConnectionManager.getInstanceFor(chat).getConnection().isAuthenticated());
    }

    @After
    public void tearDown() {
        // Both listen to the process-wide bus: the next test's screen must get the requests.
        if (people != null) people.pause().stop().destroy();
        if (home != null) home.pause().stop().destroy();
        chatService.destroy();
        // The wait lasts until the app has disconnected, so the next test never meets a live
        // connection from this one.
        pump(() -> !chat.isConnected());
        other.disconnect();
        ship.close();
    }

    @Test
    public void addedGuestGetsTheRequest() {
        // The ship takes the invitation with 204 No Content.
        ship.server.fail("api/contacts/" + them, 204, "");
        Activity people = peopleScreen();
        // No screen of the app starts it; AddToChatFragment reads its result under request code 867.
        people.startActivityForResult(new Intent(people, AddContactActivity.class), 867);
        AddContactActivity add = Ship.next(people, AddContactActivity.class);
        // An empty id is refused with an error on the field.
        add.findViewById(R.id.add_button).performClick();
        assertNotNull(((EditText) add.findViewById(R.id.guest_chat_id)).getError());
        ((EditText) add.findViewById(R.id.guest_chat_id)).setText(" " + them + " ");
        add.findViewById(R.id.add_button).performClick();
        assertEquals(them, shadowOf(add).getResultIntent().getStringExtra(AddContactActivity.RESULT_CHAT_ID));

        // The request reaches the other guest as a subscribe presence from the app's guest, and
        // the ship got a PUT for the contact.
        pump(() -> otherGot.stream().anyMatch(p -> p.getType() == Presence.Type.subscribe && p.getFrom().asBareJid().equals(jid(me))));
        assertEquals("PUT", ship.server.received("api/contacts/" + them).get(0).method());
    }

    @Test
    public void guestFoundInTheSearchIsInvitedFromTheDialog() {
        // The ship takes the invitation with 204 No Content.
        ship.server.fail("api/contacts/" + them, 204, "");
        ship.server.put("api/Guests", "[{\"ChatId\":\"" + them + "\",\"FirstName\":\"Lu\",\"LastName\":\"Kim\","
                + "\"Nickname\":\"Lu Kim\",\"IsChatProvisioned\":true,\"IsChatPurchased\":true}]");
        ChatActivity people = peopleScreen();
        ((EditText) people.findViewById(R.id.chat_id)).setText("L");
        ListView list = people.findViewById(R.id.search_list);
        pump(() -> row(list, "Lu Kim") != null);
        View row = row(list, "Lu Kim");
        int at = list.getPositionForView(row);
        // The row's position and id are passed just as the list would pass them on a real tap.
        list.performItemClick(row, at, list.getItemIdAtPosition(at));
        pump(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog invitation = ShadowDialog.getLatestDialog();
        // Accepting the invitation dialog must send the same subscription and PUT as adding by id.
        Ship.tap(invitation.getWindow().getDecorView(), invitation.findViewById(R.id.dialog_confirm_invitation_accept));
        pump(() -> otherGot.stream().anyMatch(p -> p.getType() == Presence.Type.subscribe && p.getFrom().asBareJid().equals(jid(me))));
        assertEquals("PUT", ship.server.received("api/contacts/" + them).get(0).method());
    }

    /** The row of the list that shows the text, null while it shows none. */
    private static View row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row holds several texts, and it matches when any of them equals the text, ignoring
            // case.
            if (Ship.texts(list.getChildAt(i)).stream().anyMatch(shown -> shown.equalsIgnoreCase(text))) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void invitationTheShipRefusesReachesNoOne() {
        // A 400 reply with an exception message: the message appears as a toast and no roster
        // entry is made, so nothing reaches the other guest.
        ship.server.fail("api/contacts/" + them, 400, "{\"ExceptionMessage\":\"Guest not found\"}");
        XMPPChatService.addUser(ship.app, them);
        pump(() -> "Guest not found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(type(appRoster(), them));
    }

    @Test
    public void acceptedRequestMakesThemContacts() {
        Activity people = peopleScreen();
        AcceptContactDialogActivity accept = requestFromThem(people);
        shipListsThem();
        assertEquals(accept.getString(R.string.accept_contact_title),
                ((android.widget.TextView) accept.findViewById(android.R.id.content).findViewById(R.id.title)).getText().toString());
        Ship.tap(accept.getWindow().getDecorView(), accept.findViewById(R.id.dialog_add_contact_accept));
        assertTrue(accept.isFinishing());

        Roster theirs = Roster.getInstanceFor(other);
        // Their entry for the app's guest turns to "to", meaning they now receive its presence,
        // and the contacts table marks them as a friend.
        pump(() -> type(theirs, me) == RosterPacket.ItemType.to && isFriend(them));
        // The people list shows the new contact, and no "empty search" text over it.
        ListView list = people.findViewById(R.id.search_list);
        pump(() -> Ship.texts(list).stream().anyMatch(text -> text.equalsIgnoreCase("Lu Kim")));
        // Neither empty-search text may show over the list.
        assertFalse(people.findViewById(R.id.empty_search_text_1).isShown());
        assertFalse(people.findViewById(R.id.empty_search_text_2).isShown());
    }

    @Test
    public void requestWhileOnTheHomePromptsThere() {
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(ship.app, HomeActivity.class)).setup();
        // requestFromThem checks that the dialog is started from the home screen too.
        requestFromThem(home.get());
    }

    @Test
    public void declinedRequestLeavesThemStrangers() {
        Activity people = peopleScreen();
        AcceptContactDialogActivity accept = requestFromThem(people);
        Ship.tap(accept.getWindow().getDecorView(), accept.findViewById(R.id.dialog_add_contact_decline));
        assertTrue(accept.isFinishing());
        // Declining sends unsubscribed, so their entry falls to none and the local row is no
        // friend.
        pump(() -> otherGot.stream().anyMatch(p -> p.getType() == Presence.Type.unsubscribed && p.getFrom().asBareJid().equals(jid(me))));
        assertEquals(RosterPacket.ItemType.none, type(Roster.getInstanceFor(other), me));
        assertFalse(isFriend(them));
    }

    @Test
    public void deletedContactLeavesTheirRoster() {
        Roster theirs = becomeContacts();
        // The ship removes the contact with 204 No Content, and no longer lists them.
        ship.server.fail("api/contacts/" + them, 204, "");
        // After the delete, the contacts list reply is empty as well.
        ship.server.put("api/contacts", "[]");
        ContactItem contact = new ContactItem();
        contact.setChatId(them);
        XMPPChatService.deleteUser(ship.app, new ArrayList<>(List.of(contact)));
        // Their roster, the contacts table and the app's roster must all drop the other guest, and
        // the ship must have received a DELETE.
        pump(() -> strangers(theirs) && !isFriend(them) && type(appRoster(), them) == null);
        assertEquals("DELETE", ship.server.received("api/contacts/" + them).get(0).method());
        assertNull(type(appRoster(), them));
    }

    @Test
    public void contactsSyncDropsMutualContactsTheShipNoLongerLists() throws Exception {
        Roster theirs = becomeContacts();
        // The other guest approves the app's own subscription, so the app's entry goes both ways.
        Presence approve = new Presence(Presence.Type.subscribed);
        approve.setTo(jid(me));
        other.sendStanza(approve);
        Roster mine = appRoster();
        pump(() -> type(mine, them) == RosterPacket.ItemType.both);

        ship.server.put("api/contacts", "[]");
        // The sync runs directly on the test thread against an empty contacts list, and the mutual
        // contact must end with no subscription on their side.
        new ContactsSyncTask(ship.app).run();
        pump(() -> strangers(theirs));
    }

    /** The other guest asks, the app accepts (as its dialog does), and the ship lists them as contacts. */
    private Roster becomeContacts() {
        shipListsThem();
        Roster theirs = theyAsk();
        // The app got the request once it looks the guest up on the ship.
        pump(() -> !ship.server.received("api/guest/ChatProfile/" + them).isEmpty());
        // Accepts the request through the service, just as the dialog's accept does.
        XMPPChatService.acceptSubscribeRequest(ship.app, them);
        pump(() -> type(theirs, me) == RosterPacket.ItemType.to && isFriend(them));
        return theirs;
    }

    /** The other guest asks to add the app's guest: a roster entry and a subscription request. */
    private Roster theyAsk() {
        Roster theirs = Roster.getInstanceFor(other);
        try {
            // Creating the entry also sends the subscribe request that the app receives. Any
            // failure is rethrown as an AssertionError so that the test fails with its cause.
            theirs.createEntry(jid(me), "Ana", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return theirs;
    }

    /** The ship's contact list once they are contacts. */
    private void shipListsThem() {
        ship.server.put("api/contacts", "[{\"ChatId\":\"" + them + "\",\"FirstName\":\"Lu\",\"LastName\":\"Kim\","
                + "\"Relationship\":\"Other\",\"IsMinor\":false,\"IsChatProvisioned\":true,\"IsChatPurchased\":true}]");
    }

    private boolean strangers(Roster theirs) {
        // Having no entry and having an entry with no subscription both count as strangers.
        return type(theirs, me) == null || type(theirs, me) == RosterPacket.ItemType.none;
    }

    private Roster appRoster() {
        // The app's roster is read from the connection that ConnectionManager holds for the
        // running service.
        return Roster.getInstanceFor(ConnectionManager.getInstanceFor(chat).getConnection());
    }

    /** The subscription the roster holds for the guest, null without an entry. */
    private static RosterPacket.ItemType type(Roster roster, String chatId) {
        // Looks the guest up by bare JID; without an entry the result is null.
        RosterEntry entry = roster.getEntry(jid(chatId));
        return entry == null ? null : entry.getType();
    }

    /** The other guest asks to add the app's guest; the app looks the guest up on the ship and raises the dialog. */
    private AcceptContactDialogActivity requestFromThem(Activity people) {
        ship.server.put("api/guest/ChatProfile/" + them, "{\"ChatId\":\"" + them + "\",\"FirstName\":\"Lu\",\"LastName\":\"Kim\","
                + "\"IsChatProvisioned\":true,\"IsChatPurchased\":true}");
        theyAsk();
        // The app looks the guest up through ChatProfile before starting the dialog. The test
        // waits for that start and checks that the dialog shows the guest's name.
        pump(() -> shadowOf(people).peekNextStartedActivity() != null);
        AcceptContactDialogActivity accept = Ship.next(people, AcceptContactDialogActivity.class);
        assertTrue(((TextView) accept.findViewById(R.id.dialog_add_contact_user_name)).getText().toString().contains("Lu Kim"));
        return accept;
    }

    private static BareJid jid(String chatId) {
        // A bare JID is the chat id at the chat server's domain. bareFromOrNull returns null
        // instead of throwing when an id doesn't form one.
        return JidCreate.bareFromOrNull(chatId + "@" + ChatServer.DOMAIN);
    }

    /** The chat's people screen (the guest's contacts), as the home's chat tile opens it. */
    private ChatActivity peopleScreen() {
        people = Robolectric.buildActivity(ChatActivity.class).setup();
        return people.get();
    }

    private boolean isFriend(String chatId) {
        // is_friend is matched as the text "true", and a friend means exactly one matching row, so
        // a duplicate row reads as no friend.
        try (Cursor rows = ship.app.getContentResolver().query(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, null,
                "chat_id = ? AND is_friend = ?", new String[]{chatId, "true"}, null)) {
            return rows != null && rows.getCount() == 1;
        }
    }

    /** Runs the services the app started (they only queue under Robolectric) until the condition holds. */
    private void pump(BooleanSupplier condition) {
        // Each poll first drains every queued service start and only then checks the condition.
        // Starts issued while handling a start are picked up in the same loop.
        Ship.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(ship.app).getNextStartedService()) != null) {
                String service = intent.getComponent().getClassName();
                if (XMPPChatService.class.getName().equals(service)) {
                    // The start goes to the instance that setUp created, so the connection state
                    // stays shared with the test.
                    chat.onStartCommand(intent, 0, 1);
                } else if (OperationService.class.getName().equals(service)) {
                    // OperationService is built fresh for each intent it is given.
                    Robolectric.buildService(OperationService.class, intent).create().startCommand(0, 1);
                } else if (NotificationService.class.getName().equals(service)) {
                    // NotificationService is created on first use and reused after that. Starts
                    // for any other service are dropped.
                    if (notifications == null) notifications = Robolectric.buildService(NotificationService.class).create().get();
                    notifications.onStartCommand(intent, 0, 1);
                }
            }
            return condition.getAsBoolean();
        });
    }
}
