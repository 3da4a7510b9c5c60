package com.belmenia.android.datasets;

import android.content.ContentValues;

import com.belmenia.android.models.FavouriteItem;

/**
 * The local favourites table. It has no columns beyond those shared through AbsFavouriteTable.
 */
public class FavouriteTable extends AbsFavouriteTable {
    final public static String TABLE_NAME = "favourite_table";


    @Override
    public String getName() {
        return TABLE_NAME;
    }

    public static interface Columns extends AbsFavouriteTable.Columns {

    }

    /**
     * A null item gives empty values. Only the event id and the favourited flag are written.
     */
    public static ContentValues getContentValues(FavouriteItem item) {
        if (item == null) {
            return new ContentValues();
        }

        ContentValues values = new ContentValues();
        values.put(Columns.EVENT_ID, item.getEventId());
        values.put(Columns.IS_FAVOURITED, item.getIsFavourited());

        return values;
    }
}
