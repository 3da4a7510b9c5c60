package com.belmenia.android.database;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * Custom MergeCursor that helps send values received from a specific query as extras
 */
public class ArcaMergeCursor extends MergeCursor {
    /**
     * Starts as an empty bundle, so getExtras never returns null.
     */
    private Bundle mBundle = Bundle.EMPTY;
    private Cursor[] mCursors;

    /**
     * Passes the notification URI on to each child cursor, so a change on the merged URI also
     * reaches them.
     */
    @Override
    public void setNotificationUri(
            ContentResolver cr, Uri notifyUri) {
        super.setNotificationUri(cr, notifyUri);
        if (mCursors == null) {
            // mCursors is not assigned yet while the parent constructor runs
            return;
        }

        for (Cursor cursor : mCursors) {
            if (cursor != null) {
                cursor.setNotificationUri(cr, notifyUri);
            }
        }
    }


    /**
     * The super call triggers setNotificationUri before mCursors is set, which the null check
     * above allows for.
     */
    public ArcaMergeCursor(Cursor[] cursors) {
        super(cursors);
        mCursors = cursors;
    }

    /**
     * Stores the given extras so that getExtras can return them later; null is stored as an empty
     * bundle.
     */
    @Override
    public Bundle respond(Bundle extras) {
        if (extras == null) {
            mBundle = Bundle.EMPTY;
        } else {
            mBundle = extras;
        }
        return mBundle;
    }

    @Override
    public Bundle getExtras() {
        return mBundle;
    }
}
