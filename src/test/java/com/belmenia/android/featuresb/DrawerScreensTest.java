/*
 * Robolectric tests that open screens reachable from the home, mostly by building HomeActivity
 * with a target-fragment extra, and check what each shows for the data put on the ship's server,
 * in its configuration or in the content provider. Each test gets a new Ship in setUp, closed in
 * tearDown, and registers its server answers before the screen is built. Most checks wait on a
 * condition with Ship.waitFor and read the window's texts with Ship.texts. One test drives an
 * adapter by hand to check how a recycled row is rebound.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.SpaActivity;
import com.belmenia.android.adapters.ClubRegistrationKidListAdapter;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.viewholders.youth.ClubRegistrationKidListViewHolder;
import com.belmenia.cclmuster.ui.SafetyBriefingLandingActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The ship's services the home screen's drawer and tiles open, each showing what the ship holds. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /**
     * Replaced before each test and closed after it; tests reach its server, its app and its
     * configure method through this field.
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
    public void openTimesListsTheVenuesByCategory() {
        // The voyage id is written to preferences before the home is built, so it is already
        // stored when the open-times screen is created.
        CarnivalPreferenceManager.put("voyage_id", "V7");
        // Only the spa carries OpenTime and CloseTime; the bar carries a ready DisplayTime
        // instead.
        ship.server.put("api/youth/opentimes", "[{\"Name\":\"Spa\",\"OpenTime\":\"2026-12-14T08:00:00\",\"CloseTime\":\"2026-12-14T20:30:00\",\"Location\":\"Deck 5\","
                + "\"LocationID\":\"L2\",\"Category\":\"Wellness\"},{\"Name\":\"Atrium Bar\",\"DisplayTime\":\"All day\","
                + "\"Location\":\"Deck 4\",\"LocationID\":\"L1\",\"Category\":\"Bars\"}]");
        HomeActivity home = drawer("OpenTimes");
        // A one-element array, because the lambda can capture only effectively final locals but
        // must hand the found list back to the test.
        RecyclerView[] list = new RecyclerView[1];
        // Both the view and its adapter must exist before the rows are read.
        Ship.waitFor(() -> (list[0] = home.findViewById(R.id.ccl_open_times_list)) != null && list[0].getAdapter() != null);
        List<String> rows = Ship.texts(Ship.laidOut(list[0]));
        // Worked example: the spa has no DisplayTime, so its row must show a time built from 08:00
        // and 20:30 as "8:00am - 8:30pm", while the bar's "All day" is shown as served. The
        // expected list puts the Bars group ahead of Wellness, though the payload lists the spa
        // first, so the order of the groups is checked too. The actual rows serve as the failure
        // message.
        assertEquals(rows.toString(), "[Bars, Atrium Bar, All day, Deck 4, Wellness, Spa, 8:00am - 8:30pm, Deck 5]", rows.toString());
    }

    @Test
    public void safetyBriefingTellsTheGuestIsCheckedIn() {
        // The server answers must be registered before the drawer entry builds the screen.
        guestCheckedInForTheSafetyBriefing();
        HomeActivity home = drawer("SafetyBriefing");
        // Resolved from the muster module's resources, where the string is declared, rather than
        // from the app's R.
        String checkedIn = home.getString(com.belmenia.cclmuster.R.string.ccl_muster_landing_checked_in);
        Ship.waitFor(() -> Ship.texts(home.getWindow().getDecorView()).contains(checkedIn));
    }

    @Test
    public void theSafetyBriefingPageShowsNoChatNoticeWithoutAPurchaseError() {
        guestCheckedInForTheSafetyBriefing();
        // A bare Activity is enough as the starting point, since the landing is started from it
        // rather than from the home.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // As the home's safety briefing banner opens it.
        SafetyBriefingLandingActivity.startActivity(home);
        // The landing the test works with comes from Ship.next, which is given the host and the
        // expected class.
        SafetyBriefingLandingActivity landing = Ship.next(home, SafetyBriefingLandingActivity.class);
        String checkedIn = landing.getString(com.belmenia.cclmuster.R.string.ccl_muster_landing_checked_in);
        // Waiting for the checked-in text first makes the absence check below run only after the
        // screen has loaded its data; checked any earlier, the absence would hold trivially.
        Ship.waitFor(() -> Ship.texts(landing.getWindow().getDecorView()).contains(checkedIn));
        // The purchase folio limit string comes from the shared style module's resources.
        assertFalse(Ship.texts(landing.getWindow().getDecorView()).contains(
                landing.getString(com.belmenia.cclstyle.R.string.ccl_chat_error_purchase_folio_limit)));
    }

    @Test
    public void boltFromTheDrawerHasItsTitle() {
        // The title view is fetched once, and the lambda rereads its text on each check.
        HomeActivity home = drawer("Bolt");
        TextView title = home.findViewById(R.id.action_bar_title);
        // contentEquals compares the resource string with whatever CharSequence type the view
        // holds.
        Ship.waitFor(() -> home.getString(R.string.navmenu_bolt).contentEquals(title.getText()));
    }

    @Test
    public void casinoLandingShowsItsProductFeatureHero() {
        // The configured feature id must match the Id in the product-features payload below for
        // the hero text to be found.
        ship.configure("CasinoProductFeatureId", "casino-pf");
        ship.server.put("api/productfeatures", "[{\"Id\":\"casino-pf\",\"Texts\":[{\"Key\":\"Landing_Hero_Text\","
                + "\"Value\":\"Feeling lucky?\"}]}]");
        HomeActivity home = drawer("Casino");
        // "Feeling lucky?" appears only in the Landing_Hero_Text entry of the served feature.
        Ship.waitFor(() -> Ship.texts(home.getWindow().getDecorView()).contains("Feeling lucky?"));
    }

    @Test
    public void diningShowsTheFoodAndDrinkTabs() {
        // No dining data is registered on the server, so the "no food today" text is expected next
        // to the two tab titles.
        HomeActivity home = drawer("FoodAndDrink");
        // All three strings must be shown at once; the tab titles come from the dining module's
        // resources.
        Ship.waitFor(() -> Ship.texts(home.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                home.getString(com.belmenia.ccldining.R.string.ccl_dining_tab_food), home.getString(com.belmenia.ccldining.R.string.ccl_dining_tab_drink),
                home.getString(R.string.no_food_today))));
    }

    /**
     * Sets up a checked-in guest. It stores the safety feature id, serves that feature with
     * MasCheckInEnabled true, serves an empty voyage-information list and serves a briefing answer
     * with SafetyBriefingCheckedIn true. Callers run it before building the screen.
     */
    private void guestCheckedInForTheSafetyBriefing() {
        ship.configure("SafetyProductFeatureId", "safety-pf");
        ship.server.put("api/productfeatures", "[{\"Id\":\"safety-pf\",\"ConfigurationParameters\":[{\"Key\":\"MasCheckInEnabled\",\"Value\":\"true\"}]}]");
        ship.server.put("api/VoyageInformation", "[]");
        ship.server.put("api/guest/SafetyBriefing", "{\"SafetyBriefingCheckedIn\":true}");
    }

    @Test
    public void kidsClubsListTheClubsOfTheGuestsKidsAboveTheOtherClubs() {
        // Each club is stored with its age group id. The kid served below is in A1, so Camp Little
        // is her club and Circle C is another club.
        club("Kids", "Camp Little", "A1", "3-5");
        club("Teens", "Circle C", "A2", "12-14");
        ship.server.put("api/youth/registration", "{\"IsGuardian\":true,\"Kids\":[{\"FirstName\":\"Mia\",\"LastName\":\"Lopez\","
                + "\"CurrentAgeGroupId\":\"A1\",\"LastCheckingStatus\":\"IN\"}]}");
        HomeActivity home = drawer("KidsAndTeens");
        // Both lists must be shown before their layout is checked.
        Ship.waitFor(() -> home.findViewById(R.id.rv_your_kids_camps).isShown() && home.findViewById(R.id.rv_all_camps).isShown());
        // Ship.frame runs before the positions of the two sections are compared.
        Ship.frame(home);
        // The two section containers are compared with Ship.apart.
        assertTrue(Ship.apart(home.findViewById(R.id.rl_your_kids), home.findViewById(R.id.rl_all_camps)));
    }

    @Test
    public void aKidRowReboundForARegisteredKidKeepsShowingRegistrationComplete() {
        club("Kids", "Camp Little", "A1", "3-5");
        // Mia and Leo both have status REGISTERED, but only Leo has RegistrationCompleted true, so
        // their rows must differ in which registration container they show.
        ship.server.put("api/youth/registration", "{\"IsGuardian\":true,\"Kids\":[{\"FirstName\":\"Mia\",\"LastName\":\"Lopez\","
                + "\"CurrentAgeGroupId\":\"A1\",\"LastCheckingStatus\":\"REGISTERED\"},{\"FirstName\":\"Leo\",\"LastName\":\"Lopez\","
                + "\"CurrentAgeGroupId\":\"A1\",\"LastCheckingStatus\":\"REGISTERED\",\"RegistrationCompleted\":true}]}");
        HomeActivity home = drawer("KidsAndTeens");
        RecyclerView[] kids = new RecyclerView[1];
        // Two children means both kids' rows are bound, and the one-element array carries the list
        // out of the lambda.
        Ship.waitFor(() -> (kids[0] = home.findViewById(R.id.registration_rv_kids)) != null && kids[0].getChildCount() == 2);
        ClubRegistrationKidListAdapter adapter = (ClubRegistrationKidListAdapter) kids[0].getAdapter();
        // Row 0's holder is reused for both bindings below, as when a recycled view is rebound.
        ClubRegistrationKidListViewHolder row = (ClubRegistrationKidListViewHolder) kids[0].findViewHolderForAdapterPosition(0);
        // The row is bound for Mia (unregistered, her club's location lookup starts), then recycled for Leo (registered).
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The handler set just above makes Rx work that asks for Schedulers.io() run on the
        // calling thread through trampoline, so the lookup started by Mia's bind runs during the
        // bindings.
        try {
            // Mia's bind runs first, then Leo's on the same holder; the assertions check only
            // Leo's final state.
            adapter.onBindViewHolder(row, 0);
            adapter.onBindViewHolder(row, 1);
        } finally {
            // Resetting the handler in finally restores the default IO scheduler for later tests,
            // even when a bind throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Runs what the bindings posted to the main looper, so any late result of Mia's lookup
        // lands before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // Leo's row must show the completed container and hide the online one, whatever Mia's bind
        // left in the holder.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.kid_container_registration_complete).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.kid_container_registration_online).getVisibility());
    }

    /**
     * Inserts one club row and one age row through the content resolver; both rows carry the same
     * target.
     */
    private void club(String target, String name, String ageGroupId, String ages) {
        ContentValues club = new ContentValues();
        club.put("target", target);
        club.put("long_name", name);
        club.put("spms_age_club_id", ageGroupId);
        ship.app.getContentResolver().insert(CarnivalContentProvider.Uris.CLUB_TABLE, club);
        ContentValues age = new ContentValues();
        age.put("target", target);
        age.put("display_age", ages);
        ship.app.getContentResolver().insert(CarnivalContentProvider.Uris.CLUB_AGE_TABLE, age);
    }

    private HomeActivity drawer(String entry) {
        // EXTRA_TARGET_FRAGMENT names the drawer entry the home opens with.
        Intent intent = new Intent(ship.app, HomeActivity.class).putExtra(HomeActivity.EXTRA_TARGET_FRAGMENT, entry);
        // setup drives the activity through create, start and resume, so the screen is visible
        // when it is returned.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    @Test
    public void spaTileOpensTheSpaLandingPage() {
        // The spa landing is started from a bare activity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Companion is the Kotlin companion object that holds SpaActivity's start.
        SpaActivity.Companion.start(home);
        SpaActivity spa = Ship.next(home, SpaActivity.class);
        assertEquals(spa.getString(R.string.spa_title), ((TextView) spa.findViewById(R.id.spa_landing_page_title)).getText().toString());
    }
}
