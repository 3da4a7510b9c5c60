package com.belmenia.android.loaders;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

/**
 * A cursor loader that registers the cursor for change notifications on the loader's URI, so that
 * changes to that content can be observed.
 */
public class RequeryCursorLoader extends CursorLoader {
    
    public RequeryCursorLoader(Context context) {
        super(context);
    }

    public RequeryCursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }
    
    @Override
    public Cursor loadInBackground() {
        Cursor cursor = super.loadInBackground();
        
        // The query may return no cursor, in which case there is nothing to register.
        if (cursor != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), getUri());
        }
        
        return cursor;        
    }
}
