package com.belmenia.android.ui.transactiondetails.presenter;

import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.ui.transactiondetails.models.ReceiptRequest;
import com.belmenia.android.ui.transactiondetails.models.TransactionDetailsResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class TransactionDetailsInteractorImpl implements ITransactionDetailsInteractor {

    @Override
    public void getTransactionDetails(String token, String folioNumber, String voyageNumber, String bookingNumber, String paxSeqNumber, OnTransactionDetailFinishedListener listener) {
        ReceiptRequest receiptRequest = new ReceiptRequest();
        receiptRequest.setFolioNumber(folioNumber);
        receiptRequest.setVoyageNumber(voyageNumber);
        receiptRequest.setBookingNumber(bookingNumber);
        receiptRequest.setPaxSeqNumber(paxSeqNumber);
        Observable<TransactionDetailsResponse> observable = getObservable(token, receiptRequest);
        // The returned Disposable is not kept, so the request cannot be cancelled and keeps
        // running after the screen closes; the presenter must ignore late callbacks instead.
        observable.subscribeWith(getObserver(listener));
    }

    public Observable<TransactionDetailsResponse> getObservable(String token, ReceiptRequest receiptRequest) {
        // The network call runs on the IO scheduler, and results are delivered on the Android main
        // thread so the listener can update views directly.
        return CarnivalRetrofitClient.getInstance()
                .getTransactionDetails(token, receiptRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public DisposableObserver<TransactionDetailsResponse> getObserver(OnTransactionDetailFinishedListener listener) {


        return new DisposableObserver<TransactionDetailsResponse>() {

            @Override
            public void onNext(TransactionDetailsResponse response) {
                // Called once for each response emitted; a single request is expected to emit one
                // response.
                listener.onSuccess(response);
            }

            @Override
            public void onError(Throwable e) {
                // The cause is only printed to the stack trace, and the listener always gets the
                // same fixed message for any failure.
                e.printStackTrace();
                listener.onError("Error fetching Transaction Details");
            }

            @Override
            public void onComplete() {

            }
        };
    }
}
