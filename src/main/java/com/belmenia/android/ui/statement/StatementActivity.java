package com.belmenia.android.ui.statement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ConfigurationWrapper;
import com.belmenia.android.ui.statement.presenter.IStatementPresenter;
import com.belmenia.android.ui.statement.presenter.IStatementView;
import com.belmenia.android.ui.statement.presenter.StatementInteractorImpl;
import com.belmenia.android.ui.statement.presenter.StatementPresenterImpl;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.ShareUtils;
import com.belmenia.android.views.FullscreenLoadingSpinner;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

import javax.inject.Inject;

/**
 * Screen that fetches an account statement PDF for a folio number, renders it, and lets the user
 * share it through email.
 */
public class StatementActivity extends CarnivalActivity implements IStatementView {

    private LinearLayout genericErrorLayout;
    private IStatementPresenter statementPresenter;
    private FullscreenLoadingSpinner loadingSpinner;
    private PDFView mPDFContentView;

    @Inject
    AccountSummaryAnalyticsInteractor analyticsInteractor;

    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_statement);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setActionBarTitle(R.string.receipt_activity_title);

        loadingSpinner = findViewById(R.id.loader_statement_pdf);
        genericErrorLayout = findViewById(R.id.generic_error);
        mPDFContentView = findViewById(R.id.pdfView);
        fab = findViewById(R.id.fab_share_statement);

        // The presenter gets this activity both as its context and as its view; it writes the
        // decoded PDF under this context's files directory.
        statementPresenter = new StatementPresenterImpl(this, this, new StatementInteractorImpl());
        // Throws if the activity was started without extras; a missing "folio_number" key is sent
        // as an empty string.
        statementPresenter.getStatement(getIntent().getExtras().getString("folio_number", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the share chooser logs another screen view.
        analyticsInteractor.loadScreenViewEventAccountSummaryPdf(StatementActivity.class);
    }

    private void shareIt(File pdfFile) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws; the file must sit under a path that provider exposes.
        Uri imageUri = FileProvider.getUriForFile(
                this,
                getString(R.string.file_provider),
                pdfFile);

        ShareUtils.shareFileThroughEmail(this, getShipName(), "", "", imageUri);
        analyticsInteractor.loadScreenViewEventAccountSummaryPdfShare(StatementActivity.class);
    }

    public String getShipName() {
        ConfigurationWrapper configurationWrapper = EventBusUtils.getConfigurationWrapper();
        String shipName = getResources().getString(R.string.carnival_app_name);

        if (configurationWrapper != null) {
            // A configuration without a ship name replaces the app-name fallback with an empty
            // string rather than keeping it.
            shipName = configurationWrapper.get(ConfigType.ConfigKey.ShipName).getValue("");
        }

        shipName = shipName.toUpperCase();
        return shipName;
    }

    @Override
    protected void onDestroy() {
        // Detach the view first so a response arriving after destruction is ignored by the
        // presenter.
        statementPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void displayStatement(File pdfFIle) {
        mPDFContentView.setVisibility(View.VISIBLE);

        mPDFContentView.fromFile(pdfFIle)
                .swipeVertical(true)
                .load();

        // The share button gets its listener only once a statement has loaded, so tapping it
        // earlier does nothing from this class.
        InstrumentationCallbacks.setOnClickListenerCalled(fab, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIt(pdfFIle);
            }
        });
    }

    @Override
    public void displayError(String error) {
        genericErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
