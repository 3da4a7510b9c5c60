package com.belmenia.android.ui.statement.presenter;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.belmenia.android.R;
import com.belmenia.android.ui.statement.model.StatementResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StatementPresenterImpl implements IStatementPresenter,
    IStatementInteractor.OnStatementFinishedListener {

  private IStatementView statementView;
  private File pdfFile;
  private IStatementInteractor statementInteractor;
  private Context mContext;

  public StatementPresenterImpl(Context mContext, IStatementView statementView,
      IStatementInteractor statementInteractor) {
    this.mContext = mContext;
    this.statementView = statementView;
    this.statementInteractor = statementInteractor;
  }

  @Override
  public void onSuccess(StatementResponse statementResponse) {

    // A null view means onDestroy already ran; the response is dropped.
    if (statementView != null) {
      statementView.hideProgress();
      try {
        // Only IOException is caught here; a null or malformed Base64 string is handled inside
        // loadPDFData, which shows an error.
        loadPDFData(statementResponse.getAccountSummaryPdf());
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onError(String error) {

    // The error layout is shown before hiding progress so no empty screen is visible between them.
    if(statementView != null) {
      statementView.displayError(error);
      statementView.hideProgress();
    }
  }

  @Override
  public void getStatement(String folioNumber) {
    if(statementView != null) {
      statementView.showProgress();
    }
    statementInteractor.getStatement(folioNumber, this);
  }

  @Override
  public void onDestroy() {
    // Only the view is cleared; the pending request keeps running and its callbacks become no-ops.
    statementView = null;
  }

  private void loadPDFData(String encodedPdf) throws IOException {

    FileOutputStream fileOutputStream = null;

    File file = new File(mContext.getFilesDir(),
        mContext.getString(R.string.shared_files_dir));
    file.mkdirs();

    // Each statement overwrites the same fixed file name, so only the latest PDF is kept on disk.
    pdfFile = new File(file, "AccountSummary.pdf");

    try {
      fileOutputStream = new FileOutputStream(pdfFile);
      byte[] bytes = Base64.decode(encodedPdf, Base64.NO_WRAP);
      fileOutputStream.write(bytes);

      // Called only after all bytes are written, so the viewer never reads a partial file.
      statementView.displayStatement(pdfFile);
    } catch (IOException | IllegalArgumentException | NullPointerException ex) {
      statementView.displayError("Error in rendering");
      Log.e("EmailStatement", "error araised: " + ex.getMessage());
    } finally {
      // Null if the FileOutputStream constructor failed; a close failure propagates to onSuccess,
      // which prints it.
      if (fileOutputStream != null) {
        fileOutputStream.close();
      }
    }
  }
}
