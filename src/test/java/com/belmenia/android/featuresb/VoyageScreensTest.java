/*
 * Checks the itinerary and weather screens against voyage information synced from the server.
 * Setup makes a two-day voyage that starts on the current ship-time date, serves a port day and a
 * sea day for it, inserts the day rows, and runs the voyage information sync and its operations.
 * It waits for the port row before any screen is built. Each test then starts its screen from a
 * plain activity and reads the texts of the laid-out list; the en-GB qualifier fixes the locale
 * the resources are read in.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.ItineraryActivity;
import com.belmenia.android.activities.WeatherActivity;
import com.belmenia.android.datasets.VoyageInfoTable;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.services.synctasks.VoyageInfoSyncTask;
import com.belmenia.android.utils.EventBusUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The voyage's days from the ship's voyage information: the itinerary and the weather. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rGB")
public class VoyageScreensTest {

    private Ship ship;
    private Activity home;

    @Before
    public void setUp() {
        ship = new Ship();
        // Formatted in Locale.US, so the digits and separators are ASCII whatever the default
        // locale.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The dates are taken from ship time, so the first served day matches the current ship
        // day.
        Calendar today = EventBusUtils.getShipTime().getShipTimeCalendar();
        String first = day.format(today.getTime());
        // add moves the same calendar forward one day, rolling over month and year: 31 December
        // becomes 1 January.
        today.add(Calendar.DATE, 1);
        String second = day.format(today.getTime());
        CarnivalPreferenceManager.put("voyage_id", "V7");
        CarnivalPreferenceManager.put("voyage_start_date", first);
        CarnivalPreferenceManager.put("voyage_end_date", second);
        // The first day is a port day with Fahrenheit and Celsius values; the second is a sea day
        // with IsSeaDay true and an empty CurrentPort.
        ship.server.put("api/VoyageInformation", "[{\"DateTime\":\"" + first + "T00:00:00\",\"CurrentPort\":\"Nassau\","
                + "\"CurrentPortName\":\"Nassau\",\"Image\":\"" + ship.server.url() + "/img/nassau.png\",\"ArrivalTime\":\"08:00\",\"DepartureTime\":\"17:00\",\"TemperatureF\":\"84.2\","
                + "\"TemperatureC\":\"29.1\",\"HighTemperatureF\":\"88\",\"HighTemperatureC\":\"31\",\"LowTemperatureF\":\"75\","
                + "\"LowTemperatureC\":\"24\",\"WeatherShortDescription\":\"Sunny\",\"PrecipitationPercentage\":\"10%\"},"
                + "{\"DateTime\":\"" + second + "T00:00:00\",\"CurrentPort\":\"\",\"Image\":\"" + ship.server.url() + "/img/sea.png\",\"IsSeaDay\":true,\"TemperatureF\":\"80\","
                + "\"TemperatureC\":\"27\",\"WeatherShortDescription\":\"Cloudy\"}]");
        // As the folio sign-in and the sync service do: one row per voyage day, then the voyage information.
        VoyageInfoTable.insertStubDates();
        // The sync runs on the test thread, and runOperations then performs the operation services
        // it started.
        new VoyageInfoSyncTask(ship.app).run();
        ship.runOperations();
        Ship.waitFor(() -> {
            try (Cursor rows = ship.app.getContentResolver().query(CarnivalContentProvider.Uris.VOYAGE_INFO_TABLE,
                    null, "current_port = ?", new String[]{"Nassau"}, null)) {
                return rows.getCount() == 1;
            }
        });
        // A plain activity to start screens from, so Ship.next can read the intent each screen's
        // start method records.
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ship.close();
    }

    @Test
    public void itineraryListsEachDayWithItsPort() {
        ItineraryActivity.start(home);
        ItineraryActivity itinerary = Ship.next(home, ItineraryActivity.class);
        // The list is laid out explicitly because its rows exist only after layout; texts then
        // collects every visible label.
        List<String> days = Ship.texts(Ship.laidOut((RecyclerView) itinerary.findViewById(R.id.card_itinerary_view)));
        // Port names are compared in upper case, and the assertion messages print the whole list.
        assertTrue(days.toString(), days.contains("NASSAU"));
        assertTrue(days.toString(), days.contains(itinerary.getString(R.string.sea_day).toUpperCase()));
    }

    @Test
    public void weatherWithoutTheVoyagesForecastSaysThereIsNoneYet() {
        // Deleting every voyage row, the inserted day rows included, leaves the weather screen
        // with no data.
        ship.app.getContentResolver().delete(CarnivalContentProvider.Uris.VOYAGE_INFO_TABLE, null, null);
        WeatherActivity.start(home, 0, 0);
        WeatherActivity weather = Ship.next(home, WeatherActivity.class);
        assertTrue(Ship.texts(weather.getWindow().getDecorView()).contains(weather.getString(R.string.no_data_message)));
    }

    @Test(timeout = 60_000)
    public void weatherExpandedPastTheLastDayShowsEveryDayCollapsed() {
        // With 5 as the second argument, beyond the voyage's two days, every day row is expected
        // to stay collapsed.
        WeatherActivity.start(home, 0, 5);
        WeatherActivity weather = Ship.next(home, WeatherActivity.class);
        // The looper runs before layout so that the adapter's data has arrived.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = Ship.laidOut((RecyclerView) weather.findViewById(R.id.rv_weather));
        int days = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View expanded = list.getChildAt(i).findViewById(R.id.rl_weather_item_expanded);
            if (expanded == null) continue; // the footer
            days++;
            assertEquals(View.GONE, expanded.getVisibility());
        }
        // Two day rows, matching the two served days; the footer is not counted.
        assertEquals(2, days);
    }

    @Test
    public void weatherShowsTheTemperaturesInTheUnitOfTheSetting() {
        WeatherActivity.start(home, 0, 0);
        WeatherActivity weather = Ship.next(home, WeatherActivity.class);
        // 29.1 must appear as 29, so the current temperature is shown without decimals, next to
        // the Celsius high, low and rain figures.
        List<String> rows = Ship.texts(Ship.laidOut((RecyclerView) weather.findViewById(R.id.rv_weather)));
        // Today's row: the current temperature, the high and low, the rain without its "%".
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Nassau", "29", "31", "24", "10")));
        // None of the Fahrenheit figures may appear.
        assertFalse(rows.toString(), rows.contains("84") || rows.contains("88") || rows.contains("75"));
    }
}
