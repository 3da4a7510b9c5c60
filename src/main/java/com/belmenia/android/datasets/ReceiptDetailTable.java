package com.belmenia.android.datasets;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

public class ReceiptDetailTable extends SQLiteTable {
    public static final String TABLE_NAME = "receipt_details";

    public interface Columns extends SQLiteTable.Columns {
        /**
         * These two names carry no Column annotation, so they are constants and not declared
         * columns.
         */
        String FOLIO_NUMBER = "folio_number";
        String RECEIPT_NUMBER = "receipt_number";

        /**
         * Replace-on-conflict means a second receipt with the same total charge overwrites the
         * first.
         */
        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        String TOTAL_CHARGE = "total_charge";

    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
