package com.belmenia.android.rx.observables;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Wraps a content-resolver delete so it runs lazily when the returned Observable or Single is
 * subscribed; the result is the deleted row count.
 */
public class DeleteDataCallable implements Callable<Integer>  {

    @NonNull
    private Uri uri;
    @Nullable
    private String where;
    @Nullable
    private String[] selectionArgs;

    //--------------------------------------------------------------------------------
    // Methods for creating Observer
    //--------------------------------------------------------------------------------
    @Deprecated
    @NonNull
    public static Observable<Integer> getObservable(@NonNull final Uri uri,
                                                    @Nullable final String where,
                                                    @Nullable final String[] args) {
        return Observable.fromCallable(new DeleteDataCallable(
                uri,
                where,
                args
        ));
    }

    @NonNull
    public static Single<Integer> getSingle(@NonNull final Uri uri,
                                            @Nullable final String where,
                                            @Nullable final String[] args) {
        // fromCallable defers the delete until subscription, and every subscription deletes again.
        return Single.fromCallable(new DeleteDataCallable(
                uri,
                where,
                args
        ));
    }

    //--------------------------------------------------------------------------------
    // Callable Implementation
    //--------------------------------------------------------------------------------
    private DeleteDataCallable(@NonNull final Uri uri,
                              @Nullable final String where,
                              @Nullable final String[] args) {
        this.uri = uri;
        this.where = where;
        this.selectionArgs = args;
    }

    @Override
    public Integer call() throws Exception {
        ContentResolver cr = CarnivalApplication.getContext().getContentResolver();
        return cr.delete(uri, where, selectionArgs);
    }
}
