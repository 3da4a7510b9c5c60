// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * A read-only view. The default CREATE VIEW is built from the {@link Select} constants of the
 * dataset's {@code Columns} type and its {@link SelectFrom}, {@link Joins}, {@link GroupBy} and
 * {@link OrderBy} annotations (see {@link Schema}).
 */
public abstract class SQLiteView extends SQLiteDataset {

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Schema.createView(getName(), Schema.findColumns(getClass())));
    }

    @Override
    public void onDrop(SQLiteDatabase db) {
        db.execSQL("DROP VIEW IF EXISTS " + getName());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Views are read-only: " + getName());
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        throw new UnsupportedOperationException("Views are read-only: " + getName());
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Views are read-only: " + getName());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Views are read-only: " + getName());
    }
}
