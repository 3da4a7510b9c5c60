package com.belmenia.android.presenters;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.contracts.ShoreexContract;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.rx.ShoreexErrorFunction;
import com.belmenia.android.rx.ShoreexSuccessConsumer;
import com.belmenia.android.rx.mappers.InsertShoreexDataMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the shore excursion list; the response is stored off the main thread and the
 * cursor is handed to the view.
 */
public class ShoreexFragmentPresenter implements ShoreexContract.IShoreexFragmentPresenter{

    @Nullable
    private ShoreexContract.IShoreexView view;
    @NonNull
    private String preSaleId;
    @Nullable
    private CompositeDisposable compositeDisposable;

    public ShoreexFragmentPresenter(@Nullable ShoreexContract.IShoreexView view, String preSaleId) {
        this.view = view;
        this.preSaleId = preSaleId;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onLoadData() {

        // Loading is skipped after onDestroy, which nulls both fields.
        if (compositeDisposable != null && view != null) {
            Disposable disposable = CarnivalRetrofitClient.getInstance()
                    .getShoreExcursion()
                    .observeOn(Schedulers.computation())
                    .map(new InsertShoreexDataMap())
                    .onErrorReturn(new ShoreexErrorFunction())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ShoreexSuccessConsumer(this));

            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onDestroy() {
        view = null;

        if(compositeDisposable != null) {
            // Clear drops any request in flight; the reference is then nulled so later loads are
            // skipped.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    @Override
    public void onReceiveData(Cursor cursor) {
        // A result arriving after onDestroy is dropped.
        if(view != null) {
            view.updateShoreexData(cursor, preSaleId);
        }
    }
}
