package com.belmenia.android.datasets.programs;

import android.content.ContentValues;

import com.belmenia.android.models.programs.ProgramInfoItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Table of per-program info such as prices and details. There is one row per program code, and
 * later inserts for the same code replace earlier ones.
 */
public class ProgramInfoTable extends SQLiteTable {

    public static final String TABLE_NAME = "program_info_table";

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        public static final String AVAILABILITY = "availability";

        /**
         * PROGRAM_CODE is the only unique column, so storing info again for the same program
         * overwrites the earlier row.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        public static final String PROGRAM_CODE = "program_code";

        @Column(Column.Type.TEXT)
        public static final String ADULT_PRICE = "adult_price";

        @Column(Column.Type.TEXT)
        public static final String CHILD_PRICE = "child_price";

        @Column(Column.Type.TEXT)
        public static final String DETAILS = "details";

    }

    public static ContentValues getContentValues(ProgramInfoItem programInfoItem, String programCode) {
        // A null item yields empty values, not an exception.
        if (programInfoItem == null) return new ContentValues();

        ContentValues values = DataUtils.getContentValues(programInfoItem);
        // This overrides any program_code copied from the item, so the row always belongs to the
        // passed program.
        values.put(ProgramInfoTable.Columns.PROGRAM_CODE, programCode);

        return values;
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
