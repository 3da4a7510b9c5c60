/*
 * Robolectric tests for screens started from other screens: a club's detail page and the rules
 * page it opens, the chat list as a single-purpose screen and as a pager page, and the dialog the
 * chat service starts for its connection status. Each test builds a new Ship, and rule rows go
 * into the content provider before the club page opens. The chat-service test binds the service
 * instance it built, so bindService calls for that component reach it. The activities started
 * along the way are built from their intents, and their views are then checked or clicked.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.TextView;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.ClubDetailActivity;
import com.belmenia.android.activities.RulesAndRegulationsActivity;
import com.belmenia.android.activities.SinglePurposeActivity;
import com.belmenia.android.debug.NetworkStatusDialogActivity;
import com.belmenia.android.fragments.PeopleFragment;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.viewmodels.youth.ClubEntity;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Screens opened from other screens: a club's rules, the chat list on its own, the chat connection's status. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    /**
     * Replaced before each test and closed after it.
     */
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
    public void clubPageOpensTheRulesOfItsAgeGroup() {
        // Two rules for Kids under one rule set and one for Teens; the club page below is for
        // Kids, so only the first set may appear.
        rule("Kids", "Check-in", "Sign in", "A parent signs the child in.");
        rule("Kids", "Check-in", "Sign out", "Only a listed adult signs out.");
        rule("Teens", "Curfew", "Late night", "Teens leave by 1 am.");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The entity carries "Kids" and the age text "3-5"; the other values are left null.
        ClubDetailActivity.startClubDetailsActivity(host, new ClubEntity("3-5", null, "Camp Little", "Kids", null, null,
                "Games", null, null, null, null, null, null));
        ClubDetailActivity club = Ship.next(host, ClubDetailActivity.class);
        android.view.View[] rules = new android.view.View[1];
        // The rules link is looked up on each check until the page has inflated it, and the array
        // carries it out of the lambda.
        Ship.waitFor(() -> (rules[0] = club.findViewById(R.id.tv_rules_regulations_view_container)) != null);
        // Advances the main looper by 100 ms so posted layout work runs before positions are
        // compared.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        android.view.View title = club.findViewById(R.id.tv_club_detail_title);
        // The title must be apart from both the activities button and the description.
        assertTrue(Ship.apart(title, club.findViewById(R.id.btn_view_activities)));
        assertTrue(Ship.apart(title, club.findViewById(R.id.tv_club_detail_description)));
        // Tapping the rules link starts the rules page, which is fetched next.
        rules[0].performClick();

        RulesAndRegulationsActivity page = Ship.next(club, RulesAndRegulationsActivity.class);
        // The rule set's name showing marks that the rules have loaded.
        Ship.waitFor(() -> Ship.texts(page.getWindow().getDecorView()).contains("Check-in"));
        List<String> shown = Ship.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Sign in", "Sign out")));
        // Curfew belongs to the Teens set, so its absence shows that the page keeps only the
        // club's target.
        assertFalse(shown.toString(), shown.contains("Curfew"));
    }

    @Test
    public void chatIconOpensTheChatListOnItsOwn() {
        // The navigator builds the intent for the single-purpose chat key, and the screen is built
        // from that intent.
        Intent intent = new SinglePurposeActivity.SinglePurposeActivityChatNavigator()
                .getIntent(ship.app, NavigatorIntentKey.HubAppSinglePurposeChat.INSTANCE);
        SinglePurposeActivity screen = Robolectric.buildActivity(SinglePurposeActivity.class, intent).setup().get();
        // The container must hold a PeopleFragment, not just any fragment.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.single_purpose_fragment_container) instanceof PeopleFragment);
        assertTrue(Ship.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.people)));
    }

    @Test
    public void theChatListAsAPagersPageShowsItsSearch() {
        // A bare FragmentActivity hosts a pager created in code, so the chat list is shown as a
        // pager page rather than as its own screen.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = new androidx.viewpager.widget.ViewPager(host);
        // The pager needs an id because FragmentPagerAdapter builds the tags of the fragments it
        // adds from the container's id.
        pager.setId(android.view.View.generateViewId());
        host.setContentView(pager);
        PeopleFragment people = PeopleFragment.newInstance();
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter use the older visibility-hint callbacks
        // rather than holding pages that are not current at STARTED.
        pager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(host.getSupportFragmentManager(),
                androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            // A single page that always holds the one fragment created above.
            @Override public int getCount() { return 1; }
            @Override public androidx.fragment.app.Fragment getItem(int position) { return people; }
        });

        // Once the fragment is resumed, its view exists.
        Ship.waitFor(() -> people.isResumed());
        assertTrue(people.getView().findViewById(R.id.chat_id) != null);
    }

    @Test
    public void connectionStatusOffersAReconnectWhileChatIsDown() {
        // Built with the ShowConnectionStatus action in its intent and only created here; the
        // command is delivered below, once binding is wired.
        ServiceController<XMPPChatService> chat = Robolectric.buildService(XMPPChatService.class,
                new Intent(ship.app, XMPPChatService.class).setAction(XMPPChatService.Action.ShowConnectionStatus.name())).create();
        try {
            // Robolectric returns this binder for bindService calls to the chat service's
            // component, so binds reach the instance built above.
            shadowOf(ship.app).setComponentNameAndServiceForBindService(
                    new ComponentName(ship.app, XMPPChatService.class), chat.get().onBind(null));
            // startCommand delivers the intent with flags 0 and start id 1.
            chat.startCommand(0, 1);
            // peek leaves the intent in the queue, so getNextStartedActivity takes it next.
            Ship.waitFor(() -> shadowOf(ship.app).peekNextStartedActivity() != null);
            Intent intent = shadowOf(ship.app).getNextStartedActivity();
            assertEquals(NetworkStatusDialogActivity.class.getName(), intent.getComponent().getClassName());
            // The dialog is built from the very intent the service started.
            NetworkStatusDialogActivity dialog = Robolectric.buildActivity(NetworkStatusDialogActivity.class, intent).setup().get();
            assertEquals("Connected to chat? false", ((TextView) dialog.findViewById(R.id.network_status)).getText().toString());
            // While chat is down the reconnect button must be enabled.
            assertTrue(dialog.findViewById(R.id.reconnect_button).isEnabled());
            dialog.findViewById(R.id.reconnect_button).performClick();

            // Drains started services until one carries the ConnectToServer action; the loop body
            // is empty because the condition does the work.
            Intent started;
            while ((started = shadowOf(ship.app).getNextStartedService()) != null
                    && !XMPPChatService.Action.ConnectToServer.name().equals(started.getAction())) {
                // other services the app started
            }
            // If no service matched, started is null here and this line fails the test with a
            // NullPointerException.
            assertEquals(XMPPChatService.class.getName(), started.getComponent().getClassName());
            // The reconnect tap must also close the dialog.
            assertTrue(dialog.isFinishing());
        } finally {
            // Destroying in finally ends the service even when an assertion fails.
            chat.destroy();
        }
    }

    /**
     * Inserts one rule row; every rule shares the club id "C1", so only the target and the rule
     * set tell them apart.
     */
    private void rule(String target, String set, String name, String description) {
        ContentValues values = new ContentValues();
        values.put("target", target);
        values.put("rule_set_name", set);
        values.put("rule_name", name);
        values.put("description", description);
        values.put("spms_club_id", "C1");
        ship.app.getContentResolver().insert(CarnivalContentProvider.Uris.CLUB_RULE_TABLE, values);
    }
}
