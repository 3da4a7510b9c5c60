/*
 * Checks a possibly null cursor before use; isClosed is tested before getCount, so a closed cursor
 * is never asked for its rows.
 */
package com.belmenia.android.utils;

import android.database.Cursor;

import androidx.annotation.Nullable;

public final class CursorUtils {

    private CursorUtils() {
    }

    /** True for an open cursor with at least one row. */
    public static boolean isNonEmpty(@Nullable Cursor cursor) {
        return cursor != null && !cursor.isClosed() && cursor.getCount() > 0;
    }
}
