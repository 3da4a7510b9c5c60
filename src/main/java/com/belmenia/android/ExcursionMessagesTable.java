/*
 * Declares a SQLite table for the arca provider. The annotated constants in Columns become TEXT
 * columns, getName gives the table's name, and getContentValues builds one row to insert.
 */
package com.belmenia.android;

import android.content.ContentValues;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * The secondary messages of the shore excursions, one row per message, keyed by the excursion's
 * name.
 */
public class ExcursionMessagesTable extends SQLiteTable {

    public static final String TABLE_NAME = "excursion_messages_table";

    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        String EXCURSION_NAME = "excursion_name";

        @Column(Column.Type.TEXT)
        String MESSAGE = "message";
    }

    /**
     * Either value may be null, and ContentValues then stores an SQL NULL for that column.
     */
    public static ContentValues getContentValues(String excursionName, String message) {
        ContentValues values = new ContentValues();
        values.put(Columns.EXCURSION_NAME, excursionName);
        values.put(Columns.MESSAGE, message);
        return values;
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
