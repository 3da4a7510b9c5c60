package com.belmenia.android.ui.statement.presenter;

import com.belmenia.android.ui.statement.model.StatementResponse;

public interface IStatementInteractor {

    /**
     * Callbacks are delivered on the main thread by StatementInteractorImpl.
     */
    interface OnStatementFinishedListener {
        void onSuccess(StatementResponse reservationResponse);

        void onError(String error);
    }

    void getStatement(String folioNumber, OnStatementFinishedListener onStatementFinishedListener);
}
