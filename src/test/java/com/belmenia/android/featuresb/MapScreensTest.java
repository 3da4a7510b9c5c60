/*
 * Checks the deck maps screens fed by the maps sync. `seedMaps` stores two decks through
 * `MapsSyncTask`. The first test opens the map from a place in the open times, checks that the
 * place's deck is selected, and checks which places the list tab shows and its empty search. The
 * second test opens ship maps on the deck saved as the last one viewed and checks that choosing
 * another deck saves it. Views are laid out by hand with `frame`, because the spinner selection
 * and the list rows depend on layout.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.MapActivity;
import com.belmenia.android.activities.ShipMapsActivity;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.services.synctasks.MapsSyncTask;
import com.belmenia.cclcore.local.db.CclCoreDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ship's deck maps from the ship's maps service, opened on a place's deck from the open times. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    /**
     * Robolectric's own spinner calls the selection listener inside setSelection, with no row view;
     * Android calls it after the spinner's layout, with the selected row shown. The map's deck
     * spinner reads that row, so the tests ask Robolectric for Android's order.
     */
    private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";

    /**
     * Created fresh for each test and closed in `tearDown`.
     */
    private Ship ship;

    @Before
    public void setUp() {
        // Set before anything is built, so every spinner in the test uses Android's selection
        // order.
        System.setProperty(REAL_SPINNER, "true");
        ship = new Ship();
    }

    @After
    public void tearDown() {
        ship.close();
        // Cleared so that later test classes get Robolectric's default spinner behaviour.
        System.clearProperty(REAL_SPINNER);
        // the open times this test fetched stay in the core database the process keeps open
        CclCoreDatabase.reset();
        // The reset comes first, then the file is deleted, so the next test starts with no stored
        // open times.
        ship.app.deleteDatabase(CclCoreDatabase.DATABASE_NAME);
    }

    @Test
    public void aPlaceInTheOpenTimesOpensItsDeckMapAndTheListShowsTheVisiblePlaces() {
        // The decks must be stored before the map screen opens, because the deck spinner lists
        // what the sync stored.
        seedMaps();
        CarnivalPreferenceManager.put("voyage_id", "V7");
        // The Spa's LocationID L2 is the place seeded on deck D5, so clicking it should open the
        // map on Deck 5.
        ship.server.put("api/youth/opentimes", "[{\"Name\":\"Spa\",\"OpenTime\":\"08:00\",\"CloseTime\":\"20:00\","
                + "\"Location\":\"Deck 5\",\"LocationID\":\"L2\",\"Category\":\"Wellness\"}]");
        // The extra opens the home on its open-times fragment.
        Intent drawer = new Intent(ship.app, HomeActivity.class).putExtra(HomeActivity.EXTRA_TARGET_FRAGMENT, "OpenTimes");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, drawer).setup().get();
        // A one-element array lets the wait condition store the list it finds, since a lambda
        // cannot assign a local variable.
        RecyclerView[] times = new RecyclerView[1];
        Ship.waitFor(() -> (times[0] = home.findViewById(R.id.ccl_open_times_list)) != null
                && times[0].getAdapter() != null && times[0].getAdapter().getItemCount() > 0);
        click(Ship.laidOut(times[0]), "Spa");

        MapActivity map = Ship.next(home, MapActivity.class);
        AdapterView<?> decks = map.findViewById(R.id.deck_spinner);
        View screen = map.getWindow().getDecorView();
        // `frame` comes first in each check, because laying the screen out is what lets the
        // spinner report its selection in Android's order. Two decks were seeded, and Deck 5 must
        // be the selected row.
        Ship.waitFor(() -> frame(screen) && decks.getCount() == 2 && decks.getSelectedView() != null
                && ((TextView) decks.getSelectedView().findViewById(R.id.deck_name)).getText().toString().equals("Deck 5"));
        // The spinner's items are cursor rows; the selected row's deck_id D5 is the deck that
        // holds place L2.
        Cursor deck = (Cursor) decks.getSelectedItem();
        assertEquals("D5", deck.getString(deck.getColumnIndex("deck_id")));
        assertTrue(Ship.apart(decks, map.findViewById(R.id.fragment_map_view)));

        ((ViewPager) map.findViewById(R.id.view_pager)).setCurrentItem(1);
        Ship.waitFor(() -> frame(screen) && shownList(screen) != null && shownList(screen).getAdapter().getCount() > 0);
        ListView list = shownList(screen);
        // A 4000 px tall layout gives every row room, so the texts of all rows are read and not
        // just the first screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = Ship.texts(list);
        // The list spans both decks: Atrium from D4 and the Spa's location text from D5 are both
        // marked Visible.
        assertTrue(rows.toString(), rows.contains("Atrium") && rows.contains("Deck 5, Forward"));
        // Crew Office is stored with Visible false, so it must not be listed.
        assertTrue(rows.toString(), !rows.contains("Crew Office"));

        // A search that finds no place says so.
        View listTab = (View) list.getParent();
        ((android.widget.SearchView) listTab.findViewById(R.id.search_text_view)).setQuery("Lido", false);
        String none = map.getString(R.string.empty_search_title);
        Ship.waitFor(() -> frame(screen) && Ship.texts(listTab).contains(none));
    }

    @Test
    public void theShipMapsOfTheHomeReopenTheLastDeckViewedAndRememberTheNext() {
        seedMaps();
        // The deck ship maps should open on.
        CarnivalPreferenceManager.put("last_deck_id", "D5");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(ship.app, HomeActivity.class)).setup().get();
        // what the home's ship maps tile does when clicked
        ShipMapsActivity.start(home);

        ShipMapsActivity maps = Ship.next(home, ShipMapsActivity.class);
        AdapterView<?> decks = maps.findViewById(R.id.deck_spinner);
        View screen = maps.getWindow().getDecorView();
        Ship.waitFor(() -> frame(screen) && decks.getCount() == 2 && decks.getSelectedView() != null
                && ((TextView) decks.getSelectedView().findViewById(R.id.deck_name)).getText().toString().equals("Deck 5"));
        // Position 0 is D4, the first deck in the seed. Once the next layout runs, the selection
        // listener stores it.
        decks.setSelection(0);
        Ship.waitFor(() -> frame(screen) && "D4".equals(CarnivalPreferenceManager.get("last_deck_id", "")));
    }

    /**
     * Two decks: D4 holds Atrium, and D5 holds the Spa and a hidden Crew Office with no location
     * text or categories.
     */
    private void seedMaps() {
        ship.server.put("api/maps", "[{\"DeckId\":\"D4\",\"Name\":\"Deck 4\",\"Pois\":[{\"LocationId\":\"L1\",\"Name\":\"Atrium\","
                + "\"LocationText\":\"Deck 4, Midship\",\"Visible\":true,\"Categories\":[\"Lounges\"]}]},"
                + "{\"DeckId\":\"D5\",\"Name\":\"Deck 5\",\"Pois\":[{\"LocationId\":\"L2\",\"Name\":\"Spa\",\"LocationText\":\"Deck 5, Forward\","
                + "\"Visible\":true,\"Categories\":[\"Spa\"]},{\"LocationId\":\"L3\",\"Name\":\"Crew Office\",\"Visible\":false}]}]");
        // Runs the sync on the test thread with the stubbed maps response, then runs the
        // operations it queued so the decks are stored before returning.
        new MapsSyncTask(ship.app).run();
        ship.runOperations();
    }

    /** Lays the screen out as a frame of the phone's display does; always true, for use in conditions. */
    private static boolean frame(View screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return true;
    }

    /** Clicks the clickable view that holds the given text. */
    static void click(View root, String text) {
        // Searches depth-first and takes the first text view whose text matches exactly.
        View found = find(root, text);
        if (found == null) throw new AssertionError("no " + text + " in " + Ship.texts(root));
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
    }

    private static View find(View view, String text) {
        // `contentEquals` compares the characters, so styled text matches as well as a plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The places list of the list tab (the deck tab's own search list stays hidden). */
    private static ListView shownList(View root) {
        List<ListView> found = new ArrayList<>();
        lists(root, found);
        // The deck tab's list is skipped because it is hidden, so the last visible map list in
        // traversal order is the list tab's.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void lists(View view, List<ListView> found) {
        // A hidden view cuts off its whole subtree, so lists inside a hidden tab are never
        // collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only map lists that already have an adapter count; one without rows yet makes the
        // caller's wait keep going.
        if (view.getId() == R.id.map_list && ((ListView) view).getAdapter() != null) found.add((ListView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
