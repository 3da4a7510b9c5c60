package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.belmenia.android.R;
import com.belmenia.android.fragments.SailAndSignChargesListFragment;

/**
 * Account detail list for one folio; the fragment is created with false for its second flag.
 */
public class SailAndSignChargesListActivity extends CarnivalActivity {

    private interface Extras {
        String FOLIO_NUMBER = "folio_number";
    }

    public static void start(Context context, String folioNumber) {
        Intent intent = new Intent(context, SailAndSignChargesListActivity.class);
        intent.putExtra(Extras.FOLIO_NUMBER, folioNumber);
        context.startActivity(intent);
    }

    /**
     * Both overloads pin the title to the account detail string regardless of the argument passed.
     */
    @Override
    public void setActionBarTitle(String title) {
        super.setActionBarTitle(getString(R.string.account_detail));
    }

    @Override
    public void setActionBarTitle(int titleResId) {
        super.setActionBarTitle(getString(R.string.account_detail));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.default_fragment_activity);

        // Skipped on recreation because the restored fragment is already attached to
        // fragment_frame.
        if (savedInstanceState == null) {
            SailAndSignChargesListFragment fragment = SailAndSignChargesListFragment.newInstance(getIntent().getStringExtra(Extras.FOLIO_NUMBER), false);
            startFragment(fragment, R.id.fragment_frame);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setActionBarTitle(R.string.account_detail);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go back
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
