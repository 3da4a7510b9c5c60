package com.belmenia.android.rx.observables;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalApplication;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Wraps a bulk insert of all given values into one uri, run at subscription; emits the inserted
 * row count.
 */
public class InsertDataCallable implements Callable<Integer> {

    @NonNull
    private Uri uri;
    @NonNull
    private ContentValues[] contentValues;

    //--------------------------------------------------------------------------------
    // Methods for creating Observer
    //--------------------------------------------------------------------------------
    public static Observable<Integer> getInsertDataObservable(@NonNull final Uri uri,
                                                              @NonNull final ContentValues[] values) {
        // Nothing is inserted until subscription, and each subscription inserts the same values
        // again.
        return Observable.fromCallable(new InsertDataCallable(
                uri,
                values
        ));
    }

    //--------------------------------------------------------------------------------
    // Callable Implementation
    //--------------------------------------------------------------------------------
    private InsertDataCallable(@NonNull final Uri uri,
                              @NonNull final ContentValues[] contentValues) {
        this.uri = uri;
        this.contentValues = contentValues;
    }

    @Override
    public Integer call() throws Exception {
        ContentResolver cr = CarnivalApplication.getContext().getContentResolver();
        return cr.bulkInsert(uri, contentValues);
    }
}
