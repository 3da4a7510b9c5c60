package com.belmenia.android.ui.statement.presenter;

public interface IStatementPresenter {
    /**
     * Shows progress, then starts the fetch; the result comes back through the listener callbacks.
     */
    void getStatement(String folioNumber);

    void onDestroy();
}
