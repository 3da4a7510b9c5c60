package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.PortDetailsItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Arca table for port details; code is unique, so a repeated code replaces the row.
 */
public class PortDetailsTable extends SQLiteTable {

    public static final String TABLE_NAME = "port_details_table";
    private static final String TAG = PortDetailsTable.class.getSimpleName();

    public interface Columns extends SQLiteTable.Columns {

        /**
         * Values such as date, day and priority are stored as text, so sorting on them is by
         * string, not by number.
         */
        @Column(Column.Type.TEXT) @Unique(Unique.OnConflict.REPLACE) String CODE = "code";
        @Column(Column.Type.TEXT) String DATE = "date";
        @Column(Column.Type.TEXT) String DAY = "day";
        @Column(Column.Type.TEXT) String NAME = "name";
        @Column(Column.Type.TEXT) String IS_HIDDEN = "is_hidden";
        @Column(Column.Type.TEXT) String NUMBER = "number";
        @Column(Column.Type.TEXT) String PRIORITY = "priority";
        @Column(Column.Type.TEXT) String WEEK_DAY = "week_day";
    }

    /**
     * A null item gives empty ContentValues rather than a null.
     */
    public static ContentValues getContentValues(@Nullable PortDetailsItem item) {
        return (item == null) ? new ContentValues() : DataUtils.getContentValues(item);
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * Passes every argument straight to the base query with no extra filtering.
     */
    @Override
    public Cursor query(@NonNull Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
