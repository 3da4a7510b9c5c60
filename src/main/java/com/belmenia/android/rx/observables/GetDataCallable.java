package com.belmenia.android.rx.observables;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Wraps a full-table query of a uri, run at subscription, returning every column and row.
 */
public class GetDataCallable implements Callable<Cursor> {
    @NonNull
    private Uri uri;
    /**
     * Null means the application's own resolver is used at call time.
     */
    @Nullable
    private ContentResolver contentResolver;

    //--------------------------------------------------------------------------------
    // Methods for creating Observer
    //--------------------------------------------------------------------------------
    @Deprecated
    @NonNull
    public static Observable<Cursor> getUriObservable(@NonNull final Uri uri,
                                                                     @Nullable final ContentResolver contentResolver) {
        return Observable.fromCallable(new GetDataCallable(
                uri,
                contentResolver
        ));
    }

    @NonNull
    public static Single<Cursor> getUriSingle(@NonNull final Uri uri,
                                              @Nullable final ContentResolver contentResolver) {
        // Each subscription runs a new query and emits a new cursor, which the subscriber must
        // close.
        return Single.fromCallable(new GetDataCallable(
                uri,
                contentResolver
        ));
    }
    //--------------------------------------------------------------------------------
    // Callable Implementation
    //--------------------------------------------------------------------------------
    private GetDataCallable(@NonNull final Uri uri,
                            @Nullable final ContentResolver contentResolver) {
        this.uri = uri;
        this.contentResolver = contentResolver;
    }

    @Override
    public Cursor call() throws Exception {
        // The fallback resolver is looked up when the query runs, not when the Single is built.
        ContentResolver cr = (contentResolver == null ?
                CarnivalApplication.getContext().getContentResolver(): contentResolver);
        return cr.query(uri, null, null, null, null);
    }
}
