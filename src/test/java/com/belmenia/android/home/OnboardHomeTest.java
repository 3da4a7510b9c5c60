/*
 * Robolectric tests that follow the guest from the folio login into the home. Each test registers
 * a guest and the API answers it needs on a local ShipAndShoreServer and points the app's server
 * set at it. It then drives FolioLoginActivity, builds HomeActivity from the intent the login
 * started, and checks the drawer, the tiles, the settings and the screens they open. Async work is
 * driven by hand: idle runs the OperationService and ConfigurationService intents the app started
 * and then advances the main looper, and waitUntil repeats that until a condition holds or 10
 * seconds pass. configureShip serves the ship configuration and runs its sync and job; tests call
 * it before logging in.
 */
package com.belmenia.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.FolioLoginActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.PrecruiseSplashScreenActivity;
import com.belmenia.android.activities.ShoreExDetailsActivity;
import com.belmenia.android.contracts.HomeContract;
import com.belmenia.android.debug.LoginValues;
import com.belmenia.android.fragments.AppSettingsFragment;
import com.belmenia.android.interactors.ToolbarInteractor;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.modularization.integration.chat.ChatIntegration;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.presenters.HomePresenter;
import com.belmenia.android.services.ConfigurationJobService;
import com.belmenia.android.services.ConfigurationService;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.cclcommonfeature.background.services.foreground.CclForegroundService;
import com.belmenia.cclevent.EventTestKit;
import com.belmenia.standin.ShipAndShoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import io.pivotal.arca.service.OperationService;

/**
 * The onboard home from the app's start: the folio login against the stand-in ship, then the
 * home with its drawer and settings, as the login leaves them.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardHomeTest {

    /**
     * The folio of the guest registered in setUp.
     */
    private static final String FOLIO = "4711";
    /**
     * Typed into the birth-date field; setUp registers the guest with "0307", the same digits
     * without the slash.
     */
    private static final String BIRTH_DATE = "03/07";

    /**
     * Started in setUp and closed in tearDown; tests add answers with put and read the requests it
     * got with received.
     */
    private ShipAndShoreServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Sticky events are cleared so that none posted by an earlier test in this JVM reach this
        // test's screens.
        EventBus.getDefault().removeAllStickyEvents();
        server = new ShipAndShoreServer().start();
        // The CUSTOM server set, with the server's url for both addresses, sends the app's
        // requests to this server.
        LoginValues.setCurrentServerSet(LoginValues.ServerSet.CUSTOM, server.url(), server.url());
        // The shared client instance is cleared right after the server set changes.
        CarnivalRetrofitClient.clearInstance();
        // The voyage dates come from ship time rather than the device clock, so the voyage spans
        // the ship's current day.
        Calendar day = EventBusUtils.getShipTime().getShipTimeCalendar();
        String start = DateUtils.getFormattedStringFromCalendar(day, "yyyy-MM-dd");
        // The end is three days after the start, so the voyage is under way on the ship's day.
        day.add(Calendar.DATE, 3);
        String end = DateUtils.getFormattedStringFromCalendar(day, "yyyy-MM-dd");
        // Registers the guest the tests log in as; FirstName and LastName come back as the stored
        // "Ana Lopez", and VoyageId "V1" is what the shore-excursion URL later carries.
        server.addGuest("{\"FolioNumber\":\"" + FOLIO + "\",\"FirstName\":\"Ana\",\"LastName\":\"Lopez\",\"ChatId\":\"ana4711\","
                + "\"VoyageId\":\"V1\",\"VoyageStartDate\":\"" + start + "\",\"VoyageEndDate\":\"" + end + "\"}", "0307");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void folioLoginWithTheGuestReachesTheHome() {
        // The configuration is served and synced before the login runs.
        configureShip();
        FolioLoginActivity login = Robolectric.buildActivity(FolioLoginActivity.class).setup().get();
        Intent home = logIn(login, FOLIO);

        assertNotNull("no home after the login", home);
        // Exactly one Login request reached the server.
        assertEquals(1, server.received("api/Login").size());
        // The full name is the first and last names joined by a space.
        assertEquals("Ana Lopez", CarnivalPreferenceManager.get("user_full_name", ""));
        // A non-empty session key marks a signed-in guest.
        assertFalse(CarnivalPreferenceManager.get("session_key", "").isEmpty());
    }

    @Test
    public void wrongFolioIsRefused() {
        configureShip();
        FolioLoginActivity login = Robolectric.buildActivity(FolioLoginActivity.class).setup().get();
        // 9999 is not a registered folio, so logIn returns null once the error is shown.
        Intent home = logIn(login, "9999");

        assertNull(home);
        TextView error = login.findViewById(R.id.tv_folio_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The device is connected, so the refusal is told as such rather than as a missing network.
        assertEquals(app.getString(R.string.unable_to_login_message), error.getText().toString());
        // The loading overlay must be hidden again after the refusal.
        assertEquals(View.GONE, login.findViewById(R.id.transparent_overlay).getVisibility());
        // No session key is stored.
        assertNull(CarnivalPreferenceManager.get("session_key"));
    }

    @Test
    public void loginIsEnabledOnlyWithAFolioNumberAndAPickedDate() {
        // There is no configureShip here; the button's state depends only on the two inputs.
        FolioLoginActivity login = Robolectric.buildActivity(FolioLoginActivity.class).setup().get();
        View button = login.findViewById(R.id.btn_folio_login);
        assertFalse("enabled with both fields empty", button.isEnabled());

        ((TextView) login.findViewById(R.id.input_folio_number)).setText(FOLIO);
        // Opens the birth-date picker; the folio field is already filled.
        login.findViewById(R.id.btn_input_foilio_dob).performClick();
        // Lets the picker fragment be added before it is looked up.
        idle();
        // The picker is found by the tag that FolioLoginActivity's companion provides.
        Fragment picker = login.getSupportFragmentManager().findFragmentByTag(FolioLoginActivity.Companion.getTAG());
        // Accepting the picker's current date counts as a picked date.
        picker.requireView().findViewById(R.id.accept_birthdate).performClick();
        // The button is enabled only now, with both fields set.
        assertTrue(button.isEnabled());
    }

    @Test
    public void drawerListsItsEntriesAndOpensOne() {
        HomeActivity home = openHome();
        ListView list = home.findViewById(R.id.nav_drawer_list);
        // Waiting for the Settings row, the one used below, means the drawer has been filled.
        waitUntil(() -> drawerRow(list, app.getString(R.string.navmenu_settings)) != null);

        assertNotNull(drawerRow(list, app.getString(R.string.navmenu_home)));
        assertNotNull(drawerRow(list, app.getString(R.string.navmenu_good_to_know)));
        // The new account summary is hidden unless configured, so only the sail and sign entry is listed.
        assertNull(drawerRow(list, app.getString(R.string.navmenu_account_summary)));

        // The footer tells the manifest's version.
        assertEquals(app.getString(R.string.app_version, "1.0", 1),
                ((TextView) home.findViewById(R.id.nav_drawer_app_version)).getText().toString());

        // performItemClick takes the row, its position and an id; the id passed is 0.
        View row = drawerRow(list, app.getString(R.string.navmenu_settings));
        list.performItemClick(row, list.getPositionForView(row), 0);
        idle();
        // The content frame must now hold the settings fragment.
        assertTrue(shown(home) instanceof AppSettingsFragment);
    }

    @Test
    public void eachScreensTitleIsKeptWhenItsLookupAnswersAtOnce() {
        // Records the first argument of each call made to the fake view, which is the title it is
        // given.
        List<String> shown = new ArrayList<>();
        // The toolbar fake returns its third argument, so each lookup answers at once with the
        // "Casino i" title passed in.
        HomePresenter presenter = new HomePresenter(
                EventTestKit.fakeOf(HomeContract.View.class, (method, args) -> shown.add((String) args.get(0))),
                EventTestKit.fakeOf(ToolbarInteractor.class, (method, args) -> args.get(2)),
                new ChatIntegration(EventTestKit.preferences()));
        // Screens opened one after another on a busy device (every core working), each title answered
        // at once, so a lookup often finishes before the main thread has stored it.
        java.util.concurrent.atomic.AtomicBoolean busy = new java.util.concurrent.atomic.AtomicBoolean(true);
        // One spinning thread per core keeps every core busy until busy is cleared, so the lookup
        // and the main thread compete for time.
        for (int core = 0; core < Runtime.getRuntime().availableProcessors(); core++) {
            new Thread(() -> { while (busy.get()) Thread.onSpinWait(); }).start();
        }
        try {
            // 300 screens are opened in turn; each waits for its lookup job to complete, idling
            // the main looper meanwhile, before the next one starts.
            for (int i = 0; i < 300; i++) {
                presenter.getTitleToolbar("casino", "title", "Casino " + i);
                kotlinx.coroutines.Job lookup = presenter.getTitleToolBarRequest();
                while (!lookup.isCompleted()) shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Clearing busy in finally ends the spinning threads even if the loop throws.
            busy.set(false);
        }
        // Each of the 300 lookups must have reached the view; any title lost between the lookup
        // and the main thread lowers the count.
        assertEquals(300, shown.size());
    }

    @Test
    public void aRecreatedHomeKeepsTheDrawerScreenTheGuestWasOn() {
        configureShip();
        Intent intent = logIn(Robolectric.buildActivity(FolioLoginActivity.class).setup().get(), FOLIO);
        assertNotNull("no home after the login", intent);
        // The home is built from the intent the login started.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // Planner is opened directly rather than through the drawer.
        controller.get().navigateToFragment(com.belmenia.android.models.DrawerItem.DrawerItemType.Planner);
        idle();
        // recreate destroys and rebuilds the activity as a configuration change would, and idle
        // then lets the restored fragment attach.
        controller.recreate();
        idle();
        // The restored fragment's tag must still be "Planner".
        assertEquals("Planner", shown(controller.get()).getTag());
    }

    @Test
    public void goodToKnowShowsTheDaysNotesAsCards() {
        // The days come from ship time, so today's notes match the ship's day.
        Calendar day = EventBusUtils.getShipTime().getShipTimeCalendar();
        String today = DateUtils.getFormattedStringFromCalendar(day, "yyyy-MM-dd");
        day.add(Calendar.DATE, 1);
        String tomorrow = DateUtils.getFormattedStringFromCalendar(day, "yyyy-MM-dd");
        // Two notes for today and one for tomorrow; only today's may appear as cards, in the order
        // served.
        server.put("api/fyi", "[{\"Date\":\"" + today + "T00:00:00\",\"Fyis\":[{\"Title\":\"Dress code\",\"Description\":\"<p>Elegant night</p>\"},"
                + "{\"Title\":\"Tender\",\"Description\":\"<p>Tickets on deck 4</p>\"}]},"
                + "{\"Date\":\"" + tomorrow + "T00:00:00\",\"Fyis\":[{\"Title\":\"Port day\",\"Description\":\"<p>All ashore</p>\"}]}]");
        HomeActivity home = openHome();
        ListView list = home.findViewById(R.id.nav_drawer_list);
        waitUntil(() -> drawerRow(list, app.getString(R.string.navmenu_good_to_know)) != null);
        View row = drawerRow(list, app.getString(R.string.navmenu_good_to_know));
        list.performItemClick(row, list.getPositionForView(row), 0);

        List<String> cards = new ArrayList<>();
        waitUntil(() -> {
            // Cleared on every check so that retries do not add the titles again.
            cards.clear();
            // The fragment or its view may not exist yet while the home switches screens.
            if (shown(home) != null && shown(home).getView() != null) {
                List<View> found = new ArrayList<>();
                collect(shown(home).getView(), com.belmenia.cclcommonfeature.R.id.ccl_expandable_card_item_title, found);
                for (View v : found) {
                    cards.add(((TextView) v).getText().toString());
                }
            }
            // Any card ends the wait, and the assertion below then checks the exact titles.
            return !cards.isEmpty();
        });
        // "Port day" belongs to tomorrow and must not be shown.
        assertEquals(java.util.Arrays.asList("Dress code", "Tender"), cards);
    }

    @Test
    public void homeShowsTheGuestsInAppNotifications() {
        // Two notifications, both delivered on channel 1.
        server.put("api/notifications/channeled", "[{\"Id\":\"11\",\"Type\":\"Info\",\"Content\":\"Spa day: half price\","
                + "\"DeliveryChannels\":[{\"ChannelId\":1}]},{\"Id\":\"12\",\"Type\":\"Info\",\"Content\":\"Late check-out at the desk\","
                + "\"DeliveryChannels\":[{\"ChannelId\":1}]}]");
        HomeActivity home = openHome();
        // The notification jobs of the foreground service that the login starts fetch them.
        ServiceController<CclForegroundService> jobs = Robolectric.buildService(CclForegroundService.class).create().startCommand(0, 1);
        try {
            waitUntil(() -> shows(home, "Spa day: half price") && shows(home, "Late check-out at the desk"));
            assertTrue(shows(home, "Spa day: half price"));
            assertTrue(shows(home, "Late check-out at the desk"));
        } finally {
            // The service is destroyed in finally so its jobs stop with the test.
            jobs.destroy();
        }
    }

    @Test
    public void signOutFromSettingsReturnsToTheSplash() {
        signOutFromSettings(openHome());

        // Takes the next started splash activity, passing over any others started before it.
        Intent next = nextActivity(PrecruiseSplashScreenActivity.class);
        assertNotNull("logout did not return to the splash", next);
        // Signing out removed the session key.
        assertNull(CarnivalPreferenceManager.get("session_key"));
    }

    @Test
    public void changeEndpointAcceptedUnchangedKeepsTheStoredServerSet() {
        HomeActivity home = openHome();
        // Switched after the home is open, to a named server set that still points at this test's
        // server.
        LoginValues.setCurrentServerSet(LoginValues.ServerSet.CARNIVAL_VR_MIAMI, server.url(), server.url());
        // Preview mode is turned on before Settings is opened.
        CarnivalPreferenceManager.put("is_in_preview_mode", true);
        home.navigateToFragment(com.belmenia.android.models.DrawerItem.DrawerItemType.Settings);
        idle();
        ListView options = ((AppSettingsFragment) shown(home)).requireView().findViewById(R.id.app_settings_list);
        View change = drawerRow(options, app.getString(R.string.change_endpoint));
        options.performItemClick(change, options.getPositionForView(change), 0);
        idle();
        // Accepts the dialog without changing the choice.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The stored set name must still be the one set above.
        assertEquals(LoginValues.ServerSet.CARNIVAL_VR_MIAMI.name(), CarnivalPreferenceManager.get("current_serverset", ""));
    }

    @Test
    public void aCrewMembersSignOutLeavesNoCrewFolioOrAgeForTheNextGuest() {
        Calendar day = EventBusUtils.getShipTime().getShipTimeCalendar();
        String start = DateUtils.getFormattedStringFromCalendar(day, "yyyy-MM-dd");
        day.add(Calendar.DATE, 3);
        // A second guest, "4712", with FolioType "C" and Age "40"; logging in as this guest makes
        // the app treat them as a crew member.
        server.addGuest("{\"FolioNumber\":\"4712\",\"FirstName\":\"Ben\",\"LastName\":\"Cruz\",\"ChatId\":\"ben4712\",\"FolioType\":\"C\","
                + "\"Age\":\"40\",\"VoyageId\":\"V1\",\"VoyageStartDate\":\"" + start + "\",\"VoyageEndDate\":\""
                + DateUtils.getFormattedStringFromCalendar(day, "yyyy-MM-dd") + "\"}", "0307");
        configureShip();
        Intent intent = logIn(Robolectric.buildActivity(FolioLoginActivity.class).setup().get(), "4712");
        // The login must have started the home and stored crew status.
        assertTrue("the crew member was not signed in as crew", intent != null && CarnivalPreferenceManager.isCrewMember());
        // Signs out from the home that the crew login started.
        signOutFromSettings(Robolectric.buildActivity(HomeActivity.class, intent).setup().get());

        assertNotNull("logout did not return to the splash", nextActivity(PrecruiseSplashScreenActivity.class));
        // The crew flag is gone and the stored age is empty, so the next guest starts without
        // them.
        assertFalse(CarnivalPreferenceManager.isCrewMember());
        assertEquals("", CarnivalPreferenceManager.get(CarnivalPreferenceManager.AGE, ""));
    }

    /** Settings, "Sign out", then the overlay's confirm. */
    private void signOutFromSettings(HomeActivity home) {
        // Settings is opened directly rather than from the drawer.
        home.navigateToFragment(com.belmenia.android.models.DrawerItem.DrawerItemType.Settings);
        idle();
        AppSettingsFragment settings = (AppSettingsFragment) shown(home);
        ListView options = settings.requireView().findViewById(R.id.app_settings_list);
        View signOut = drawerRow(options, app.getString(R.string.sign_out));
        options.performItemClick(signOut, options.getPositionForView(signOut), 0);
        idle();
        // The confirm overlay is a child fragment of the settings screen, found by its tag.
        Fragment overlay = settings.getChildFragmentManager().findFragmentByTag(
                com.belmenia.android.dialogs.CarnivalActionOverlay.FRAGMENT_TAG);
        overlay.requireView().findViewById(R.id.btn_action).performClick();
        // idle lets the work the confirm started run before callers check the result.
        idle();
    }

    @Test
    public void homeTilesAndOfferCardsShowWhatTheShipHolds() {
        // Today's date in ship time keeps the weather and the greeting on the ship's day.
        String today = DateUtils.getFormattedStringFromCalendar(EventBusUtils.getShipTime().getShipTimeCalendar(), "yyyy-MM-dd");
        // Both temperatures are 23.6, so the tile shows "24" whichever unit it picks; the wait
        // below is on that rounded value.
        server.put("api/VoyageInformation", "[{\"DateTime\":\"" + today + "T00:00:00\",\"TemperatureF\":\"23.6\","
                + "\"TemperatureC\":\"23.6\",\"WeatherDescription\":\"Sunny\"}]");
        // One celebration offer, valid over a wide window, with a matching offer card whose front
        // title is "Spa credit".
        server.put("api/targetedoffers/celebrations", "{\"Offers\":[{\"SegmentOfferId\":\"S1\",\"TargetedOfferGuestId\":\"G1\","
                + "\"TargetedOfferId\":\"T1\",\"SegmentOfferName\":\"Spa credit\",\"OfferAmount\":\"25\","
                + "\"StartTime\":\"2020-01-01T00:00:00\",\"ExpiryTime\":\"2099-01-01T00:00:00\"}],"
                + "\"OfferCards\":[{\"SegmentOffer\":{\"Id\":\"S1\",\"Name\":\"Spa credit\"},"
                + "\"FrontData\":{\"Title\":\"Spa credit\",\"BackgroundColor\":\"#0D2B5E\"},\"BackData\":{\"Title\":\"Enjoy\"}}],\"CelebrationTakeovers\":[]}");
        // One welcome message whose display window runs from long ago to far ahead, so it is
        // current now.
        server.put("api/v2/WelcomeMessage", "[{\"StartDisplayTime\":\"2014-07-02T00:00:00-0400\",\"EndDisplayTime\":\"2099-01-01T00:00:00-0400\",\"Greeting\":\"Good morning, Ana\","
                + "\"Label1\":\"Nassau\",\"Description1\":\"All aboard by 9:30 pm\"}]");
        // Nothing else is on board that day.
        for (String path : new String[]{"api/events/attendance", "api/promotions", "api/program/status",
                "api/targetedoffers/youmaylike", "api/WhatsHappening/Events", "api/WhereToEat/Events", "api/events"}) {
            server.put(path, "[]");
        }
        // The excursions answer is an object with an empty Items list, not a bare array.
        server.put("api/recomendedExcursions", "{\"Items\":[]}");
        // Celebrations (the offers) are on in the ship's configuration.
        configureShip("TargetedMarketingCelebrationsEnabled", "true");
        Intent intent = logIn(Robolectric.buildActivity(FolioLoginActivity.class).setup().get(), FOLIO);
        assertNotNull("no home after the login", intent);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ListView list = home.findViewById(R.id.home_page_list);
        // The weather tile showing "24" marks the home's data as loaded.
        waitUntil(() -> "24".equals(text(list, R.id.tv_tile_weather_content)));
        assertEquals("24", text(list, R.id.tv_tile_weather_content));
        // The welcome greeting stands above its description.
        View greeting = shown(list, R.id.tv_tile_greeting);
        View description = shown(list, R.id.tv_tile_description1);
        assertEquals("Good morning, Ana", ((TextView) greeting).getText().toString());
        // Positions are window coordinates, so bottom <= top means the greeting ends where the
        // description starts or above it.
        assertTrue(place(greeting).bottom <= place(description).top);
        // The weather tile's title stands above the temperature.
        assertTrue(place(shown(list, R.id.tv_tile_weather_title)).bottom <= place(shown(list, R.id.tv_tile_weather_content)).top);

        // The offer cards are on the Profile screen.
        home.navigateToFragment(com.belmenia.android.models.DrawerItem.DrawerItemType.Profile);
        waitUntil(() -> shown(home).getView() != null);
        // requireView is cast because text takes a ViewGroup.
        assertEquals("Spa credit", text((android.view.ViewGroup) shown(home).requireView(), R.id.offer_front_title));
    }

    @Test
    public void homeGreetsWithTheWelcomeMessageOfTheCurrentTimeNotALaterOne() {
        // Every other home source answers empty, leaving only the greeting tile to check.
        for (String path : new String[]{"api/VoyageInformation", "api/events/attendance", "api/promotions", "api/program/status",
                "api/targetedoffers/youmaylike", "api/WhatsHappening/Events", "api/WhereToEat/Events", "api/events"}) {
            server.put(path, "[]");
        }
        server.put("api/recomendedExcursions", "{\"Items\":[]}");
        // Two messages: one current, one whose window starts in a later year; only the current one
        // may be shown.
        server.put("api/v2/WelcomeMessage", "[{\"StartDisplayTime\":\"2014-07-02T00:00:00-0400\",\"EndDisplayTime\":\"2099-01-01T00:00:00-0400\","
                + "\"Greeting\":\"Good morning, Ana\"},{\"StartDisplayTime\":\"2099-01-01T00:00:00-0400\","
                + "\"EndDisplayTime\":\"2099-01-02T00:00:00-0400\",\"Greeting\":\"Happy new year\"}]");
        HomeActivity home = openHome();
        ListView list = home.findViewById(R.id.home_page_list);
        // Either greeting ends the wait, so a wrong greeting fails the assertion below at once
        // rather than after 10 s.
        waitUntil(() -> "Good morning, Ana".equals(text(list, R.id.tv_tile_greeting)) || "Happy new year".equals(text(list, R.id.tv_tile_greeting)));

        assertEquals("Good morning, Ana", text(list, R.id.tv_tile_greeting));
    }

    @Test
    public void homeCarouselShowsTheShipsShoreExcursions() {
        String today = DateUtils.getFormattedStringFromCalendar(EventBusUtils.getShipTime().getShipTimeCalendar(), "yyyy-MM-dd");
        for (String path : new String[]{"api/VoyageInformation", "api/v2/WelcomeMessage", "api/events/attendance", "api/promotions",
                "api/program/status", "api/targetedoffers/youmaylike", "api/WhatsHappening/Events", "api/WhereToEat/Events", "api/events"}) {
            server.put(path, "[]");
        }
        // One port day today, with a single excursion, "Reef snorkel".
        server.put("api/recomendedExcursions", "{\"Items\":[{\"PortDetails\":{\"Date\":\"" + today + "T00:00:00\",\"Code\":\"NAS\","
                + "\"Number\":\"2\",\"Day\":\"2\",\"Name\":\"Nassau\",\"Priority\":\"1\"},\"Excursions\":[{\"ShoreExName\":\"Reef snorkel\","
                + "\"PreSaleId\":\"PS9\",\"PortNumber\":\"2\",\"PortName\":\"Nassau\",\"AdultPrice\":\"49\",\"ChildPrice\":\"29\",\"Priority\":\"1\"}]}]}");
        // The URL the carousel title opens starts with this configured value.
        configureShip("ShoreExUrl", "https://excursions.example/shorex/");
        Intent intent = logIn(Robolectric.buildActivity(FolioLoginActivity.class).setup().get(), FOLIO);
        assertNotNull("no home after the login", intent);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ListView list = home.findViewById(R.id.home_page_list);
        // Waits until the rows have settled and hold a SHOREX_HOME_CAROUSEL row before any row is
        // inflated by drawerRow.
        waitForSettledRows(list, "SHOREX_HOME_CAROUSEL");
        waitUntil(() -> drawerRow(list, "Reef snorkel") != null);

        assertNotNull("the shore excursion is not in the home's carousel", drawerRow(list, "Reef snorkel"));
        // The carousel's title opens the configured web app with the guest's keys once, under the shore excursions' title.
        drawerRow(list, app.getString(R.string.shorex_home_carousel_title)).findViewById(R.id.carousel_title_layout).performClick();
        // The details activity is built from the intent that the carousel title started.
        ShoreExDetailsActivity shorex = Robolectric.buildActivity(ShoreExDetailsActivity.class, nextActivity(ShoreExDetailsActivity.class)).setup().get();
        String loaded = shadowOf((android.webkit.WebView) shorex.findViewById(R.id.shoreex_webview)).getLastLoadedUrl();
        // Worked example: folio 4711 gives a URL that starts with the configured ShoreExUrl
        // followed by "?guestId=4711&", and the voyageId parameter must be "V1".
        assertTrue(loaded, loaded.startsWith("https://excursions.example/shorex/?guestId=" + FOLIO + "&"));
        assertEquals(loaded, "V1", android.net.Uri.parse(loaded).getQueryParameter("voyageId"));
        assertTrue(shows(shorex, app.getString(R.string.navmenu_shoreex_default_title)));
    }

    @Test
    public void homeShowsTheDrinkProgramsTileFromTheProgramStatusAndItOpensTheirTabs() {
        // Two eligible programs, CHEERS and BUB.
        server.put("api/program/status", "[{\"ProgramCode\":\"CHEERS\",\"ProgramStatus\":{\"Code\":0,\"Message\":\"Eligible\"}},"
                + "{\"ProgramCode\":\"BUB\",\"ProgramStatus\":{\"Code\":0,\"Message\":\"Eligible\"}}]");
        configureShip("CheersAvailablityVoyageDays", "3");
        Intent intent = logIn(Robolectric.buildActivity(FolioLoginActivity.class).setup().get(), FOLIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ListView list = home.findViewById(R.id.home_page_list);
        String tile = app.getString(R.string.tile_title_cheers_and_bubbles);
        waitForSettledRows(list, "TILE_CONTAINER_CRUISE_PACKAGES");
        waitUntil(() -> drawerRow(list, tile) != null);

        // Taps the cheers part of the tile.
        drawerRow(list, tile).findViewById(R.id.rl_tile_cheers).performClick();
        Intent programs = nextActivity(com.belmenia.android.activities.CheersAndBubblesActivity.class);
        assertNotNull("the tile opened nothing", programs);
        // The program code is passed as an int ordinal; the default -1 marks a missing extra and
        // fails the check.
        assertEquals(com.belmenia.android.models.programs.ProgramCode.CHEERS.ordinal(), programs.getIntExtra("program_code", -1));
    }

    @Test
    public void betaOptionsForceAFeatureOverTheShipsSetting() {
        // The ship's setting turns food ordering off, so pizza reads disabled before the beta
        // options are used.
        configureShip("FoodOrderEnabled", "false");
        assertFalse(new EventBusUtils().isPizzaEnabled());
        com.belmenia.android.activities.BetaOptionsActivity beta =
                Robolectric.buildActivity(com.belmenia.android.activities.BetaOptionsActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = beta.findViewById(R.id.rv_beta_options);
        idle();
        android.widget.Spinner pizza = null;
        // Picks the row whose feature name equals the pizza-order beta key.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (CarnivalPreferenceManager.BETA_FEATURE_PIZZA_ORDER.contentEquals(
                    ((TextView) row.findViewById(R.id.tv_feature_name)).getText())) {
                pizza = row.findViewById(R.id.sp_beta_spinner);
            }
        }
        assertNotNull("no pizza order row", pizza);
        // The spinner index is the position of the "force on" string in the beta_selection array.
        pizza.setSelection(java.util.Arrays.asList(app.getResources().getStringArray(R.array.beta_selection))
                .indexOf(app.getString(R.string.beta_state_force_on)));
        idle();
        beta.findViewById(R.id.button_continue).performClick();

        assertTrue(beta.isFinishing());
        // Pizza now reads enabled, although the ship's setting is still false.
        assertTrue(new EventBusUtils().isPizzaEnabled());
    }

    @Test
    public void foodAndDrinksListTheDaysRestaurantsAndBarsAndOpenTheirMenusAndFeatures() {
        // The menu URL points at this test's server.
        String menu = server.url() + "/menus/lido.pdf";
        // Worked example: the replace blanks E2's DisplayTime, so its time must be built from
        // StartTime 07:00 and EndTime 23:59:59 as "7:00AM - 11:59PM". E3 is one day later and must
        // be absent from today's page.
        server.put("api/WhereToEat/Events", "[" + venue("E1", "dining", "Lido Grill", 0, "\"" + menu + "\"") + ","
                + venue("E2", "dining", "Sushi Corner", 0, "").replace("7:00am - 11:00pm", "") + "," + venue("E3", "dining", "Captain's Table", 1, "") + ","
                + venue("B1", "bar", "Piano Bar", 0, "") + "," + venue("B2", "bar", "Pool Bar", 0, "") + "]");
        // Food ordering is on, so the delivery banner is expected.
        HomeActivity home = openFoodAndDrinks("FoodOrderEnabled", "true");
        waitUntil(() -> shows(home, "Pool Bar") && shows(home, "Sushi Corner"));

        String delivery = app.getString(R.string.food_delivery_banner_menu);
        String programs = app.getString(R.string.tile_title_cheers_and_bubbles);
        View pager = home.findViewById(com.belmenia.ccldining.R.id.dining_pager_view_pager);
        // A venue without a display time tells its start and end as the home's carousel does.
        assertTrue(pageTexts(pager).toString(), pageTexts(pager).contains(java.util.Arrays.asList(
                "Lido Grill", "7:00am - 11:00pm", "Sushi Corner", "7:00AM - 11:59PM", delivery)));
        // contains compares whole pages, so each page must equal its list exactly, order included;
        // the bar page ends with the drink programs tile.
        assertTrue(pageTexts(pager).toString(), pageTexts(pager).contains(java.util.Arrays.asList(
                "Piano Bar", "7:00am - 11:00pm", "Pool Bar", "7:00am - 11:00pm", programs)));

        // found climbs to the clickable parent when the title itself is not clickable.
        found(pager, "Lido Grill").performClick();
        Intent menus = nextActivity(com.belmenia.ccldining.details.ui.activity.DiningMenuActivity.class);
        assertNotNull("the restaurant's menu did not open", menus);
        // The menu list extra must hold just the served PDF URL.
        assertEquals(java.util.Collections.singletonList(menu), menus.getStringArrayListExtra("EXTRA_MENU_LIST"));
        found(pager, delivery).performClick();
        assertNotNull(nextActivity(com.belmenia.ccldelivery.food.activity.FoodLandingActivity.class));
        found(pager, programs).performClick();
        assertNotNull(nextActivity(com.belmenia.android.activities.CheersAndBubblesActivity.class));
    }

    @Test
    public void whereToEatNowOpensTheDaysRestaurantsAndBarsWithTheirTimesPlacesMenusAndFeatures() {
        String menu = server.url() + "/menus/lido.pdf";
        // The venue ids E1 and B1 give the location ids LE1 and LB1, which match the two points of
        // interest below.
        server.put("api/WhereToEat/Events", "[" + venue("E1", "dining", "Lido Grill", 0, "\"" + menu + "\"") + ","
                + venue("B1", "bar", "Red Frog Pub", 0, "") + "]");
        // Worked example: POI LE1 is "Lido" at "Deck 9, Aft", so Lido Grill's place must read
        // "Lido, Deck 9, Aft".
        server.put("api/maps", "[{\"DeckId\":\"D9\",\"Name\":\"Deck 9\",\"Pois\":[{\"LocationId\":\"LE1\",\"Name\":\"Lido\","
                + "\"LocationText\":\"Deck 9, Aft\",\"Visible\":true},{\"LocationId\":\"LB1\",\"Name\":\"Pub\",\"LocationText\":\"Deck 5\",\"Visible\":true}]}]");
        HomeActivity home = openHome("FoodOrderEnabled", "true");
        // The ship's places, synced as the app syncs them once the guest is signed in.
        new com.belmenia.android.services.synctasks.MapsSyncTask(app).run();
        ListView list = home.findViewById(R.id.home_page_list);
        waitForSettledRows(list, "FOOD_HOME_CAROUSEL");
        waitUntil(() -> {
            // try-with-resources closes the cursor on every check; two rows mean both places are
            // stored.
            try (android.database.Cursor places = app.getContentResolver().query(com.belmenia.android.CarnivalContentProvider.Uris.POI_TABLE, null, null, null, null)) {
                return drawerRow(list, "Lido Grill") != null && places.getCount() == 2;
            }
        });

        // Tapping the food carousel's title starts the dining screen.
        drawerRow(list, app.getString(R.string.food_home_carousel_title)).findViewById(R.id.carousel_title_layout).performClick();
        android.app.Activity dining = Robolectric.buildActivity(com.belmenia.ccldining.ui.activity.DiningActivity.class,
                nextActivity(com.belmenia.ccldining.ui.activity.DiningActivity.class)).setup().get();
        // Both place strings showing means the places were matched to the venues.
        waitUntil(() -> shows(dining, "Lido, Deck 9, Aft") && shows(dining, "Pub, Deck 5"));
        String delivery = app.getString(R.string.food_delivery_banner_menu);
        View pager = dining.findViewById(com.belmenia.ccldining.R.id.dining_pager_view_pager);
        assertTrue(pageTexts(pager).toString(), pageTexts(pager).contains(java.util.Arrays.asList("Lido Grill", "7:00am - 11:00pm", "Lido, Deck 9, Aft", delivery)));
        assertTrue(pageTexts(pager).toString(), pageTexts(pager).contains(java.util.Arrays.asList(
                "Red Frog Pub", "7:00am - 11:00pm", "Pub, Deck 5", app.getString(R.string.tile_title_cheers_and_bubbles))));

        found(pager, "Lido Grill").performClick();
        assertEquals(java.util.Collections.singletonList(menu), nextActivity(com.belmenia.ccldining.details.ui.activity.DiningMenuActivity.class)
                .getStringArrayListExtra("EXTRA_MENU_LIST"));
        found(pager, delivery).performClick();
        assertNotNull(nextActivity(com.belmenia.ccldelivery.food.activity.FoodLandingActivity.class));
    }

    @Test
    public void foodAndDrinksTellsOfADayWithoutBars() {
        // A dining venue only, with no bars.
        server.put("api/WhereToEat/Events", "[" + venue("E1", "dining", "Lido Grill", 0, "") + "]");
        // Both drink programs are hidden, so the drink page has no programs tile either.
        HomeActivity home = openFoodAndDrinks("HideCheers", "true", "HideBubbles", "true");
        String none = app.getString(R.string.ccl_dining_no_drink_today);
        waitUntil(() -> shows(home, none) && shows(home, "Lido Grill"));

        View pager = home.findViewById(com.belmenia.ccldining.R.id.dining_pager_view_pager);
        // The drink page must show the "no drink today" text and nothing else.
        assertTrue(pageTexts(pager).toString(), pageTexts(pager).contains(java.util.Collections.singletonList(none)));
    }

    // ---- helpers ----

    /**
     * The ship's configuration (its chat server and the given keys and values), fetched as the app
     * fetches it: a forced configuration sync, then the configuration job that the sync schedules.
     */
    private void configureShip(String... keysAndValues) {
        // Worked example: configureShip("FoodOrderEnabled", "true") yields the three chat entries
        // plus one more, four in all.
        StringBuilder items = new StringBuilder("[{\"key\":\"ChatServerAddress\",\"value\":\"chat.ship\"},"
                + "{\"key\":\"ChatServerDomain\",\"value\":\"ship\"},{\"key\":\"ChatServerPort\",\"value\":\"5222\"}");
        // Keys and values alternate; an odd count throws ArrayIndexOutOfBoundsException on the
        // missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            items.append(",{\"key\":\"").append(keysAndValues[i]).append("\",\"value\":\"").append(keysAndValues[i + 1]).append("\"}");
        }
        server.put("api/configurations", items.append("]").toString());
        // true forces the sync, and the wait then holds until the configuration wrapper is valid.
        ConfigurationService.syncConfiguration(app, true);
        waitUntil(() -> EventBusUtils.getConfigurationWrapper().isValid());
        // The job service is created and its job run directly, with null parameters, after the
        // sync has produced a valid configuration.
        Robolectric.buildService(ConfigurationJobService.class).create().get().onStartJob(null);
    }

    /** A dining or bar event of the ship's day plus days, open till its end (the home's carousel leaves out ended ones), as the ship tells it; menus is the JSON list's content. */
    private static String venue(String id, String target, String title, int days, String menus) {
        // The ship's day plus days, so venue(..., 1, ...) falls on the next day.
        Calendar day = EventBusUtils.getShipTime().getShipTimeCalendar();
        day.add(Calendar.DATE, days);
        String date = DateUtils.getFormattedStringFromCalendar(day, "yyyy-MM-dd");
        // Every venue runs from 07:00 to 23:59:59 with the display time "7:00am - 11:00pm", and
        // its LocationId is "L" followed by its id.
        return "{\"EventId\":\"" + id + "\",\"Target\":\"" + target + "\",\"Title\":\"" + title + "\",\"DateTime\":\"" + date
                + "T00:00:00\",\"StartTime\":\"" + date + "T07:00:00\",\"EndTime\":\"" + date + "T23:59:59\",\"DisplayTime\":\"7:00am - 11:00pm\","
                + "\"LocationId\":\"L" + id + "\",\"Categories\":[\"Open\"],\"Menus\":[" + menus + "]}";
    }

    /** Logs in with the ship configured with the given keys and values and opens Food & Drinks from the home's drawer. */
    private HomeActivity openFoodAndDrinks(String... keysAndValues) {
        configureShip(keysAndValues);
        Intent intent = logIn(Robolectric.buildActivity(FolioLoginActivity.class).setup().get(), FOLIO);
        assertNotNull("no home after the login", intent);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ListView drawer = home.findViewById(R.id.nav_drawer_list);
        waitUntil(() -> drawerRow(drawer, app.getString(R.string.navmenu_food_and_drinks)) != null);
        View row = drawerRow(drawer, app.getString(R.string.navmenu_food_and_drinks));
        // The click is not waited on; callers wait for what they expect to see.
        drawer.performItemClick(row, drawer.getPositionForView(row), 0);
        return home;
    }

    /** The texts each page of the pager shows, in order. */
    private static List<List<String>> pageTexts(View pager) {
        // One list per pager child, in child order.
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < ((android.view.ViewGroup) pager).getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(((android.view.ViewGroup) pager).getChildAt(i), texts);
            pages.add(texts);
        }
        return pages;
    }

    /**
     * Adds the text of each shown TextView under view, depth first.
     */
    private static void texts(View view, List<String> found) {
        // Only shown text views count, so hidden pages and rows add nothing.
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The tappable row under root that shows that text. */
    private static View found(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any text that contains the search, ignoring case, so the
        // first match may be a longer text.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when nothing matches.
        View view = views.get(0);
        // Climbs only one level.
        return view.isClickable() ? view : (View) view.getParent();
    }

    /** The text of the first view with that id that root shows with a text, or null. */
    private static String text(android.view.ViewGroup root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        for (View v : found) {
            // Empty text views are skipped, so a blank copy of the id found before the filled one
            // is passed over.
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                return ((TextView) v).getText().toString();
            }
        }
        return null;
    }

    /** The first view with that id that root shows. */
    private static View shown(android.view.ViewGroup root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** Where the view lies in its window. */
    private static android.graphics.Rect place(View view) {
        // getLocationInWindow fills in x and y, and the width and height complete the rectangle.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Depth-first search, root included, adding each view whose id matches.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** Whether the screen shows a view with that text. */
    private static boolean shows(android.app.Activity home, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Uses the same substring match, ignoring case, so a longer text that contains the search
        // also counts.
        home.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Logs in through the folio screen; the home's intent once it is started, or null. */
    private Intent logIn(FolioLoginActivity login, String folio) {
        ((TextView) login.findViewById(R.id.btn_input_foilio_dob)).setText(BIRTH_DATE);
        ((TextView) login.findViewById(R.id.input_folio_number)).setText(folio);
        // Both fields are set directly rather than through the picker, then the button is clicked.
        login.findViewById(R.id.btn_folio_login).performClick();
        TextView error = login.findViewById(R.id.tv_folio_error);
        Intent[] home = new Intent[1];
        // Stops on a home intent or a visible error; on a timeout home[0] stays null, as it does
        // after an error.
        waitUntil(() -> (home[0] = nextActivity(HomeActivity.class)) != null || error.getVisibility() == View.VISIBLE);
        return home[0];
    }

    /** Logs the guest in, the ship configured with the given keys and values, and builds the home the login started. */
    private HomeActivity openHome(String... keysAndValues) {
        configureShip(keysAndValues);
        FolioLoginActivity login = Robolectric.buildActivity(FolioLoginActivity.class).setup().get();
        Intent intent = logIn(login, FOLIO);
        assertNotNull("no home after the login", intent);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // idle lets the home's first loads run before it is returned.
        idle();
        return controller.get();
    }

    /**
     * The fragment now in the home's content frame, or null.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.activity_home_content_frame);
    }

    /**
     * Waits until the home's rows hold a row of that type and have stayed the same for 25 looper turns: a carousel row
     * holds a <fragment>, and a row inflated again while the list changes under an animating carousel would add that
     * fragment a second time, so the rows are laid out only once the home's data has settled.
     */
    private void waitForSettledRows(ListView list, String type) {
        // seen[0] is the last cursor read, and seen[1] is how many checks in a row found that same
        // cursor.
        Object[] seen = {null, 0};
        waitUntil(() -> {
            android.database.Cursor rows = ((androidx.cursoradapter.widget.CursorAdapter) list.getAdapter()).getCursor();
            // Worked example: a new cursor sets the count to 0, and 25 further checks that find
            // the same cursor bring it to 25, when the rows are scanned.
            seen[1] = rows != null && rows == seen[0] ? (int) seen[1] + 1 : 0;
            seen[0] = rows;
            // The count is tested first, so a null cursor, whose count is always 0, is never
            // moved.
            for (int i = 0; (int) seen[1] >= 25 && rows.moveToPosition(i); i++) {
                if (type.equals(rows.getString(rows.getColumnIndexOrThrow("TYPE")))) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The list's row whose text view shows title, or null. */
    private static View drawerRow(ListView list, String title) {
        // The list is measured and laid out at 480 by 20000 pixels so it creates child views for
        // rows beyond one screen; only created children are searched, and this works for any
        // ListView, not just the drawer.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<View> views = new ArrayList<>();
            list.getChildAt(i).findViewsWithText((ArrayList<View>) views, title, View.FIND_VIEWS_WITH_TEXT);
            for (View v : views) {
                // findViewsWithText matches substrings, so this exact comparison keeps a longer
                // text from counting.
                if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The next started activity of that class (others started before it are passed over). */
    private Intent nextActivity(Class<?> type) {
        Intent intent;
        // Each call takes an intent off the queue, so activities passed over are gone for later
        // calls.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Runs the main looper and the operations the screens queued, until condition holds (10 s at most). */
    private void waitUntil(BooleanSupplier condition) {
        // A wall-clock limit; the looper's clock is advanced separately in idle.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            // On a timeout the method returns without failing, and the caller's assertion reports
            // it.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Runs the services the app started: each OperationService and ConfigurationService intent is
     * executed on a new instance, and any other intent is taken off the queue without being run;
     * then the main looper advances by 500 ms.
     */
    private void idle() {
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            // An intent without a component gets an empty name and matches neither service.
            String name = service.getComponent() != null ? service.getComponent().getClassName() : "";
            if (OperationService.class.getName().equals(name)) {
                Robolectric.buildService(OperationService.class, service).create().startCommand(0, 1);
            } else if (ConfigurationService.class.getName().equals(name)) {
                Robolectric.buildService(ConfigurationService.class, service).create().startCommand(0, 1);
            }
        }
        // idleFor also advances the looper's clock, so delayed posts due within 500 ms run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }
}
