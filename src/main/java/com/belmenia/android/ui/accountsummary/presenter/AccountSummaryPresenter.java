/*
 * Fetches the account summary over the network and hands either the response or the error's
 * message to the view on the main thread. Each request's subscription is added to one shared
 * composite.
 */
package com.belmenia.android.ui.accountsummary.presenter;

import com.belmenia.android.network.CarnivalRetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads a folio's account summary for the account summary screen.
 */
public class AccountSummaryPresenter {

    private final IAccountSummaryView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AccountSummaryPresenter(IAccountSummaryView view) {
        this.view = view;
    }

    /** The summary of the folio (an empty folio number asks for the signed-in guest's own). */
    public void getAccountSummary(String folioNumber) {
        // Each call starts a new request. The error's message may be null, and it is passed on as
        // it is.
        disposables.add(CarnivalRetrofitClient.getInstance().getAccountSummary(folioNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::displayAccountSummaryResponse,
                        error -> view.displayAccountSummaryError(error.getMessage())));
    }
}
