package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.R;
import com.belmenia.android.fragments.ClubDetailFragment;
import com.belmenia.android.viewmodels.youth.ClubEntity;

/**
 * The detail of one kids or teens club: description, ages, open times, staff, location and what
 * is happening there.
 */
public class ClubDetailActivity extends CarnivalActivity {

    private static final String EXTRA_CLUB = "club";

    public static void startClubDetailsActivity(@NonNull Activity activity, @NonNull ClubEntity club) {
        Intent intent = new Intent(activity, ClubDetailActivity.class);
        intent.putExtra(EXTRA_CLUB, club);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_empty);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        ClubEntity club = getIntent().getParcelableExtra(EXTRA_CLUB);
        if (club == null) {
            finish();
            return;
        }
        setActionBarTitle(club.getLongName() != null ? club.getLongName() : getString(R.string.kids_teens));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, ClubDetailFragment.Companion.newInstance(club))
                    .commit();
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
