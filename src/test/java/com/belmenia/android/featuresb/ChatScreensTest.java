package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.belmenia.android.R;
import com.belmenia.android.activities.AcceptContactDialogActivity;
import com.belmenia.android.activities.AddContactActivity;
import com.belmenia.android.activities.ChatPaywallActivity;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.Subscriber;
import com.belmenia.android.services.operations.AcceptContactOperation;
import com.belmenia.android.services.operations.AddContactOperation;
import com.belmenia.android.services.synctasks.ContactsSyncTask;
import com.belmenia.android.services.managers.ContactManager;

import io.pivotal.arca.service.OperationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Chat without a chat server: the paywall the ship refuses to charge, and contacts added and accepted. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    private Ship ship;

    @Before
    public void setUp() {
        ship = new Ship();
    }

    @After
    public void tearDown() {
        ship.close();
    }

    @Test
    public void paywallStaysUnpaidWhenTheShipRefusesThePurchase() {
        CarnivalPreferenceManager.put(CarnivalPreferenceManager.AGE, "35");
        CarnivalPreferenceManager.put("xmpp_service", "chat.ship");
        ship.configure("ChatPriceAdult", "$9.99");
        ship.server.put("api/guest", "{\"FolioNumber\":\"1001\",\"ChatId\":\"P1\",\"FirstName\":\"Pat\",\"LastName\":\"Lee\",\"IsChatProvisioned\":true,\"IsChatPurchased\":false}");
        ship.server.fail("api/purchase/chat", 402);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ChatPaywallActivity.startActivity(home, true);
        ChatPaywallActivity paywall = Ship.next(home, ChatPaywallActivity.class);
        assertEquals("$9.99", ((TextView) paywall.findViewById(R.id.chat_price)).getText().toString());
        Button confirm = paywall.findViewById(R.id.purchase_chat_confirm);
        assertFalse(confirm.isEnabled());

        ((CheckBox) paywall.findViewById(R.id.cb_accept_terms)).setChecked(true);
        confirm.performClick();
        ship.runOperations();
        Ship.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ship.server.received("api/purchase/chat").size());
        assertFalse(CarnivalPreferenceManager.isAllowedToChat());
        assertFalse(paywall.isFinishing());
        assertEquals(null, shadowOf(paywall).getNextStartedActivity());
    }

    @Test
    public void contactIsAddedAndARequestAccepted() {
        Activity people = Robolectric.buildActivity(Activity.class).setup().get();
        people.startActivityForResult(new Intent(people, AddContactActivity.class), 1);
        AddContactActivity add = Ship.next(people, AddContactActivity.class);
        add.findViewById(R.id.add_button).performClick();
        assertNotNull(((EditText) add.findViewById(R.id.guest_chat_id)).getError());
        ((EditText) add.findViewById(R.id.guest_chat_id)).setText(" G2 ");
        add.findViewById(R.id.add_button).performClick();
        assertTrue(add.isFinishing());
        assertEquals("G2", shadowOf(add).getResultIntent().getStringExtra(AddContactActivity.RESULT_CHAT_ID));
        assertChatService("AddUser", "G2");

        AcceptContactDialogActivity.start(people, new Subscriber("G3", "Ana", "Ruiz", null));
        AcceptContactDialogActivity accept = Ship.next(people, AcceptContactDialogActivity.class);
        assertTrue(((TextView) accept.findViewById(R.id.dialog_add_contact_user_name)).getText().toString().contains("Ana"));
        accept.findViewById(R.id.dialog_add_contact_accept).performClick();
        assertTrue(accept.isFinishing());
        assertChatService("AcceptSubscribeRequest", "G3");

        // The ship's contact services: the invitation and the acceptance, then the contacts sync.
        ship.server.put("api/contacts", "[{\"ChatId\":\"G2\",\"FirstName\":\"Lu\",\"LastName\":\"Kim\"},"
                + "{\"ChatId\":\"G3\",\"FirstName\":\"Ana\",\"LastName\":\"Ruiz\"}]");
        OperationService.start(ship.app, new AddContactOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, "G2"));
        OperationService.start(ship.app, new AcceptContactOperation(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, "G3"));
        new ContactsSyncTask(ship.app).run();
        ship.runOperations();
        Ship.waitFor(() -> ship.server.received("api/contacts/G2").size() == 1 && ship.server.received("api/contacts/request/G3").size() == 1);
        assertEquals("PUT", ship.server.received("api/contacts/request/G3").get(0).method());
        Ship.waitFor(() -> {
            try (Cursor rows = ship.app.getContentResolver().query(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, null, null, null, null)) {
                return rows != null && rows.getCount() == 2;
            }
        });
    }

    private void assertChatService(String action, String chatId) {
        Intent intent;
        while ((intent = shadowOf(ship.app).getNextStartedService()) != null) {
            if (XMPPChatService.class.getName().equals(intent.getComponent().getClassName())) {
                assertEquals(action, intent.getAction());
                assertEquals(chatId, intent.getStringExtra(ContactManager.Extra.CHAT_ID));
                return;
            }
        }
        throw new AssertionError("the chat service was not started");
    }
}
