/*
 * Callers go through start, which carries today's position and the position to expand as extras.
 * onCreate reads the weather rows once through WeatherDataProvider, packs them into a Bundle and
 * hands them, with both positions, to WeatherFragment. The up arrow acts as back.
 */
package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.belmenia.android.R;
import com.belmenia.android.di.providers.WeatherDataProvider;
import com.belmenia.android.fragments.WeatherFragment;

/**
 * The weather of the voyage's remaining days, from today, read from the stored voyage
 * information (the temperatures in the unit the application is set to).
 */
public class WeatherActivity extends CarnivalActivity {

    /**
     * Extra keys shared by start and onCreate; both must use the same strings.
     */
    private static final String EXTRA_TODAY_POSITION = "today_position";
    private static final String EXTRA_EXPANDED_POSITION = "expanded_position";

    /**
     * @param todayPosition     position of today in the list
     * @param expandedPosition  position of the day shown expanded first
     */
    public static void start(Context context, int todayPosition, int expandedPosition) {
        Intent intent = new Intent(context, WeatherActivity.class)
                .putExtra(EXTRA_TODAY_POSITION, todayPosition)
                .putExtra(EXTRA_EXPANDED_POSITION, expandedPosition);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(R.string.weather_activity_title);
        // The provider is queried only on first creation. A recreated activity relies on the
        // fragment manager restoring the fragment, so the data is not read again.
        if (savedInstanceState == null) {
            WeatherDataProvider provider = new WeatherDataProvider();
            Bundle weatherItems = provider.weatherItemsFromCursor(provider.getVoyageInfoData());
            // A missing extra gives 0, so both positions fall back to the first entry of the list.
            startFragment(WeatherFragment.newInstance(weatherItems,
                    getIntent().getIntExtra(EXTRA_TODAY_POSITION, 0),
                    getIntent().getIntExtra(EXTRA_EXPANDED_POSITION, 0)), R.id.fragment_frame);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
