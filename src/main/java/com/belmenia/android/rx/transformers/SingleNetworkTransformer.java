package com.belmenia.android.rx.transformers;

import androidx.annotation.NonNull;

import com.belmenia.android.network.actions.CompleteLogger;
import com.belmenia.android.network.consumers.ErrorLogger;
import com.belmenia.android.network.consumers.SubscribeLogger;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Moves a network Single onto the io scheduler and logs subscription, failure and success for the
 * given endpoint.
 */
public class SingleNetworkTransformer<T> implements SingleTransformer<T, T> {

    @NonNull
    private String endPoint;

    public SingleNetworkTransformer(@NonNull final String endPoint) {
        this.endPoint = endPoint;
    }

    @Override
    public SingleSource<T> apply(final Single<T> upstream) {
        // doAfterSuccess logs only after downstream has received the value.
        return upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(new SubscribeLogger<>(String.format("Downloading from %s", endPoint)))
                .doOnError(new ErrorLogger(String.format("Error downloading from %s: ", endPoint)))
                .doAfterSuccess(new CompleteLogger<>(String.format("Completed downloading from %s", endPoint)));
    }
}
