package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.belmenia.android.R;
import com.belmenia.android.activities.MapActivity;
import com.belmenia.android.services.synctasks.MapsSyncTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ship's deck maps from the ship's maps service: a deck opened by its key, and the list of places. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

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
    public void deckMapOpensOnTheDeckAskedForAndTheListShowsTheVisiblePlaces() {
        ship.server.put("api/maps", "[{\"DeckId\":\"D4\",\"Name\":\"Deck 4\",\"Pois\":[{\"LocationId\":\"L1\",\"Name\":\"Atrium\","
                + "\"LocationText\":\"Deck 4, Midship\",\"Visible\":true,\"Categories\":[\"Lounges\"]}]},"
                + "{\"DeckId\":\"D5\",\"Name\":\"Deck 5\",\"Pois\":[{\"LocationId\":\"L2\",\"Name\":\"Spa\",\"LocationText\":\"Deck 5, Forward\","
                + "\"Visible\":true,\"Categories\":[\"Spa\"]},{\"LocationId\":\"L3\",\"Name\":\"Crew Office\",\"Visible\":false}]}]");
        new MapsSyncTask(ship.app).run();
        ship.runOperations();

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MapActivity.start(caller, "D5", "L2");
        MapActivity map = Ship.next(caller, MapActivity.class);
        AdapterView<?> decks = map.findViewById(R.id.deck_spinner);
        Ship.waitFor(() -> decks.getAdapter() != null && decks.getAdapter().getCount() == 2 && decks.getSelectedItemPosition() == 1);
        assertEquals("Deck 5", ((Cursor) decks.getSelectedItem()).getString(((Cursor) decks.getSelectedItem()).getColumnIndex("deck_name")));

        ((ViewPager) map.findViewById(R.id.view_pager)).setCurrentItem(1);
        Ship.waitFor(() -> shownList(map.getWindow().getDecorView()) != null && shownList(map.getWindow().getDecorView()).getAdapter().getCount() > 0);
        ListView list = shownList(map.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = Ship.texts(list);
        assertTrue(rows.toString(), rows.contains("Atrium") && rows.contains("Deck 5, Forward"));
        assertTrue(rows.toString(), !rows.contains("Crew Office"));
    }

    /** The places list of the list tab (the deck tab's own search list stays hidden). */
    private static ListView shownList(View root) {
        List<ListView> found = new ArrayList<>();
        find(root, found);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void find(View view, List<ListView> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == R.id.map_list && ((ListView) view).getAdapter() != null) found.add((ListView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
