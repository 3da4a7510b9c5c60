package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.belmenia.android.R;
import com.belmenia.android.di.providers.WeatherDataProvider;
import com.belmenia.android.fragments.ItineraryFragment;
import com.belmenia.android.utils.DateUtils;

/**
 * Shows the itinerary in an ItineraryFragment inside the default fragment frame.
 */
public class ItineraryActivity extends CarnivalActivity {
    public static void start(Context context) {
        // Assumes context is an Activity; any other Context makes the casts below throw
        // ClassCastException.
        Intent intent = new Intent(context, ItineraryActivity.class);
        ((Activity) context).startActivityForResult(intent, 9992);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_empty);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        WeatherDataProvider dao = new WeatherDataProvider();
        // Itinerary rows are loaded on the main thread before the fragment is built, and handed to
        // it as a Bundle.
        Bundle itineraryItems = dao.itineraryItemsFromCursor(dao.getAllItinerary());
        final FragmentManager fm = getSupportFragmentManager();
        // Days since departure is computed once here; a screen left open past midnight keeps the
        // old value.
        ItineraryFragment fragment = ItineraryFragment.newInstance(itineraryItems, DateUtils.daysSinceDeparture());
        fm.beginTransaction().replace(R.id.fragment_frame, fragment).commit();
        setActionBarTitle(R.string.itinerary_activity_title);
        ActionBar actionBar = getSupportActionBar();
        // The action bar can be null under a theme without one, so the up button is set only when
        // it exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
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

    public void continueExploring(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // finish() runs first so the custom exit transition applies; super.onBackPressed then acts
        // on a finishing activity.
        finish();
        overridePendingTransition(R.anim.slide_empty, R.anim.slide_out_to_right);
        super.onBackPressed();
    }

    public static final class Extras {
    }
}
