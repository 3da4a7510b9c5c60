package com.belmenia.android.ui.transactiondetails.presenter;

import com.belmenia.android.ui.transactiondetails.models.TransactionDetailsResponse;

/**
 * Fetches transaction details and reports the result through a callback instead of returning it.
 */
public interface ITransactionDetailsInteractor {


    interface OnTransactionDetailFinishedListener {
        void onSuccess(TransactionDetailsResponse response);

        /**
         * Receives a ready-made message meant for display, not the underlying exception.
         */
        void onError(String error);
    }

    void getTransactionDetails(String token, String folioNumber, String voyageNumber, String bookingNumber, String paxNumber, OnTransactionDetailFinishedListener listener);
}
