// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * A table whose CREATE statement is built from the annotated constants of the dataset's nested
 * type named {@code Columns} (see {@link Schema}).
 */
public abstract class SQLiteTable extends SQLiteDataset {

    /** Columns types that extend this get the row id column and the row state (0 unless set). */
    public interface Columns {
        @Column(Column.Type.INTEGER)
        @ColumnOptions("PRIMARY KEY AUTOINCREMENT")
        String _ID = "_id";

        @Column(Column.Type.INTEGER)
        @ColumnOptions("DEFAULT 0")
        String _STATE = "_state";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Schema.createTable(getName(), Schema.findColumns(getClass())));
    }

    @Override
    public void onDrop(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + getName());
    }

    /** Returns the uri with the new row id appended (-1 when nothing was inserted). */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final long id = getDatabase().insert(getName(), null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    /** Inserts all rows in one transaction; returns how many were inserted. */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        final SQLiteDatabase db = getDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                if (db.insert(getName(), null, value) != -1) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return getDatabase().update(getName(), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return getDatabase().delete(getName(), selection, selectionArgs);
    }
}
