/*
 * Robolectric tests that data served by ShipAndShoreServer reaches the app's content providers.
 * Each case registers a canned JSON answer for an api path with server.put and starts a sync task
 * or an OperationService operation. It then calls AppServer.runUntil until the target table shows
 * the data, and asserts on the rows and, where it matters, on the request the server recorded.
 * setUp and tearDown give each case its own server and signed-in preferences, and close() clears
 * the sticky events between cases.
 */
package com.belmenia.android.network;

import static org.junit.Assert.assertEquals;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.datasets.VoyageInfoTable;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.services.operations.AccountSummaryOperation;
import com.belmenia.android.services.operations.EventsOperation;
import com.belmenia.android.services.operations.FolioChargesOperation;
import com.belmenia.android.services.operations.ProfileOperation;
import com.belmenia.android.services.synctasks.ConfigurationSyncTask;
import com.belmenia.android.services.synctasks.VoyageInfoSyncTask;
import com.belmenia.android.utils.UriBuilderUtils;

import io.pivotal.arca.service.OperationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Data the test puts in the stand-in server arrives in the app's provider, through the sync tasks
 * and operations as the app starts them (OperationService). One test per task family.
 */
@RunWith(RobolectricTestRunner.class)
public class FetchIntoProviderTest {

    /**
     * Recreated for every test, so each case sees only the answers and requests of its own server.
     */
    private AppServer fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new AppServer();
    }

    @After
    public void tearDown() throws Exception {
        fixture.close();
    }

    /** The voyage info sync fills the stub days the sign-in wrote; a day without a stub row stays out. */
    @Test
    public void voyageInfoSyncUpdatesTheVoyageDays() throws Exception {
        // A two-day range; insertStubDates writes the stub rows for it that the sync then fills
        // in.
        CarnivalPreferenceManager.put("voyage_start_date", "2024-05-01");
        CarnivalPreferenceManager.put("voyage_end_date", "2024-05-02");
        VoyageInfoTable.insertStubDates();
        // Three days are served, but only the first two have stub rows. The third must not add a
        // row, so the date column keeps two entries.
        fixture.server.put("api/VoyageInformation", "[{\"DateTime\":\"2024-05-01T00:00:00\",\"CurrentPortName\":\"Nassau\"},"
                + "{\"DateTime\":\"2024-05-02T00:00:00\",\"IsSeaDay\":true,\"CurrentPortName\":\"At sea\"},"
                + "{\"DateTime\":\"2024-05-09T00:00:00\",\"CurrentPortName\":\"Later\"}]");

        // run() executes on the test thread; anything it queues through OperationService is run
        // later by runUntil.
        new VoyageInfoSyncTask(fixture.app).run();

        // Stops once no port name is null, that is, once every stub day has been updated.
        fixture.runUntil(() -> !fixture.column(Uris.VOYAGE_INFO_TABLE, "current_port_name").contains(null));
        assertEquals(List.of("2024-05-01", "2024-05-02"), fixture.column(Uris.VOYAGE_INFO_TABLE, "date"));
        // The rows are sorted by port name because the column is the sort order, so "At sea" comes
        // before "Nassau" even though it is the later day.
        assertEquals(List.of("At sea", "Nassau"), fixture.column(Uris.VOYAGE_INFO_TABLE, "current_port_name"));
    }

    /** The configuration sync replaces the configuration table with the server's items. */
    @Test
    public void configurationSyncReplacesTheConfiguration() {
        // Two items; sorting by value puts "false" before "true".
        fixture.server.put("api/configurations", "[{\"key\":\"ChatEnabled\",\"value\":\"true\"},{\"key\":\"CacheEnabled\",\"value\":\"false\"}]");

        new ConfigurationSyncTask(fixture.app).run();

        // Waiting for a count of two ensures both items have landed before their values are
        // compared.
        fixture.runUntil(() -> fixture.column(Uris.CONFIGURATION_TABLE, "key").size() == 2);
        assertEquals(List.of("false", "true"), fixture.column(Uris.CONFIGURATION_TABLE, "value"));
    }

    /** The day's events for a target land in the event table, with their categories. */
    @Test
    public void eventsOfTheDayArriveWithTheirCategories() {
        // Two events with different targets. Only the activities one, with its single category,
        // should be stored.
        fixture.server.put("api/events", "[{\"EventId\":\"E1\",\"Title\":\"Trivia\",\"Target\":\"activities\",\"DateTime\":\"2024-05-02T10:00:00\","
                + "\"Categories\":[\"Games\"],\"Menus\":[]},{\"EventId\":\"E2\",\"Title\":\"Brunch\",\"Target\":\"dining\",\"DateTime\":\"2024-05-02T11:00:00\",\"Categories\":[]}]");

        // Registered so the attendance path gets an empty list instead of having no answer.
        fixture.server.put("api/events/attendance", "[]");
        OperationService.start(fixture.app, new EventsOperation(Uris.EVENT_TABLE, ActivityTarget.ACTIVITIES, "2024-05-02"));

        fixture.runUntil(() -> !fixture.column(Uris.EVENT_TABLE, "title").isEmpty());
        assertEquals(List.of("Trivia"), fixture.column(Uris.EVENT_TABLE, "title"));
        assertEquals(List.of("Games"), fixture.column(Uris.EVENT_CATEGORY_TABLE, "category_id"));
        // The enum ACTIVITIES must reach the server as the lower-case query value "activities".
        assertEquals("activities", fixture.server.received("api/events").get(0).query("target"));
    }

    /** With the chat settings stored (by the configuration), the guest's profile reaches the profile table and, as the guest's own contact, the chat provider. */
    @Test
    public void profileArrivesInBothProviders() {
        // Stored as the configuration would store it; the chat contact check depends on this value
        // being present.
        CarnivalPreferenceManager.put("xmpp_service", "ship");
        fixture.server.put("api/guest", "{\"ChatId\":\"c1\",\"FirstName\":\"Ana\",\"LastName\":\"Diaz\",\"FolioNumber\":\"F1\",\"VoyageId\":\"V1\"}");

        OperationService.start(fixture.app, new ProfileOperation(Uris.PROFILE_TABLE));

        fixture.runUntil(() -> !fixture.column(Uris.PROFILE_TABLE, "last_name").isEmpty());
        assertEquals(List.of("Diaz"), fixture.column(Uris.PROFILE_TABLE, "last_name"));
        // The contact's full name joins first and last name with a space: "Ana" and "Diaz" give
        // "Ana Diaz".
        assertEquals(List.of("Ana Diaz"), fixture.column(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, "full_name"));
        // The session key stored by AppServer is sent as a bearer token.
        assertEquals("Bearer S1", fixture.server.received("api/guest").get(0).header("Authorization"));
    }

    /** The account summary fills the summary, the guest list and the guest's folio charges. */
    @Test
    public void accountSummaryFillsSummaryGuestsAndCharges() {
        // One answer feeds three tables: the balance for the summary, the two guests in GuestList
        // and the single charge in FolioCharges.
        fixture.server.put("api/guest/AccountSummary", "{\"BalanceDue\":\"80.00\",\"TotalCharges\":\"80.00\","
                + "\"GuestList\":[{\"FolioNumber\":\"F1\",\"FirstName\":\"Ana\"},{\"FolioNumber\":\"F2\",\"FirstName\":\"Bo\"}],"
                + "\"FolioCharges\":[{\"ReceiptNumber\":\"R1\",\"ChargedAmount\":\"80.00\",\"ChargeDate\":\"2024-05-02T10:00:00\"}]}");

        OperationService.start(fixture.app, new AccountSummaryOperation(Uris.ACCOUNT_SUMMARY_TABLE));

        // Waits only on the charge table; the summary and guest rows are asserted once it has
        // data.
        fixture.runUntil(() -> !fixture.column(Uris.FOLIO_CHARGE_TABLE, "receipt_number").isEmpty());
        assertEquals(List.of("80.00"), fixture.column(Uris.ACCOUNT_SUMMARY_TABLE, "balance_due"));
        assertEquals(List.of("Ana", "Bo"), fixture.column(Uris.ACCOUNT_SUMMARY_BALANCE_VIEW, "first_name"));
        // The served charge has no FolioNumber field, yet the row holds "F1", the folio AppServer
        // stored for the guest.
        assertEquals(List.of("F1"), fixture.column(Uris.FOLIO_CHARGE_TABLE, "folio_number"));
    }

    /** A folio's charges are asked for by the guest's booking (from the guest list) and replace the stored ones. */
    @Test
    public void folioChargesOfOneFolioReplaceTheStoredCharges() {
        // A guest-list row that ties folio F2 to booking B7; the request below must carry B7, so
        // the operation has to find this row.
        android.content.ContentValues guest = new android.content.ContentValues();
        guest.put("folio_number", "F2");
        guest.put("booking_number", "B7");
        fixture.app.getContentResolver().insert(Uris.GUEST_LIST_TABLE, guest);
        // Charges come back for F2 and F3, and only the F2 charge may be stored.
        fixture.server.put("api/guest/FolioCharges", "[{\"FolioNumber\":\"F2\",\"ReceiptNumber\":\"R2\",\"ChargeDate\":\"2024-05-02T10:00:00\"},"
                + "{\"FolioNumber\":\"F3\",\"ReceiptNumber\":\"R3\",\"ChargeDate\":\"2024-05-02T10:00:00\"}]");

        OperationService.start(fixture.app, new FolioChargesOperation(UriBuilderUtils.getFolioChargeUri("F2"), "F2"));

        fixture.runUntil(() -> !fixture.column(Uris.FOLIO_CHARGE_TABLE, "receipt_number").isEmpty());
        assertEquals(List.of("R2"), fixture.column(Uris.FOLIO_CHARGE_TABLE, "receipt_number"));
        assertEquals(List.of("F2"), fixture.column(Uris.FOLIO_CHARGE_TABLE, "folio_number"));
        // The request body is JSON whose BookingNumber must match the guest-list row inserted
        // above.
        assertEquals("B7", com.google.gson.JsonParser.parseString(fixture.server.received("api/guest/FolioCharges").get(0).body())
                .getAsJsonObject().get("BookingNumber").getAsString());
    }
}
