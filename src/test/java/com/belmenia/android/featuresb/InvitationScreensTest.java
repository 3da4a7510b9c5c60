/*
 * Drives the invitation take-over screen against stubbed ship endpoints. Setup registers
 * invitation 7 for event E1, the event itself with its place and start and end times, the endpoint
 * that takes the answer, and the voyage information. Each test opens the screen from the take-over
 * intent key with invitation "7" and event "E1". The first test checks the texts, then declines
 * and checks the single request sent and that the screen closes. The second test checks the
 * layout.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.belmenia.android.R;
import com.belmenia.android.invitation.activity.InvitationTakeoverActivity;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.standin.ShipAndShoreServer;

import java.time.Duration;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invitation take-over a notification opens: the invitation with its event's place and time, declined and closed. */
@RunWith(RobolectricTestRunner.class)
public class InvitationScreensTest {

    /**
     * Created fresh for each test and closed in `tearDown`.
     */
    private Ship ship;

    @Before
    public void setUp() {
        ship = new Ship();
        // Empties the core store the same way the event screens tests do, so the screen's event
        // comes only from the stubs below.
        EventScreensTest.emptyCoreStore(ship.app);
        // The invitation carries no place name and has an expiry later than the event's end, so
        // the place and end time on screen can only come from the events stub.
        ship.server.put("api/targetedoffers/invitations", "{\"Invitations\":[{\"DailyOfferGuestDetailId\":7,\"EventId\":\"E1\","
                + "\"Name\":\"Captain's cocktail\",\"Description\":\"Drinks with the captain.\",\"Icon\":\"\",\"LocationId\":\"L1\","
                + "\"StartTime\":\"2030-03-02T19:00:00\",\"DisplayTime\":\"\",\"ExpiryTime\":\"2030-03-03T00:00:00\"}]}");
        ship.server.put("api/v2/events", "[{\"VoyageDayDate\":\"2030-03-02T00:00:00\",\"Events\":[{\"EventId\":\"E1\","
                + "\"Title\":\"Captain's cocktail\",\"DateTime\":\"2030-03-02T19:00:00\",\"StartTime\":\"2030-03-02T19:00:00\","
                + "\"EndTime\":\"2030-03-02T21:00:00\",\"LocationName\":\"Piano Bar\",\"Target\":\"Activities\"}]}]");
        // The endpoint that receives the invitation's answer; the decline test inspects what it
        // received.
        ship.server.put("api/targetedoffers/Invitations/7", "true");
        ship.server.put("api/VoyageInformation", "[{\"DateTime\":\"2030-03-02T00:00:00\",\"CurrentPort\":\"Nassau\",\"CurrentPortName\":\"Nassau\"}]");
    }

    @After
    public void tearDown() {
        ship.close();
    }

    @Test
    public void invitationIsShownWithItsEventsPlaceAndTimeAndDecliningSendsTheAnswerAndCloses() {
        InvitationTakeoverActivity takeover = Robolectric.buildActivity(InvitationTakeoverActivity.class,
                InvitationTakeoverActivity.Companion.getIntent(ship.app, new NavigatorIntentKey.InvitationTakeOver("7", "E1"))).setup().get();
        // The wait also ends if the screen finishes instead of showing the invitation, so a closed
        // screen does not leave the test waiting.
        Ship.waitFor(() -> takeover.isFinishing() || takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_name) != null);
        // The invitation name is shown upper-cased: "Captain's cocktail" becomes "CAPTAIN'S
        // COCKTAIL".
        assertEquals("CAPTAIN'S COCKTAIL", ((TextView) takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_name)).getText().toString());
        // The event's place, and its time from start to end (not to the invitation's expiry).
        assertEquals("Piano Bar", ((TextView) takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_location)).getText().toString());
        // Only the part after "@" is checked: the event's 19:00 to 21:00 shown as "7:00PM -
        // 9:00PM".
        assertTrue(((TextView) takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_date)).getText().toString().endsWith("@ 7:00PM - 9:00PM"));

        takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_decline).performClick();
        // Waits until the decline's request has reached the answer endpoint before counting
        // requests.
        Ship.waitFor(() -> !ship.server.received("api/targetedoffers/Invitations/7").isEmpty());
        List<ShipAndShoreServer.Received> answers = ship.server.received("api/targetedoffers/Invitations/7");
        // Exactly one answer is sent for one click.
        assertEquals(1, answers.size());
        // The status goes as the string "4", not a number.
        assertTrue(answers.get(0).body().contains("\"OfferStatusId\":\"4\""));
        // The card slides away (the clock moves the animation on), then the take-over closes.
        Ship.waitFor(() -> {
            // Every check runs the main-looper tasks due within another 200 ms, so repeated checks
            // step the slide-away animation forward until the screen finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return takeover.isFinishing();
        });
    }

    @Test
    public void invitationShowsItsTextsOneAfterAnotherAndTheAnswersSideBySide() {
        InvitationTakeoverActivity takeover = Robolectric.buildActivity(InvitationTakeoverActivity.class,
                InvitationTakeoverActivity.Companion.getIntent(ship.app, new NavigatorIntentKey.InvitationTakeOver("7", "E1"))).setup().get();
        Ship.waitFor(() -> takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_name) != null);
        // Lets 500 ms of main-looper time pass so any entry animation ends before positions are
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView name = takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_name);
        TextView location = takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_location);
        TextView description = takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_description);
        TextView accept = takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_accept);
        TextView decline = takeover.findViewById(R.id.tv_fragment_invitation_itemTakeover_decline);

        // Compares the texts pairwise, including name against description, so no two of the three
        // overlap.
        assertTrue(Ship.apart(name, location) && Ship.apart(location, description) && Ship.apart(name, description));
        // The accept button reads as adding to the planner.
        assertEquals(takeover.getString(R.string.invitation_takeover_add_to_planner), accept.getText().toString());
        assertTrue(Ship.apart(accept, decline));
    }
}
