/*
 * onCreate picks the folio number, builds StatementPresenterImpl over a new
 * StatementInteractorImpl and asks it for the statement. The presenter answers through
 * IStatementView. showProgress and hideProgress use the error text view as a loading line.
 * displayStatement loads the PDF file and arms the share button. displayError hides the viewer
 * behind a fixed message. The presenter is released in onDestroy.
 */
package com.belmenia.android.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.ui.statement.presenter.IStatementPresenter;
import com.belmenia.android.ui.statement.presenter.IStatementView;
import com.belmenia.android.ui.statement.presenter.StatementInteractorImpl;
import com.belmenia.android.ui.statement.presenter.StatementPresenterImpl;
import com.belmenia.android.utils.ShareUtils;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

/**
 * The sail and sign statement of one folio (the signed-in guest's own when none is given): the
 * statement PDF fetched by the statement presenter, shown in place and shared by email.
 */
public class SailAndSignStatementActivity extends CarnivalActivity implements IStatementView {

    public static final String EXTRA_FOLIO_NUMBER = "folio_number";

    private IStatementPresenter mPresenter;
    private PDFView mPdfView;
    private TextView mErrorView;
    private View mShareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sailandsign_statement);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(R.string.sailandsign_statement_title);

        mPdfView = findViewById(R.id.pdfView);
        mErrorView = findViewById(R.id.error_message);
        mShareButton = findViewById(R.id.btn_share_statement);
        // The share button stays hidden until displayStatement shows a file, so sharing is offered
        // only once a statement is on screen.
        mShareButton.setVisibility(View.GONE);

        String folioNumber = getIntent().getStringExtra(EXTRA_FOLIO_NUMBER);
        // Without the extra, the folio stored under the folio_number preference is used, or an
        // empty string when none is stored.
        if (folioNumber == null) {
            folioNumber = CarnivalPreferenceManager.get("folio_number", "");
        }
        // This activity is passed both as the first argument and as the view.
        mPresenter = new StatementPresenterImpl(this, this, new StatementInteractorImpl());
        mPresenter.getStatement(folioNumber);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        // The same text view carries the loading line here and the error text in displayError.
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setText(R.string.sailandsign_statement_loading);
    }

    @Override
    public void hideProgress() {
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void displayStatement(File pdfFile) {
        mPdfView.setVisibility(View.VISIBLE);
        // The pages scroll vertically.
        mPdfView.fromFile(pdfFile).swipeVertical(true).load();
        mShareButton.setVisibility(View.VISIBLE);
        // Each displayStatement call sets a new listener, so share always sends the file shown
        // last.
        InstrumentationCallbacks.setOnClickListenerCalled(mShareButton, v -> {
            // The file is shared as a content URI from the FileProvider whose authority is the
            // file_provider string. This lets the mail app read the file without a raw file path.
            Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider), pdfFile);
            ShareUtils.shareFileThroughEmail(this, getString(R.string.sailandsign_statement_title), "", "", uri);
        });
    }

    @Override
    public void displayError(String error) {
        // The viewer is hidden so only the message remains.
        mPdfView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setText(R.string.could_not_load_sailsign);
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
