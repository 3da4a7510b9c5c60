package com.belmenia.android.datasets;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.utils.UriUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

import java.util.ArrayList;
import java.util.List;

/**
 * Arca table for points of interest; location_id is unique, so rows that repeat it replace the
 * stored one.
 */
public class PoiTable extends SQLiteTable {

    public static final String TABLE_NAME = "PoiTable";

    public interface QueryParams {
        String LOCATION_ID = "location_id";
        String DECK_ID = "deck_id";
        String IS_PIZZA_ENABLED = "is_pizza_enabled";
    }

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT) @Unique(Unique.OnConflict.REPLACE) String LOCATION_ID = "location_id";
        @Column(Column.Type.TEXT) String NAME = "name";
        @Column(Column.Type.REAL) String X_COORDINATES = "x_coord";
        @Column(Column.Type.REAL) String Y_COORDINATES = "y_coord";
        @Column(Column.Type.TEXT) String THUMBNAIL = "thumbnail";
        @Column(Column.Type.TEXT) String VISIBLE = "visible";
        @Column(Column.Type.TEXT) String TAGS = "tags";
        @Column(Column.Type.TEXT) String LOCATION_TEXT = "location_text";
        @Column(Column.Type.TEXT) String DECK_ID = "deck_id";
        @Column(Column.Type.INTEGER) String USE_LOCATION_NAME_ONLY = "use_location_name_only";
        @Column(Column.Type.INTEGER) String IS_PIZZA_ENABLED = "is_pizza_enabled";
        @Column(Column.Type.TEXT) String OPEN_TIME = "open_time";
        @Column(Column.Type.TEXT) String CLOSE_TIME = "close_time";
    }

    /**
     * Location ids are compared upper-cased on both sides, so the stored case does not matter.
     */
    private static final String SELECT_LOCATION_ID_UPPER =
            String.format("UPPER(%1$s)=?", Columns.LOCATION_ID);

    /**
     * Argument order must be pizza flag first, then upper-cased location id, matching the list
     * built in query.
     */
    private static final String SELECT_IS_PIZZA_ENABLED_AND_WITH_LOCATION_ID_UPPER =
            String.format("%1$s=? AND UPPER(%2$s)=?",
                    Columns.IS_PIZZA_ENABLED,
                    Columns.LOCATION_ID);

    /**
     * Argument order must be pizza flag first, then deck id.
     */
    private static final String SELECT_IS_PIZZA_ENABLED_AND_WITH_DECK_ID =
            String.format("%1$s=? AND %2$s=?",
                    Columns.IS_PIZZA_ENABLED,
                    Columns.DECK_ID);

    @NonNull
    @Override
    public String getName() {
        return TABLE_NAME;
    }

    @Override
    public Cursor query(@NonNull Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {
        final String deckId = uri.getQueryParameter(QueryParams.DECK_ID);
        final String locationId = uri.getQueryParameter(QueryParams.LOCATION_ID);

        final List<String> queryArgList = new ArrayList<>();
        final String whereIsPizzaParam = uri.getQueryParameter(QueryParams.IS_PIZZA_ENABLED);
        // Any value other than "true" in any case, "false" included, becomes UriUtils.FALSE.
        if (whereIsPizzaParam != null) {
            queryArgList.add(Boolean.valueOf(whereIsPizzaParam) ? UriUtils.TRUE : UriUtils.FALSE);
        }

        // Deck id takes priority over location id when both are present.
        if (!TextUtils.isEmpty(deckId)) {
            // This filter has two placeholders; when is_pizza_enabled is absent only the deck id
            // is built, so a deck-only filter is used instead.
            queryArgList.add(deckId);
            return super.query(
                    uri,
                    projection,
                    whereIsPizzaParam != null
                            ? SELECT_IS_PIZZA_ENABLED_AND_WITH_DECK_ID
                            : Columns.DECK_ID + "=?",
                    queryArgList.toArray(new String[queryArgList.size()]),
                    sortOrder
            );
        } else if (!TextUtils.isEmpty(locationId)) {
            // With no pizza flag this is the only argument, matching the one placeholder in
            // SELECT_LOCATION_ID_UPPER.
            queryArgList.add(locationId.toUpperCase()); //Location ID should be in uppercase
            if (whereIsPizzaParam != null) {
                return super.query(
                        uri,
                        projection,
                        SELECT_IS_PIZZA_ENABLED_AND_WITH_LOCATION_ID_UPPER,
                        queryArgList.toArray(new String[queryArgList.size()]),
                        sortOrder
                );
            } else {
                return super.query(
                        uri,
                        projection,
                        SELECT_LOCATION_ID_UPPER,
                        queryArgList.toArray(new String[queryArgList.size()]),
                        sortOrder
                );
            }
        }
        // With neither deck nor location id the caller's selection is used and any pizza flag is
        // ignored.
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Reads every row through the content resolver; returns an empty list when the cursor is null
     * or has no rows.
     */
    public static List<PoiItem> getIdNameAndLocationTextList() {
        final List<PoiItem> poiItems = new ArrayList<>();
        final String[] projection = {Columns.LOCATION_ID,
                Columns.NAME,
                Columns.LOCATION_TEXT};
        final ContentResolver contentResolver =
                CarnivalApplication.getContext().getContentResolver();
        final Cursor cursor = contentResolver.query(CarnivalContentProvider.Uris.POI_TABLE,
                projection,
                null,
                null,
                null);

        // A null cursor from the resolver is treated as no data.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    final String locationId =
                            cursor.getString(cursor.getColumnIndex(Columns.LOCATION_ID));
                    final String name =
                            cursor.getString(cursor.getColumnIndex(Columns.NAME));
                    final String locationText =
                            cursor.getString(cursor.getColumnIndex(Columns.LOCATION_TEXT));

                    final PoiItem poiItem = new PoiItem();
                    poiItem.setLocationId(locationId);
                    poiItem.setName(name);
                    poiItem.setLocationText(locationText);
                    poiItems.add(poiItem);
                } while (cursor.moveToNext());
            }
            // The cursor is closed only after a normal loop; an exception while reading would skip
            // this.
            cursor.close();
        }

        return poiItems;
    }
}
