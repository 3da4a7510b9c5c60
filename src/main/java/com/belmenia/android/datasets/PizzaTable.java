package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.pizza.PizzaItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Database Table details to hold the pizza menu items.
 */
public class PizzaTable extends SQLiteTable {
    /**
     * URI query parameters that switch query and update into special modes.
     */
    public interface QueryParams{
        String ID = "id";
        String QUANTITY = "quantity";
        String PIZZA_CHEAPEST_PRICE ="cheapest_price";
    }

    public interface Columns extends SQLiteTable.Columns{
        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        String ID                   = "id";
        @Column(Column.Type.INTEGER)
        String QUANTITY             = "quantity";
        @Column(Column.Type.TEXT)
        String FSS_SKU              = "fss_sku";
        @Column(Column.Type.TEXT)
        String NAME                 = "name";
        @Column(Column.Type.TEXT)
        String CATEGORIES           = "categories";
        @Column(Column.Type.TEXT)
        String SUB_CATEGORIES       = "sub_categories";
        @Column(Column.Type.REAL)
        String PRICE                = "price";
        @Column(Column.Type.TEXT)
        String DESCRIPTION          = "description";
        @Column(Column.Type.TEXT)
        String IMAGE_URL            = "image_url";
        @Column(Column.Type.INTEGER)
        String AGE_LIMITATION       = "age_limitation";
    }

    public static final String TABLE_NAME = "pizza_table";
    private static final String SORT_PRICE_ASCENDING = String.format("%s ASC", Columns.PRICE);
    private static final String WHERE_ID_MATCHES = String.format("%s = ?", Columns.ID);
    private static final String SELECT_CATEGORY_AND_SUB_CATEGORY = String.format("%s = ? AND %s = ?", Columns.CATEGORIES, Columns.SUB_CATEGORIES);
    /**
     * Category and sub category matched by the cheapest price query.
     */
    public static final String CATEGORY_PIZZA_CHEAPEST_PRICE_VALUE = "Food";
    public static final String SUB_CATEGORY_PIZZA_CHEaPEST_PRICE_VALUE = "Pizza";

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // When cheapest_price is true, the caller's selection, arguments and sort are ignored;
        // rows come back limited to Food and Pizza, sorted by price ascending, so the first row is
        // the cheapest.
        if(uri.getBooleanQueryParameter(QueryParams.PIZZA_CHEAPEST_PRICE,false)){
            return super.query(uri, projection, SELECT_CATEGORY_AND_SUB_CATEGORY,new String[]{CATEGORY_PIZZA_CHEAPEST_PRICE_VALUE,SUB_CATEGORY_PIZZA_CHEaPEST_PRICE_VALUE}, SORT_PRICE_ASCENDING);
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int result = 0;
        String productId = uri.getQueryParameter(QueryParams.ID);
        String quantity = uri.getQueryParameter(QueryParams.QUANTITY);
        // A quantity parameter means only the quantity column is updated and the passed values are
        // ignored.
        if(!TextUtils.isEmpty(quantity)){
            ContentValues valueToUpdate = new ContentValues();
            // A non-numeric quantity throws NumberFormatException.
            valueToUpdate.put(Columns.QUANTITY, Integer.parseInt(quantity));
            // With no id, the caller's selection is used, so an empty selection updates the
            // quantity of every row.
            if(TextUtils.isEmpty(productId)){
                result = super.update(uri, valueToUpdate, selection, selectionArgs);
            } else {
                result = super.update(uri, valueToUpdate, WHERE_ID_MATCHES, new String[]{productId});
            }
        }else {
           result = super.update(uri, values, selection, selectionArgs);
        }
        return result;
    }

    @NonNull
    public static ContentValues getContentValues(@Nullable final PizzaItem pizzaItem ) {
        if(pizzaItem == null){
            return new ContentValues();
        }
        return DataUtils.getContentValues(pizzaItem);
    }

}
