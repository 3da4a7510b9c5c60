package com.belmenia.android.datasets;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Holds pizza ordering limits and gratuity settings.
 */
public class PizzaMetadataTable extends SQLiteTable {
    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.INTEGER)
        String MAX_QUANTITY="max_quantity";

        /**
         * Stored as TEXT, so it must be parsed before use in any calculation.
         */
        @Column(Column.Type.TEXT)
        String BEVERAGE_GRATUITY_PERCENTAGE="beverage_gratuity_percentage";
    }
    public static final String TABLE_NAME = "pizza_metadata_table";

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
