/*
 * Opens the events screens under Robolectric on a fixed ship day and checks what they show and
 * start. setUp empties the process-wide core store, takes today's date from the ship's clock, and
 * serves one voyage day, two events and no venue reservations; every test builds its JSON around
 * that date. Planner tests reach the PlannerFragment through planner(), which opens the events
 * screen on its right tab, searches the fragment tree, and waits for the day's event before it
 * returns. Dialogs are answered through ShadowDialog's latest dialog.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.datasets.ReadNotificationsTable;
import com.belmenia.android.ui.eventdetails.EventDetailBridgeActivity;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.cclcommonfeature.lifecycle.detailpage.activity.DetailPageActivity;
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity;
import com.belmenia.cclevent.R;
import com.belmenia.cclevent.ui.activity.EventActivity;
import com.belmenia.cclevent.ui.activity.EventReservationFlowActivity;
import com.belmenia.cclevent.ui.debarkreservation.wrapper.activity.DebarkationReservationActivity;
import com.belmenia.cclevent.ui.fragment.PlannerFragment;
import com.belmenia.cclspa.ui.activities.SpaDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.belmenia.cclcore.local.db.CclCoreDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The events screens: What's Happening with the ship's day, the planner's reservation (opened and cancelled), its dismissed invitation, spa and debarkation steps, and the event notification. */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {

    private Ship ship;
    /**
     * The bare activity that the events screens are started from.
     */
    private Activity home;
    /**
     * The ship's date as yyyy-MM-dd, the prefix of every time in the served JSON.
     */
    private String today;

    @Before
    public void setUp() {
        ship = new Ship();
        // Emptied before anything is served, because the core store keeps the previous test's rows
        // in the process.
        emptyCoreStore(ship.app);
        // Taken from the ship's clock, not the device's, so the served day is the one the ship's
        // time gives as today.
        today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(EventBusUtils.getShipTime().getShipTimeCalendar().getTime());
        ship.configure("PlannerEnabled", "true");
        ship.server.put("api/VoyageInformation", "[{\"DateTime\":\"" + today + "T00:00:00\",\"CurrentPort\":\"Nassau\",\"CurrentPortName\":\"Nassau\"}]");
        // E1 lasts until 23:59:59, so it has not ended at any time on the test day; D1 carries
        // only a DateTime, with no start or end time.
        ship.server.put("api/v2/events", "[{\"VoyageDayDate\":\"" + today + "T00:00:00\",\"Events\":["
                + "{\"EventId\":\"E1\",\"Title\":\"Magic Show\",\"DateTime\":\"" + today + "T23:00:00\",\"StartTime\":\"" + today + "T23:00:00\",\"EndTime\":\"" + today + "T23:59:59\","
                + "\"LocationName\":\"Main Stage\",\"Target\":\"Activities\"},"
                + "{\"EventId\":\"D1\",\"Title\":\"Debarkation\",\"DateTime\":\"" + today + "T23:30:00\",\"Target\":\"Activities\"}]}]");
        // The ship answers the day's venue reservations (none): the timeline waits for both events and reservations.
        ship.server.put("api/reservations", "[]");
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ship.close();
        // A planner left open keeps observing the core store: the next test gets a store of its own.
        CclCoreDatabase.reset();
    }

    @Test
    public void whatsHappeningOpensOnTheShipsDayWithItsPort() {
        // The left tab is What's Happening.
        home.startActivity(EventActivity.getIntentWithLeftTabSelected(home));
        EventActivity events = Ship.next(home, EventActivity.class);
        String tab = events.getString(R.string.ccl_events_whats_happening_tab_title);
        // Formatted in the default locale to match the day selector's abbreviation; on a Monday,
        // for example, the expected text is Mon, a newline, and Nassau.
        String day = new SimpleDateFormat("EEE", Locale.getDefault()).format(EventBusUtils.getShipTime().getShipTimeCalendar().getTime());
        // The tabs, the day selector on the ship's day with its port from the voyage's days, and the day's event row.
        Ship.waitFor(() -> Ship.texts(events.getWindow().getDecorView()).containsAll(Arrays.asList(tab, day + "\nNassau", "Magic Show")));
        // Today's list leaves out an event with no end time (it can't tell it hasn't ended).
        assertFalse(Ship.texts(events.getWindow().getDecorView()).contains("Debarkation"));
    }

    @Test
    public void aPlannerReservationOpensTheEventsReservationStep() {
        PlannerFragment planner = planner();
        planner.onReservationItemClick("E1");
        // Waits until the tap has started an activity before Ship.next takes it.
        Ship.waitFor(() -> shadowOf(planner.requireActivity()).peekNextStartedActivity() != null);
        EventReservationFlowActivity flow = Ship.next(planner.requireActivity(), EventReservationFlowActivity.class);
        // The flow's title fills in from the served event E1, so it is waited for.
        Ship.waitFor(() -> "Magic Show".contentEquals(title(flow)));
    }

    @Test
    public void aRefusedPlannerCancelSaysWhyAndADoneOneLeavesThePlanner() {
        // The deck locations and a reservation R1 for E1 let the planner list R1 as Magic Show
        // seats.
        ship.server.put("api/voyages//locations", "[{\"DeckId\":\"D3\",\"Name\":\"Lido\",\"Pois\":[{\"LocationId\":\"L1\",\"Name\":\"Main Stage\"}]}]");
        ship.server.put("api/reservations", "[{\"Id\":\"R1\",\"EventId\":\"E1\",\"GuestCount\":2,\"ReservationDateTime\":\"" + today + "T23:00:00\"}]");
        ship.server.put("api/Planner", "{\"VenueReservationDetails\":{\"LabelText\":\"Reserved\",\"LabelColor\":\"#0C59A6\",\"VenueReservations\":[{\"Id\":\"R1\","
                + "\"EventId\":\"E1\",\"Title\":\"Magic Show seats\",\"StartTime\":\"" + today + "T23:00:00\",\"ReservationDateTime\":\"0\",\"IsOwner\":true}]}}");
        PlannerFragment planner = planner();
        Ship.waitFor(() -> Ship.texts(planner.requireView()).contains("Magic Show seats"));

        // The cancel request for R1 fails with 400 and a Message body; the app has to show that
        // message in a dialog.
        ship.server.fail("api/reservations/R1", 400, "{\"Message\":\"Too late to cancel.\"}");
        cancel(planner);
        Ship.waitFor(() -> Ship.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Too late to cancel."));
        // Dismissed, so that the next cancel's dialog is the latest one.
        ShadowDialog.getLatestDialog().dismiss();

        // The ship cancels it and its planner no longer lists it; the app's planner follows.
        ship.server.recover("api/reservations/R1").put("api/Planner", "{}");
        // The second cancel: now the server accepts it, and the planner it serves is empty.
        cancel(planner);
        View list = planner.requireView().findViewById(R.id.ccl_planner_list);
        // Two requests to R1 in all, the refused one and the accepted one; the list has to be
        // showing and no longer hold the card.
        Ship.waitFor(() -> ship.server.received("api/reservations/R1").size() == 2 && list.isShown() && !Ship.texts(list).contains("Magic Show seats"));
    }

    /** The reservation's Cancel, confirmed in the dialog it opens. */
    private static void cancel(PlannerFragment planner) {
        // Opens the cancel dialog for reservation R1 of event E1, with an empty third argument;
        // the dialog's right button confirms it.
        planner.onCancelReservationItemClick("R1", "E1", "");
        Ship.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.belmenia.cclstyle.R.id.ccl_modal_right_button).performClick();
    }

    @Test
    public void aDismissedInvitationLeavesThePlannerOnlyOnceTheShipTakesIt() {
        // Invitations are switched on along with the planner.
        ship.configure("PlannerEnabled", "true", "PlannerInvitationsEnabled", "true");
        ship.server.put("api/voyages//locations", "[{\"DeckId\":\"D3\",\"Name\":\"Lido\",\"Pois\":[{\"LocationId\":\"L1\",\"Name\":\"Main Stage\"}]}]");
        // Two invitations, 7 and 8, so one is left after 7 goes.
        ship.server.put("api/Planner", "{\"InvitationsDetails\":{\"LabelText\":\"Invited\",\"LabelColor\":\"#0C59A6\",\"Invitations\":["
                + invitation("7", "E1", "Chef's Table") + "," + invitation("8", "D1", "Captain's Toast") + "]}}");
        PlannerFragment planner = planner();
        View list = planner.requireView().findViewById(R.id.ccl_planner_list);
        Ship.waitFor(() -> Ship.texts(list).containsAll(Arrays.asList("Chef's Table", "Captain's Toast")));

        // The ship fails the answer: the card stays.
        ship.server.fail("api/targetedoffers/Invitations/7", 500);
        dismiss(list, "Chef's Table");
        // A single request to invitation 7 shows that the dismissal was sent and refused.
        Ship.waitFor(() -> ship.server.received("api/targetedoffers/Invitations/7").size() == 1);
        // For one more second, every poll asserts that the card is still listed, so a card that
        // disappears after the refused answer fails the test.
        long settled = System.currentTimeMillis() + 1_000;
        Ship.waitFor(() -> {
            assertTrue(Ship.texts(list).contains("Chef's Table"));
            return System.currentTimeMillis() > settled;
        });

        // The ship takes it: the card leaves at once, the other invitation stays.
        ship.server.recover("api/targetedoffers/Invitations/7").put("api/targetedoffers/Invitations/7", "true");
        dismiss(list, "Chef's Table");
        Ship.waitFor(() -> !Ship.texts(list).contains("Chef's Table") && Ship.texts(list).contains("Captain's Toast"));
        // The second request to invitation 7 is the accepted one; its body has to carry
        // OfferStatusId 5.
        assertTrue(ship.server.received("api/targetedoffers/Invitations/7").get(1).body().contains("\"OfferStatusId\":\"5\""));
    }

    /**
     * One removable invitation for today, with the given id, event and title, spanning 23:00 to
     * 23:59:59.
     */
    private String invitation(String id, String eventId, String title) {
        return "{\"DailyOfferGuestDetailId\":\"" + id + "\",\"EventId\":\"" + eventId + "\",\"Title\":\"" + title + "\","
                + "\"StartTime\":\"" + today + "T23:00:00\",\"EndTime\":\"" + today + "T23:59:59\",\"IsRemovable\":true}";
    }

    /** The dismiss button of the planner card titled title, confirmed with the dialog's Yes. */
    private static void dismiss(View list, String title) {
        // Only the RecyclerView's bound child rows are searched, so the card has to be on screen.
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Ship.texts(rows.getChildAt(i)).contains(title)) {
                // Clicks the action button of every row that shows the title.
                rows.getChildAt(i).findViewById(R.id.planner_event_list_item_action_button).performClick();
            }
        }
        Ship.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.belmenia.cclstyle.R.id.ccl_modal_right_button).performClick();
    }

    @Test
    public void schedulingDebarkationFromThePlannerOpensTheDebarkationEvent() {
        PlannerFragment planner = planner();
        // D1 is the Debarkation event served in setUp.
        planner.onScheduleDebarkationReservationItemClick("D1");
        DebarkationReservationActivity debarkation = Ship.next(planner.requireActivity(), DebarkationReservationActivity.class);
        Ship.waitFor(() -> "Debarkation".contentEquals(title(debarkation)));
    }

    @Test
    public void aPlannerSpaReservationOpensTheTreatmentsDetails() {
        PlannerFragment planner = planner();
        // R1 and SV1 are passed straight through; the details screen has to keep SV1 as its
        // merchant id.
        planner.onSpaReservationItemClick("R1", "SV1");
        SpaDetailsActivity spa = Ship.next(planner.requireActivity(), SpaDetailsActivity.class);
        assertEquals("SV1", spa.getMerchantId());
    }

    @Test
    public void thePlannerDebarkationStepOpensItsDetailPageLeadingToThePlanner() {
        ship.configure("DebarkationProductFeatureId", "debark-pf", "PlannerEnabled", "true");
        // The banner's title, message and button text, which the detail page reads from the
        // debarkation feature.
        ship.server.put("api/productfeatures", "[{\"Id\":\"debark-pf\",\"Texts\":["
                + "{\"Key\":\"Title_Debark_Action_Required_Banner\",\"Value\":\"Plan your debarkation\"},"
                + "{\"Key\":\"Message_Debark_Action_Required_Banner\",\"Value\":\"Choose when you leave the ship.\"},"
                + "{\"Key\":\"Button_ScheduleDebark\",\"Value\":\"Schedule\"}],\"Images\":[],\"ConfigurationParameters\":[]}]");
        PlannerFragment planner = planner();
        planner.onDebarkationDetailClick("D1");
        DetailPageActivity page = Ship.next(planner.requireActivity(), DetailPageActivity.class);
        Ship.waitFor(() -> Ship.texts(page.getWindow().getDecorView()).containsAll(
                Arrays.asList("Plan your debarkation", "Choose when you leave the ship.", "Schedule")));

        // The bottom action is the Schedule button; the started events activity is read from the
        // application's shadow, not the page's.
        page.findViewById(com.belmenia.cclcommonfeature.R.id.ccl_detail_page_bottom_action).performClick();
        Ship.waitFor(() -> shadowOf(ship.app).peekNextStartedActivity() != null);
        assertEquals(EventActivity.class.getName(), shadowOf(ship.app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eventNotificationMarksTheEventReadAndOpensItsDetails() {
        // Builds the notification's tap with request code 3 and event E1, then opens the bridge
        // with the intent the PendingIntent saved.
        PendingIntent tap = EventDetailBridgeActivity.getPendingIntent(ship.app, 3, "E1", PendingIntent.FLAG_IMMUTABLE);
        EventDetailBridgeActivity bridge = Robolectric.buildActivity(EventDetailBridgeActivity.class, shadowOf(tap).getSavedIntent()).setup().get();
        // The bridge finishes during setup, once it has started the details.
        assertTrue(bridge.isFinishing());
        EventDetailsActivity details = Ship.next(bridge, EventDetailsActivity.class);
        Ship.waitFor(() -> "Magic Show".contentEquals(title(details)));
        // The read mark is written asynchronously, so the poll waits for exactly one read row for
        // E1; the cursor is closed on every poll.
        Ship.waitFor(() -> {
            try (Cursor rows = ship.app.getContentResolver().query(CarnivalContentProvider.Uris.READ_NOTIFICATIONS_TABLE, null,
                    ReadNotificationsTable.Columns.EVENT_ID + " = ?", new String[]{"E1"}, null)) {
                return rows.getCount() == 1;
            }
        });
    }

    /** The planner tab of the events screen the home's planner tile opens. */
    private PlannerFragment planner() {
        // The right tab is the planner.
        home.startActivity(EventActivity.getIntentWithRightTabSelected(home));
        EventActivity events = Ship.next(home, EventActivity.class);
        PlannerFragment[] found = new PlannerFragment[1];
        // The fragment can sit in a child manager, so find searches the tree; being resumed means
        // it is live.
        Ship.waitFor(() -> (found[0] = find(events)) != null && found[0].isResumed());
        // The tabs' day has loaded, and with it the dialogs a reservation's tap reads: What's Happening shows its event.
        Ship.waitFor(() -> Ship.texts(events.getWindow().getDecorView()).contains("Magic Show"));
        return found[0];
    }

    private static PlannerFragment find(FragmentActivity activity) {
        // Breadth-first over the fragment tree: pop takes from the head and children join the
        // tail. Only the children of added fragments are read, since getChildFragmentManager
        // throws for a fragment that is not attached.
        java.util.ArrayDeque<Fragment> open = new java.util.ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!open.isEmpty()) {
            Fragment fragment = open.pop();
            if (fragment instanceof PlannerFragment) return (PlannerFragment) fragment;
            if (fragment.isAdded()) open.addAll(fragment.getChildFragmentManager().getFragments());
        }
        // null if no PlannerFragment is found yet; the caller's wait keeps polling.
        return null;
    }

    /** The core store (events, voyage days, product features and their expiry) outlives a test in the process: empty it. */
    static void emptyCoreStore(Context app) {
        // Lists every table from sqlite_master, skipping SQLite's internal tables and
        // android_metadata, then deletes all their rows; the schema stays.
        SQLiteDatabase store = CclCoreDatabase.getInstance(app).getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor names = store.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name != 'android_metadata'", null)) {
            while (names.moveToNext()) tables.add(names.getString(0));
        }
        // Names are collected first, and rows are deleted only after the cursor is closed.
        for (String table : tables) store.delete(table, null, null);
    }

    private static CharSequence title(Activity activity) {
        TextView title = activity.findViewById(R.id.fragment_event_detail_title);
        // Empty until the detail layout exists, so the waits that compare the title can simply
        // poll.
        return title == null ? "" : title.getText();
    }
}
