package com.belmenia.android.ui.accountsummary;

import android.os.Bundle;
import android.view.MenuItem;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;

import javax.inject.Inject;

/**
 * Hosts AccountSummaryFragment for another account, reading folio number, full name and
 * single-page flag from the launching intent.
 */
public class BaseAccountSummaryActivity extends CarnivalActivity {

    static final String ARGS_BASE_ACCOUNT_SUMMARY = "is_coming_from_base_account";

    @Inject
    AccountSummaryAnalyticsInteractor analyticsInteractor;

    @Override
    public void setActionBarTitle(String title) {
        super.setActionBarTitle(getString(R.string.account_detail));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_account_summary);

        // Assumes the theme supplies a support action bar; without one getSupportActionBar()
        // returns null and this throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setActionBarTitle("ACCOUNT SUMMARY");

        // Only on first creation; after a configuration change the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            startFragment(AccountSummaryFragment.newInstance(getIntent().getStringExtra("folio_number"),
                    getIntent().getStringExtra("full_name"),
                    getIntent().getBooleanExtra("single_page", false), true),
                    R.id.activity_base_account_summary);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsInteractor.loadScreenViewEventOtherAccount(BaseAccountSummaryActivity.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow behaves exactly like the back button instead of navigating to a parent
        // activity.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
