package com.belmenia.android.ui.transactiondetails.presenter;

import com.belmenia.android.ui.transactiondetails.models.TransactionDetailsResponse;

/**
 * Connects the view to the interactor and also acts as the interactor's result listener.
 */
public class TransactionDetailsPresenter implements ITransactionDetailsPresenter, ITransactionDetailsInteractor.OnTransactionDetailFinishedListener {

    ITransactionDetailsView transactionDetailsView;
    ITransactionDetailsInteractor transactionDetailsInteractor;

    private String TAG = "TransactionDetailsPresenter";


    /**
     * This takes the concrete implementation class, so a test double has to extend
     * TransactionDetailsInteractorImpl.
     */
    public TransactionDetailsPresenter(ITransactionDetailsView transactionDetailsView, TransactionDetailsInteractorImpl transactionDetailsInteractor) {
        this.transactionDetailsView = transactionDetailsView;
        this.transactionDetailsInteractor = transactionDetailsInteractor;
    }

    @Override
    public void getTransactionDetails(String token, String folioNumber, String voyageNumber, String bookingNumber, String paxSeqNumber) {
        // The view may already be detached; the request is still sent even then.
        if (transactionDetailsView != null) {
            transactionDetailsView.showProgress();
        }
        transactionDetailsInteractor.getTransactionDetails(token, folioNumber, voyageNumber, bookingNumber, paxSeqNumber, this);
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped; any request already in flight still finishes and is ignored by
        // the null checks below.
        transactionDetailsView = null;
    }

    @Override
    public void onSuccess(TransactionDetailsResponse response) {
        // Results that arrive after onDestroy are discarded, which also hides nothing since the
        // progress indicator went away with the view.
        if (transactionDetailsView != null) {
            transactionDetailsView.hideProgress();
            transactionDetailsView.displayTransactionDetailsResponse(response);
        }
    }

    @Override
    public void onError(String error) {
        if (transactionDetailsView != null) {
            transactionDetailsView.hideProgress();
            transactionDetailsView.displayTransactionDetailsError(error);
        }
    }
}
