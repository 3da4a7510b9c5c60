package com.belmenia.android.network.consumers;

import androidx.annotation.NonNull;

import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.network.CarnivalRetrofitClient;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

/**
 * Logs the error and then rethrows it, so using this as an error handler does not swallow the
 * failure.
 */
public class ErrorLogger implements Consumer<Throwable> {

    private String message;

    public ErrorLogger(@NonNull String message) {
        this.message = message;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The message is joined directly to throwable.toString() with no separator, so callers
        // should end it with one.
        ShieldedExceptions.Log.e(CarnivalRetrofitClient.TAG,
                message + throwable.toString());
        // Exceptions.propagate wraps checked throwables in a RuntimeException and rethrows
        // unchecked ones as they are.
        throw Exceptions.propagate(throwable);
    }
}
