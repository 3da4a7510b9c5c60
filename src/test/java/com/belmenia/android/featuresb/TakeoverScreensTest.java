/*
 * Drives the screens that notifications open, through their real intents. The celebration test
 * serves a celebration payload, runs the celebrations sync and its operation services, and waits
 * for the row in the provider before building the take-over, which reads that row. Closing it
 * leaves nothing to show, so a second take-over with an empty segment finishes at once. The
 * favourites test builds What's Happening from the notification's PendingIntent, then checks that
 * it hands over to the home and stores the event ids as read.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.WhatsHappeningActivity;
import com.belmenia.android.celebration.CelebrationTakeoverActivity;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.services.SyncService2;
import com.belmenia.android.services.synctasks.CelebrationsSyncTask;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What notifications open: the celebration take-over, shown once and closed, and What's Happening. */
@RunWith(RobolectricTestRunner.class)
public class TakeoverScreensTest {

    private Ship ship;

    @Before
    public void setUp() {
        // A new Ship comes first, so the preferences below and the served JSON belong to this
        // test's server.
        ship = new Ship();
        CarnivalPreferenceManager.put("folio_number", "1001");
        CarnivalPreferenceManager.put("voyage_id", "V7");
    }

    @After
    public void tearDown() {
        ship.close();
    }

    @Test
    public void celebrationIsShownWithItsMessageOnceThenClosed() {
        // The feature switch is stored before the sync runs, so both the sync and the take-over
        // find it on.
        ship.configure("TargetedMarketingCelebrationsEnabled", "true");
        // Only CelebrationTakeovers holds an entry, and it has no Description2; the expected
        // message shows that gap as an empty middle line.
        ship.server.put("api/targetedoffers/celebrations", "{\"Offers\":[],\"OfferCards\":[],\"CelebrationTakeovers\":["
                + "{\"SegmentType\":{\"Id\":\"BDAY\",\"Name\":\"Birthday\"},\"Data\":{\"Title\":\"Happy birthday, Pat!\",\"BackgroundColor\":\"#FF8800\","
                + "\"Description1\":\"Cake at eight.\",\"Description3\":\"Enjoy!\"}}]}");
        new CelebrationsSyncTask(ship.app, SyncService2.Task.CelebrationsTask).run();
        ship.runOperations();
        Ship.waitFor(() -> {
            try (Cursor rows = ship.app.getContentResolver().query(CarnivalContentProvider.Uris.CELEBRATION_TABLE, null, null, null, null)) {
                // The take-over is built only after this row is stored, because it reads the table
                // when it starts.
                return rows.getCount() == 1;
            }
        });

        // The intent key carries a notification id and an empty segment; with no segment, the
        // activity looks for a stored celebration not yet shown.
        CelebrationTakeoverActivity takeover = Robolectric.buildActivity(CelebrationTakeoverActivity.class,
                CelebrationTakeoverActivity.Companion.getIntent(ship.app, new NavigatorIntentKey.CelebrationTakeOver("n1", ""))).setup().get();
        // The title view may appear only after setup, so the test waits for it before reading
        // texts.
        Ship.waitFor(() -> takeover.findViewById(R.id.tv_celebration_takeover_title) != null);
        assertEquals("Happy birthday, Pat!", ((TextView) takeover.findViewById(R.id.tv_celebration_takeover_title)).getText().toString());
        assertEquals("Cake at eight.\n\nEnjoy!", ((TextView) takeover.findViewById(R.id.tv_celebration_takeover_message)).getText().toString());
        // performClick runs the close listener directly, without hit-testing.
        takeover.findViewById(R.id.btn_celebration_takeover_close).performClick();
        Ship.waitFor(takeover::isFinishing);

        // Shown once: the next notification without a segment finds none left to show.
        CelebrationTakeoverActivity again = Robolectric.buildActivity(CelebrationTakeoverActivity.class,
                CelebrationTakeoverActivity.Companion.getIntent(ship.app, new NavigatorIntentKey.CelebrationTakeOver("n2", ""))).setup().get();
        // The test does not wait here: with nothing left to show, the activity is already
        // finishing when setup returns.
        assertTrue(again.isFinishing());
    }

    @Test
    public void favouritesNotificationMarksItsEventsReadAndOpensWhatsHappening() {
        // Request code 5 and two event ids; FLAG_IMMUTABLE is the mutability flag newer Android
        // versions require when creating a PendingIntent.
        PendingIntent tap = WhatsHappeningActivity.getPendingIntent(ship.app, 5,
                new ArrayList<>(Arrays.asList("E1", "E2")), PendingIntent.FLAG_IMMUTABLE);
        // getSavedIntent is the intent the shadow kept inside the PendingIntent, so the activity
        // starts exactly as a tap on the notification would start it.
        WhatsHappeningActivity opened = Robolectric.buildActivity(WhatsHappeningActivity.class,
                shadowOf(tap).getSavedIntent()).setup().get();
        assertTrue(opened.isFinishing());
        // The finished activity's next recorded start must be the home, whose extra tells it to
        // open What's Happening.
        Intent home = shadowOf(opened).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("WhatsHappening", home.getStringExtra(HomeActivity.EXTRA_TARGET_FRAGMENT));
        Ship.waitFor(() -> {
            try (Cursor rows = ship.app.getContentResolver().query(CarnivalContentProvider.Uris.READ_NOTIFICATIONS_TABLE, null, null, null, null)) {
                // Two rows, one per event id passed in the intent.
                return rows.getCount() == 2;
            }
        });
    }
}
