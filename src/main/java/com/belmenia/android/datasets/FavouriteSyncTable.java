package com.belmenia.android.datasets;

import android.content.ContentValues;

import com.belmenia.android.models.FavouriteItem;

import io.pivotal.arca.provider.Column;

import java.util.ArrayList;

/**
 * Favourites still waiting to be sent to the server, each tagged with its sync state.
 */
public class FavouriteSyncTable extends AbsFavouriteTable {
    final public static String TABLE_NAME = "favourite_sync_table";

    /**
     * The state is stored as its ordinal, so reordering or inserting constants changes the meaning
     * of rows already stored.
     */
    public enum State {
        TO_SYNC,
        SYNCING,
        ;
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    public static interface Columns extends AbsFavouriteTable.Columns {

        @Column(Column.Type.INTEGER)
        public static final String SYNC_STATE = "is_syncing";
    }

    public static ContentValues getContentValues(FavouriteItem item, State state) {
        if (item == null || state == null) {
            return new ContentValues();
        }

        ContentValues values = new ContentValues();
        values.put(Columns.EVENT_ID, item.getEventId());
        values.put(Columns.IS_FAVOURITED, item.getIsFavourited());
        values.put(Columns.SYNC_STATE, state.ordinal());

        return values;
    }

    /**
     * With a null state, the array is still sized to the list but left full of nulls. A null list
     * returns an empty array.
     */
    public static ContentValues[] getContentValues(ArrayList<FavouriteItem> items, State state) {
        ContentValues[] itemsArray = new ContentValues[items == null ? 0 : items.size()];

        if (items == null || state == null) {
            return itemsArray;
        }

        for (int i=0; i<items.size(); i++) {
            FavouriteItem item = items.get(i);

            ContentValues values = new ContentValues();
            values.put(Columns.EVENT_ID, item.getEventId());
            values.put(Columns.IS_FAVOURITED, item.getIsFavourited());
            values.put(Columns.SYNC_STATE, state.ordinal());

            itemsArray[i] = values;
        }

        return itemsArray;
    }
}
