package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.belmenia.android.R;
import com.belmenia.android.dto.TransactionInformationDTO;
import com.belmenia.android.fragments.SailAndSignChargeReceiptFragment;

/**
 * Receipt screen for one folio charge; the title is forced to the receipt string whatever title is
 * requested.
 */
public class SailAndSignChargeReceiptActivity extends CarnivalActivity {

    private interface Extras {
        String FOLIO_NUMBER = "folio_number";
        String TRANSACTION_INFORMATION_DTO = "transactionInformationDTO";
    }

    public static void start(Context context, String folioNumber, TransactionInformationDTO transactionInfoDTO) {
        Intent intent = new Intent(context, SailAndSignChargeReceiptActivity.class);
        intent.putExtra(Extras.FOLIO_NUMBER, folioNumber);
        intent.putExtra(Extras.TRANSACTION_INFORMATION_DTO, transactionInfoDTO);
        context.startActivity(intent);
    }

    /**
     * Both overloads ignore their argument so that the fragment or base class cannot replace the
     * receipt title.
     */
    @Override
    public void setActionBarTitle(String title) {
        super.setActionBarTitle(getString(R.string.receipt_activity_title));
    }

    @Override
    public void setActionBarTitle(int titleResId) {
        super.setActionBarTitle(getString(R.string.receipt_activity_title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.default_fragment_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setActionBarTitle(R.string.receipt_activity_title);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            SailAndSignChargeReceiptFragment fragment = SailAndSignChargeReceiptFragment.
                    newInstance(getIntent().getStringExtra(Extras.FOLIO_NUMBER),
                                (TransactionInformationDTO)getIntent().getParcelableExtra(Extras.TRANSACTION_INFORMATION_DTO));
            startFragment(fragment, R.id.fragment_frame);
        }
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

    /**
     * Returning true with no items shows an empty menu rather than any inherited options.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
