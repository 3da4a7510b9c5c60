package com.belmenia.android.datasets;

import android.database.Cursor;
import android.net.Uri;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Column.Type;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Arca table for decks. A row with an existing deck_id replaces the old row because of the unique
 * constraint on DECK_ID.
 */
public class DeckTable extends SQLiteTable {

    public static final String TABLE_NAME = "deck_table";

    private static final String SELECT_IS_PIZZA_ENABLED = String.format("%s=?", Columns.IS_PIZZA_ENABLED);

    private static final String SELECT_DECK_ID = String.format("%s=?",
            Columns.DECK_ID);

    public interface Columns extends SQLiteTable.Columns {
        @Column(Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String DECK_ID = "deck_id";

        @Column(Type.TEXT)
        String DECK_NAME = "deck_name";

        @Column(Type.INTEGER)
        String IS_PIZZA_ENABLED = "is_pizza_enabled";

        @Column(Type.TEXT)
        String SVG_MAP = "svg_map";

        @Column(Type.TEXT)
        String IMAGE = "image";

        @Column(Type.INTEGER)
        String IMAGE_HEIGHT = "image_height";

        @Column(Type.INTEGER)
        String IMAGE_WIDTH = "image_width";
    }

    public interface QueryParams {
        String IS_PIZZA_ENABLED = "is_pizza_enabled";

        String DECK_ID = "deck_id";
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // The pizza filter is checked first, so when a URI carries both is_pizza_enabled and
        // deck_id, only the pizza filter applies. Any selection the caller passed is dropped
        // whenever either parameter is present.
        final String arg = uri.getQueryParameter(QueryParams.IS_PIZZA_ENABLED);

        if (arg != null) {
            return super.query(uri, projection, SELECT_IS_PIZZA_ENABLED, new String[]{arg}, sortOrder);
        }

        final String deckId = uri.getQueryParameter(QueryParams.DECK_ID);

        if (deckId != null) {
            return super.query(uri, projection, SELECT_DECK_ID, new String[]{deckId}, sortOrder);
        }

        // With neither parameter present, the caller's selection and arguments pass through
        // unchanged.
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
