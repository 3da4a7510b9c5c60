package com.belmenia.android.rx.mappers;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * When a RESTful API call is made, this class provides a common way for all network
 * response data to be parsed and stored into a database.
 *
 * @param <T> - item from the API to be stored in database
 */
public class UpdateDataMap<T> implements Function<List<T>, Cursor> {

    @Nullable
    private Function<T, ContentValues> getContentValuesCallable;
    @Nullable
    private Uri deleteUri;
    @Nullable
    private Uri queryUri;
    @Nullable
    private Uri insertUri;
    @Nullable
    private Uri insertCacheUri;
    @NonNull
    private String authority;

    /**
     * Required constructor for all child implementations of class.
     *
     * @param authority             - used for batch bulk inserts
     * @param deleteUri             - (optional) empty data table
     * @param insertUri             - table for network item
     * @param getContentValuesCallable - (optional) used for parsing network item to database values
     * @param queryUri              - (optional) return the table cursor
     * @param insertCacheUri        - (optional) cache entry inserted after a non-empty update
     */
    public UpdateDataMap(@NonNull final String authority,
                         @Nullable final Uri deleteUri,
                         @Nullable final Uri insertUri,
                         @Nullable final Function<T, ContentValues> getContentValuesCallable,
                         @Nullable final Uri queryUri,
                         @Nullable final Uri insertCacheUri) {
        this.authority = authority;
        this.deleteUri = deleteUri;
        this.insertUri = insertUri;
        this.queryUri = queryUri;
        this.insertCacheUri = insertCacheUri;
        this.getContentValuesCallable = getContentValuesCallable;
    }

    /**
     * Steps run in order delete, insert, query; any null uri skips its own step only.
     */
    @Override
    public Cursor apply(@io.reactivex.annotations.NonNull final List<T> items) throws Exception {
        final ContentResolver contentResolver = CarnivalApplication.getContext().getContentResolver();
        if (deleteUri != null) {
            contentResolver.delete(deleteUri, null, null);
        }
        // Inserting needs both the uri and the converter; if either is null, no rows are inserted
        // and no change is notified.
        if (insertUri != null && getContentValuesCallable != null) {
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            for (T item : items) {
                ops.add(ContentProviderOperation.newInsert(insertUri)
                        .withValues(getContentValuesCallable.apply(item))
                        .build());
            }

            // The cache entry has no values and is added only when at least one item was inserted,
            // so an empty list never records a cache write.
            if (insertCacheUri != null && !items.isEmpty()) {
                ops.add(ContentProviderOperation.newInsert(insertCacheUri)
                        .build());
            }
            contentResolver.applyBatch(authority, ops);
            // Observers of insertUri are notified once after the whole batch, not per row.
            contentResolver.notifyChange(insertUri, null);
        }
        if (queryUri != null) {
            return contentResolver.query(queryUri, null, null, null, null);
        }
        // With no query uri, an empty cursor with zero columns is returned rather than null.
        return new MatrixCursor(new String[0]);
    }
}
