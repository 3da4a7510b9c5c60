package com.belmenia.android.datasets;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Stores pizza feature settings; the flag columns are INTEGER values.
 */
public class PizzaAttributesTable extends SQLiteTable {

    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.INTEGER)
        String IS_BUBBLES_PURCHASED="is_bubbles_purchased";

        @Column(Column.Type.INTEGER)
        String IS_CHEERS_PURCHASED="is_cheers_purchased";

        @Column(Column.Type.INTEGER)
        String IS_DRINK_FEATURE_SUPPORTED="is_drink_feature_supported";

        /**
         * Number of drinks allowed per pizza.
         */
        @Column(Column.Type.INTEGER)
        String COUNT_OF_DRINKS_PER_PIZZA="count_of_drinks_per_pizza";

        @Column(Column.Type.TEXT)
        String DISCLAIMER_MESSAGE="disclaimer_message";
    }
    public static final String TABLE_NAME = "pizza_attributes_table";

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
