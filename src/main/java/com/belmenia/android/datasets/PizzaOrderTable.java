package com.belmenia.android.datasets;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Database Table details to hold the pizza order items.
 */
public class PizzaOrderTable  extends SQLiteTable {

    /**
     * Holds items in the current pizza order; ID is unique with REPLACE, so adding the same item
     * again replaces its row, quantity included.
     */
    public interface Columns extends SQLiteTable.Columns {
        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        String ID = "id";

        @Column(Column.Type.INTEGER)
        String QUANTITY = "quantity";

        @Column(Column.Type.TEXT)
        String FSS_SKU = "fss_sku";

        @Column(Column.Type.TEXT)
        String NAME = "name";

        @Column(Column.Type.TEXT)
        String CATEGORIES = "categories";

        @Column(Column.Type.TEXT)
        String SUB_CATEGORIES = "sub_categories";

        @Column(Column.Type.REAL)
        String PRICE = "price";

    }

    public static final String TABLE_NAME = "pizza_order_table";

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
