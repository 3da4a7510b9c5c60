package com.belmenia.android.datasets;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

public class SailAndSignStatementTable extends SQLiteTable{

    public static final String TABLE_NAME = "sailandsign_statement";

    public interface Columns extends SQLiteTable.Columns {
        /**
         * Replace-on-conflict keys the row by its PDF value, so storing the same statement again
         * replaces it instead of duplicating it.
         */
        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        String ACCOUNT_SUMMARY_PDF = "account_summary_pdf";
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }


}
