/*
 * Checks the chat paywall without a chat server: preferences give an adult age and a chat domain,
 * configuration supplies the adult price, and the fake ship server refuses the purchase with
 * status 402. Taps go through the window where the views show; after Confirm the queued operations
 * are run and the test waits for a dialog. It then checks that one purchase request was sent, chat
 * is still not allowed, and the paywall stays open with nothing started.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;


import com.belmenia.android.R;
import com.belmenia.android.activities.ChatPaywallActivity;
import com.belmenia.android.managers.CarnivalPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Chat without a chat server: the paywall the ship refuses to charge. */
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
        // An adult age, so the paywall should show the adult price configured below.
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
        // Confirm stays disabled until the terms box is checked.
        assertFalse(confirm.isEnabled());

        // The terms box and Confirm take a guest's taps where they show.
        CheckBox terms = paywall.findViewById(R.id.cb_accept_terms);
        Ship.tap(paywall.getWindow().getDecorView(), terms);
        assertTrue(terms.isChecked());
        assertTrue(confirm.isEnabled());
        Ship.tap(paywall.getWindow().getDecorView(), confirm);
        // Runs the queued operations, which send the purchase request.
        ship.runOperations();
        Ship.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Exactly one request: the refusal is not retried.
        assertEquals(1, ship.server.received("api/purchase/chat").size());
        assertFalse(CarnivalPreferenceManager.isAllowedToChat());
        assertFalse(paywall.isFinishing());
        // No further screen was started after the refusal.
        assertEquals(null, shadowOf(paywall).getNextStartedActivity());
    }
}
