package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.fragments.MapTabFragment;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

/** The ship's deck maps, opened on a deck and with a location pinned (either may be absent). */
public class MapActivity extends CarnivalActivity {

    private static final String EXTRA_DECK_ID = "deck_id";
    private static final String EXTRA_LOCATION_ID = "location_id";

    public static Intent getIntent(Context context, String deckId, String locationId) {
        return new Intent(context, MapActivity.class)
                .putExtra(EXTRA_DECK_ID, deckId)
                .putExtra(EXTRA_LOCATION_ID, locationId);
    }

    public static void start(Context context, String deckId, String locationId) {
        if (context != null) {
            context.startActivity(getIntent(context, deckId, locationId));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(R.string.navmenu_ship_maps);
        if (savedInstanceState == null) {
            startFragment(MapTabFragment.newInstance(getIntent().getStringExtra(EXTRA_LOCATION_ID),
                    getIntent().getStringExtra(EXTRA_DECK_ID)), R.id.fragment_frame);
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

    public static class MapActivityNavigator implements NavigatorIntentResolver<NavigatorIntentKey.HubAppMap> {
        @NonNull
        @Override
        public Intent getIntent(@NonNull Context context, @NonNull NavigatorIntentKey.HubAppMap key) {
            return MapActivity.getIntent(context, key.getDeckId(), key.getLocationId());
        }
    }
}
