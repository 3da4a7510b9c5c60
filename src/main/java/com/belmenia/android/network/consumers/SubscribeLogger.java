package com.belmenia.android.network.consumers;

import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.network.CarnivalRetrofitClient;

import io.reactivex.functions.Consumer;

/**
 * Logs a fixed debug message for every item it receives and ignores the value itself.
 */
public class SubscribeLogger<T> implements Consumer<T> {

    private String message;

    public SubscribeLogger(String message) {
        this.message = message;
    }

    @Override
    public void accept(T t) throws Exception {
        ShieldedExceptions.Log.d(CarnivalRetrofitClient.TAG, message);
    }

}
