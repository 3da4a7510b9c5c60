package com.belmenia.android.datasets.programs;

import android.content.ContentValues;

import com.belmenia.android.models.programs.ProgramStatusResponseItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Table of the latest status code and message for each program. Because program_code is unique
 * with REPLACE, only the newest status per program is kept.
 */
public class ProgramStatusTable extends SQLiteTable {

    public static final String TABLE_NAME = "program_status_table";

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        public static final String PROGRAM_CODE = "program_code";

        @Column(Column.Type.TEXT)
        public static final String CODE = "code";

        @Column(Column.Type.TEXT)
        public static final String MESSAGE = "message";

    }

    public static ContentValues getContentValues(ProgramStatusResponseItem programStatusItem) {

        // A null item yields empty values. A non-null item must have a non-null
        // getProgramStatus(), which the next lines dereference.
        if (programStatusItem == null) return new ContentValues();

        // Built by hand rather than by reflection because code and message come from the nested
        // status object.
        ContentValues values = new ContentValues();
        values.put(ProgramStatusTable.Columns.PROGRAM_CODE, programStatusItem.getProgramCode());
        values.put(ProgramStatusTable.Columns.CODE, programStatusItem.getProgramStatus().getCode());
        values.put(ProgramStatusTable.Columns.MESSAGE, programStatusItem.getProgramStatus().getMessage());
        return values;
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
