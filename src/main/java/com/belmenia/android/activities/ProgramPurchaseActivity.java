package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.belmenia.android.R;
import com.belmenia.android.exceptions.CarnivalError;
import com.belmenia.android.loaders.HttpLoaderResponseWrapper;
import com.belmenia.android.loaders.ProgramPurchaseLoader;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramPurchaseResponse;

import java.util.Arrays;

/**
 * Shows a loading spinner while the purchase runs, then finishes with ResultCodes.PURCHASE_SUCCESS
 * or PURCHASE_FAILURE as the result.
 */
public class ProgramPurchaseActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<HttpLoaderResponseWrapper<ProgramPurchaseResponse>> {

    public static final class ResultCodes {
        public static final int PURCHASE_SUCCESS = 999;
        public static final int PURCHASE_FAILURE = 888;
    }

    private static final class Extras {
        public static final String PROGRAM_CODE = "program_code";
        public static final String FOLIOS = "folios_to_purchase";
    }

    private String[] mFolios;
    private ProgramCode mProgramCode;

    private static final int LOADER_ID = 123;

    public static void launchNewInstanceForResult(Activity activity, ProgramCode programCode, String[] folios, int requestValue){
        Intent intent = new Intent(activity, ProgramPurchaseActivity.class);
        // The enum is sent as its ordinal, so reordering ProgramCode constants changes what an
        // already-built intent decodes to.
        intent.putExtra(Extras.PROGRAM_CODE, programCode.ordinal());
        intent.putExtra(Extras.FOLIOS, folios);
        activity.startActivityForResult(intent, requestValue);
        activity.overridePendingTransition(R.anim.slide_in_from_bottom, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_purchase);
        mFolios = getIntent().getStringArrayExtra(Extras.FOLIOS);
        // A missing extra gives -1, which throws ArrayIndexOutOfBoundsException here, so callers
        // must go through launchNewInstanceForResult.
        mProgramCode = ProgramCode.values()[getIntent().getIntExtra(Extras.PROGRAM_CODE, -1)];
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        findViewById(R.id.default_loading_spinner).setVisibility(View.VISIBLE);
        // The fixed LOADER_ID lets a recreated activity reattach to the running loader instead of
        // starting a second purchase.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_bottom);
    }

    @Override
    public Loader<HttpLoaderResponseWrapper<ProgramPurchaseResponse>> onCreateLoader(int id, Bundle args) {
        // Arrays.asList throws if mFolios is null, so the FOLIOS extra is required.
        return ProgramPurchaseLoader.getInstance(this, mProgramCode, Arrays.asList(mFolios));
    }

    @Override
    public void onLoadFinished(Loader<HttpLoaderResponseWrapper<ProgramPurchaseResponse>> loader, HttpLoaderResponseWrapper<ProgramPurchaseResponse> data) {
        CarnivalError error = data.getError();
        ProgramPurchaseResponse response = data.getResponse();

        // A transport error and a failed transaction status both map to the same failure result;
        // the caller cannot tell them apart.
        if (error != null || responseHasError(response)) {
            setResult(ResultCodes.PURCHASE_FAILURE);
        } else {
            setResult(ResultCodes.PURCHASE_SUCCESS);
        }
        finish();
    }

    /**
     * Only a transaction status code of exactly 6000 counts as success; a null response or status
     * is a failure.
     */
    private boolean responseHasError(ProgramPurchaseResponse response){
        return response == null ||
                response.getTransactionStatus() == null ||
                response.getTransactionStatus().getCode() != 6000;
    }

    /**
     * With back disabled, the loader result is the only way out, so a purchase cannot be abandoned
     * halfway.
     */
    @Override
    public void onBackPressed() {
        // Back presses are ignored
    }

    @Override
    public void onLoaderReset(Loader<HttpLoaderResponseWrapper<ProgramPurchaseResponse>> loader) {
        //ignore
    }
}
