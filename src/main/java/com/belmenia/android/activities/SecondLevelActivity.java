/*
 * Subclasses supply only createInnerFragment. This base sets the default fragment layout, turns on
 * the up arrow and shows the created fragment in fragment_frame on first creation.
 */
package com.belmenia.android.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.belmenia.android.R;
import com.belmenia.android.fragments.CarnivalFragment;

/**
 * A screen one level below the home: shows the fragment its subclass creates in the default frame,
 * with an up arrow that goes back.
 */
public abstract class SecondLevelActivity extends CarnivalActivity {

    /** The fragment this screen shows; asked once, when the screen is first created. */
    public abstract CarnivalFragment createInnerFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // After a recreation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            startFragment(createInnerFragment(), R.id.fragment_frame);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back, and returning true marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
