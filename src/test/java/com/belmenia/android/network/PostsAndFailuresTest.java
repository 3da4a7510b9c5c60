/*
 * Robolectric tests of both directions of the operations' traffic with ShipAndShoreServer: a
 * posted metrics event as the server records it, and a server error as it reaches the app. Each
 * case starts one operation through OperationService and drives it with AppServer.runUntil. The
 * failure case listens through an ErrorReceiver registered on the uri the operation is given.
 */
package com.belmenia.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.services.operations.AccountSummaryOperation;
import com.belmenia.android.services.operations.SingleMetricsEventOperation;
import com.belmenia.standin.ShipAndShoreServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.pivotal.arca.dispatcher.Error;
import io.pivotal.arca.dispatcher.ErrorReceiver;
import io.pivotal.arca.service.OperationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** What the app sends reaches the stand-in; what the stand-in refuses reaches the operation's onFailure. */
@RunWith(RobolectricTestRunner.class)
public class PostsAndFailuresTest {

    private AppServer fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new AppServer();
    }

    @After
    public void tearDown() throws Exception {
        fixture.close();
    }

    /** A metrics event (as the drawer's profile item sends it) is posted with its topic and action only. */
    @Test
    public void metricsEventIsPosted() {
        // The last argument, an empty string, is the additional value; the body check below
        // expects no additional key for it.
        OperationService.start(fixture.app, new SingleMetricsEventOperation(Uris.CELEBRATION_TAKEOVER_SHOWN_TABLE, "celebrations", "profile", ""));

        fixture.runUntil(() -> !fixture.server.received("api/Metrics").isEmpty());
        ShipAndShoreServer.Received post = fixture.server.received("api/Metrics").get(0);
        assertEquals("POST", post.method());
        assertEquals("Bearer S1", post.header("Authorization"));
        JsonObject body = JsonParser.parseString(post.body()).getAsJsonObject();
        assertEquals("celebrations", body.get("topic").getAsString());
        assertEquals("profile", body.get("action").getAsString());
        assertFalse(body.has("additional"));
    }

    /** A server error reaches AccountSummaryOperation.onFailure, which reports it on the balance view's uri. */
    @Test
    public void serverErrorReachesOnFailure() {
        // Every request to this path is answered with status 500.
        fixture.server.fail("api/guest/AccountSummary", 500);
        final List<Error> errors = new ArrayList<>();
        ErrorReceiver receiver = new ErrorReceiver(errors::add);
        // Registered on the uri the operation is started with, and before the start, so the error
        // cannot be missed.
        receiver.register(Uris.ACCOUNT_SUMMARY_BALANCE_VIEW);

        OperationService.start(fixture.app, new AccountSummaryOperation(Uris.ACCOUNT_SUMMARY_BALANCE_VIEW));

        fixture.runUntil(() -> !errors.isEmpty());
        // Unregistered before the assertions, so a failing assertion does not leave the receiver
        // registered.
        receiver.unregister();
        assertEquals(500, errors.get(0).getCode());
        assertEquals("An error has occurred.", errors.get(0).getMessage());
        // After the failure, no summary row was stored.
        assertEquals(List.of(), fixture.column(Uris.ACCOUNT_SUMMARY_TABLE, "balance_due"));
    }
}
