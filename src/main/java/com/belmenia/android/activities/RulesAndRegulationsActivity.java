/*
 * Reads the target extra and shows RulesAndRegulationsFragment for it in the default frame, with
 * the up arrow acting as back. Other screens open it through startRulesAndRegulationsActivity.
 */
package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.belmenia.android.R;
import com.belmenia.android.fragments.RulesAndRegulationsFragment;

/** The rules and regulations of a youth club, for the club's target (age group). */
public class RulesAndRegulationsActivity extends CarnivalActivity {

    private static final String EXTRA_TARGET = "extra_target";

    public static void startRulesAndRegulationsActivity(Context context, String target) {
        context.startActivity(new Intent(context, RulesAndRegulationsActivity.class).putExtra(EXTRA_TARGET, target));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(R.string.rules_and_regulations_title);
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            String target = getIntent().getStringExtra(EXTRA_TARGET);
            // A missing target becomes an empty string, so the fragment always receives a non-null
            // value.
            startFragment(RulesAndRegulationsFragment.Companion.newInstance(target != null ? target : ""),
                    R.id.fragment_frame);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves as back, and the event is reported as handled.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
