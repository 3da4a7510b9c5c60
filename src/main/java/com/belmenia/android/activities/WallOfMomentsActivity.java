/*
 * Hosts the wall of moments fragment in the shared fragment-frame layout under its drawer title.
 * Unlike the other single-fragment screens here, it sets no up arrow.
 */
package com.belmenia.android.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belmenia.android.R;
import com.belmenia.android.fragments.wom.WallOfMomentsFragment;

/**
 * The wall of moments (the guests' shared photos web app) on its own screen, as the drawer shows it.
 */
public class WallOfMomentsActivity extends CarnivalActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        setActionBarTitle(R.string.navmenu_wom_default_title);
        // Skipped on recreation, when the fragment manager already restores the fragment into
        // fragment_frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, WallOfMomentsFragment.newInstance())
                    .commit();
        }
    }
}
