package com.belmenia.android.ui.transactiondetails.presenter;

import com.belmenia.android.ui.transactiondetails.models.TransactionDetailsResponse;

/**
 * Every method is called on the main thread once a request has started.
 */
public interface ITransactionDetailsView {

    void showProgress();

    void hideProgress();

    void displayTransactionDetailsResponse(TransactionDetailsResponse response);

    void displayTransactionDetailsError(String message);
}
