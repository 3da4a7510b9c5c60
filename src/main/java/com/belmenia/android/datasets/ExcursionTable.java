package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.belmenia.android.models.ExcursionItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Cached excursion rows. Because the name column is unique with REPLACE, a second excursion with
 * the same name overwrites the first.
 */
public class ExcursionTable extends SQLiteTable {
    final public static String TABLE_NAME = "excursion_table";
    private static final String TAG = ExcursionTable.class.getSimpleName();


    @Override
    public String getName() {
        return TABLE_NAME;
    }
    
    /**
     * A null item produces empty values instead of an exception. Otherwise the columns are filled
     * by DataUtils from the item, so the model's fields must map to the column names below.
     */
    public static ContentValues getContentValues(ExcursionItem excur) {
        if (excur == null) {
            return new ContentValues();
        }

        return DataUtils.getContentValues(excur);
    }

    /**
     * This adds no filtering and only passes the query through to the base table.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String where, String[] args, String sortOrder) {
        return super.query(uri, projection, where, args, sortOrder);
    }

    public static interface Columns extends SQLiteTable.Columns {

        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        public static final String NAME = "name";

        @Column(Column.Type.TEXT)
        public static final String PORT_NAME = "port_name";
        
        @Column(Column.Type.TEXT)
        public static final String ADULT_PRICE = "adult_price";

        @Column(Column.Type.TEXT)
        public static final String CHILD_PRICE = "child_price";

        @Column(Column.Type.INTEGER)
        public static final String IS_AVAILABLE = "is_available";

        @Column(Column.Type.INTEGER)
        public static final String IS_SOLD_OUT = "is_sold_out";
        
        @Column(Column.Type.INTEGER)
        public static final String IS_PURCHASED = "is_purchased";

        @Column(Column.Type.TEXT)
        public static final String PRE_SALE_ID = "pre_sale_id";
        
        @Column(Column.Type.TEXT)
        public static final String DATE = "date";
        
        @Column(Column.Type.TEXT)
        public static final String PRIORITY = "priority";
        
        @Column(Column.Type.TEXT)
        public static final String CATEGORY_TYPE = "category_type";
        
        @Column(Column.Type.TEXT)
        public static final String PRIMARY_MESSAGE = "primary_message";
        
        /**
         * The constant is called IMAGE, but the stored column name is image_url.
         */
        @Column(Column.Type.TEXT)
        public static final String IMAGE = "image_url";

        @Column(Column.Type.TEXT)
        public static final String ACTIVITY_LEVEL = "activity_level";

        @Column(Column.Type.TEXT)
        public static final String ACTIVITY_NUM = "activity_num";

        @Column(Column.Type.TEXT)
        public static final String PORT_NUMBER = "port_number";

        @Column(Column.Type.INTEGER)
        public static final String IS_ELIGIBLE_FOR_DISCOUNT  = "is_eligible_for_discount";
        
        @Column(Column.Type.TEXT)
        public static final String AVG_RATING = "avg_rating";
        
        @Column(Column.Type.TEXT)
        public static final String TOTAL_RATINGS_COUNT = "total_ratings_count";
    }
}
