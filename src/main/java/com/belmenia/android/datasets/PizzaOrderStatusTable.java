package com.belmenia.android.datasets;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Holds the status and totals of placed pizza orders.
 */
public class PizzaOrderStatusTable extends SQLiteTable {

    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        String ORDER_NUMBER="order_number";

        @Column(Column.Type.TEXT)
        String LOCATION_NAME="location_name";

        @Column(Column.Type.TEXT)
        String LOCATION_GUID="location_guid";

        @Column(Column.Type.TEXT)
        String LOCATION_TYPE_ID="location_type_id";

        @Column(Column.Type.TEXT)
        String ORDER_PLACED_TIME="order_placed_time";

        @Column(Column.Type.TEXT)
        String ORDER_STATUS_ID="order_status_id";

        @Column(Column.Type.TEXT)
        String ORDER_STATUS="order_status";

        /**
         * The column name keeps its mixed case, so queries must use this constant rather than a
         * retyped lowercase name.
         */
        @Column(Column.Type.TEXT)
        String ORDER_STATUS_DETAILS="order_status_Details";

        @Column(Column.Type.TEXT)
        String EXPECTED_ORDER_DELIVERY_TIME="expected_order_delivery_time";

        /**
         * The column name is spelled as written here; it must stay this way to match existing
         * databases.
         */
        @Column(Column.Type.TEXT)
        String CONFIRMATION_NUMBER="confirmation_umber";

        /**
         * Monetary amounts below are REAL columns, so they carry floating-point rounding.
         */
        @Column(Column.Type.REAL)
        String SUB_TOTAL="sub_total";

        @Column(Column.Type.REAL)
        String TAX="tax";

        @Column(Column.Type.REAL)
        String GRAND_TOTAL="grand_total";

        @Column(Column.Type.REAL)
        String FOOD_SUB_TOTAL="food_sub_total";

        @Column(Column.Type.REAL)
        String BEVERAGE_SUB_TOTAL="beverage_sub_total";

        @Column(Column.Type.REAL)
        String BEVERAGE_GRATUITY="beverage_gratuity";

        @Column(Column.Type.TEXT)
        String SELFIE_URL="selfie_url";
    }

    public static final String TABLE_NAME = "pizza_order_status_table";

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}
