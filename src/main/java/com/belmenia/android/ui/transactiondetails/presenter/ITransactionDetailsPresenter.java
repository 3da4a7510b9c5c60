package com.belmenia.android.ui.transactiondetails.presenter;

public interface ITransactionDetailsPresenter {

    void getTransactionDetails(String token, String folioNumber, String voyageNumber, String bookingId, String paxNumber);

    /**
     * Must be called when the view goes away so that late results are not delivered to it.
     */
    void onDestroy();
}
