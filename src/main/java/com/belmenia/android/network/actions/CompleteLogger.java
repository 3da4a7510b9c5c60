package com.belmenia.android.network.actions;

import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.network.CarnivalRetrofitClient;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Serves both as a completion Action and as an onNext/onSuccess Consumer, logging the same fixed
 * message either way and ignoring the emitted value.
 */
public class CompleteLogger<T> implements Action, Consumer<T> {

    private String message;

    public CompleteLogger(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        ShieldedExceptions.Log.d(CarnivalRetrofitClient.TAG, message);
    }

    @Override
    public void accept(T t) {
        ShieldedExceptions.Log.d(CarnivalRetrofitClient.TAG, message);
    }
}
