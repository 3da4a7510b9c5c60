package com.belmenia.android.datasets.programs;

import android.content.ContentValues;

import com.belmenia.android.models.programs.ProgramStringItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Table of key/value strings for each program, with program_code always taken from the caller.
 */
public class ProgramStringsTable extends SQLiteTable {

    public static final String TABLE_NAME = "program_strings_table";

    public interface Columns extends SQLiteTable.Columns {

        /**
         * KEY and PROGRAM_CODE both replace on conflict, so writing an existing key or code
         * replaces the earlier row.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        public static final String KEY = "key";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        public static final String PROGRAM_CODE = "program_code";

        @Column(Column.Type.TEXT)
        public static final String VALUE = "value";

    }

    public static ContentValues getContentValues(ProgramStringItem programStringItem, String programCode) {
        // A null item yields empty values, not an exception.
        if (programStringItem == null) return new ContentValues();

        ContentValues values = DataUtils.getContentValues(programStringItem);
        // This is applied after the reflective copy, so the passed code overrides any program_code
        // on the item.
        values.put(ProgramStringsTable.Columns.PROGRAM_CODE, programCode);
        return values;
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
