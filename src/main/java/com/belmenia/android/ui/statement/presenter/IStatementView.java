package com.belmenia.android.ui.statement.presenter;

import java.io.File;

/**
 * Presenter-driven screen; calls arrive on the main thread.
 */
public interface IStatementView {
	void showProgress();

	void hideProgress();

	void displayStatement(File pdfFile);

	void displayError(String error);
}
