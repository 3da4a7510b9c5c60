package com.belmenia.android.ui.statement.presenter;

import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.ui.statement.model.StatementResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class StatementInteractorImpl implements IStatementInteractor {
    @Override
    public void getStatement(final String folioNumber,
            final OnStatementFinishedListener onStatementFinishedListener) {
        // The subscription's Disposable is not kept, so the request cannot be cancelled and still
        // completes after the screen closes.
        Observable<StatementResponse> observable = getObservable(folioNumber);
        DisposableObserver<StatementResponse> observer = getObserver(onStatementFinishedListener);
        observable.subscribeWith(observer);
    }

    public Observable<StatementResponse> getObservable(final String folioNumber) {
        return CarnivalRetrofitClient.getInstance()
		        .getStatement(folioNumber)
		        .subscribeOn(Schedulers.io())
		        .observeOn(AndroidSchedulers.mainThread());
    }

    public DisposableObserver<StatementResponse> getObserver(
            final OnStatementFinishedListener onStatementFinishedListener) {
        return new DisposableObserver<StatementResponse>() {
            @Override
            public void onNext(StatementResponse statementResponse) {
                onStatementFinishedListener.onSuccess(statementResponse);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any failure, network or parsing, is reduced to this fixed message; the cause is
                // only printed.
                onStatementFinishedListener.onError("Error fetching Transaction Details");
            }

            @Override
            public void onComplete() {
            }
        };
    }
}
