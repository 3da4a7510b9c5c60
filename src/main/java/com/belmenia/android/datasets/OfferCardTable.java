package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.belmenia.android.models.CelebrationSegmentOfferItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Stores celebration segment offer cards. Columns come from the annotated interface below, and
 * rows are filled from the item through DataUtils.
 */
public class OfferCardTable extends SQLiteTable {

    public static final String TABLE_NAME = "offer_card_table";

    private static final String TAG = "OfferCardTable";

    /**
     * A null item gives empty ContentValues rather than null, so callers can always pass the
     * result on.
     */
    public static ContentValues getContentValues(CelebrationSegmentOfferItem item) {
        if (item == null) {
            return new ContentValues();
        }
        return DataUtils.getContentValues(item);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    public interface Columns extends SQLiteTable.Columns {
        /**
         * REPLACE on conflict: inserting an existing offer id replaces the whole stored row, so
         * columns missing from the new values are not carried over.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String SEGMENT_OFFER_ID = "segment_offer_id";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_NAME = "segment_offer_name";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_FRONT_DATA_ICON = "segment_offer_front_icon";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_FRONT_DATA_TITLE = "segment_offer_front_title";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_FRONT_DATA_DESCRIPTION1 = "segment_offer_front_description1";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_FRONT_DATA_DESCRIPTION2 = "segment_offer_front_description2";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_FRONT_DATA_DESCRIPTION3 = "segment_offer_front_description3";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_FRONT_DATA_BACKGROUND_COLOR = "segment_offer_front_background_color";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_BACK_DATA_ICON = "segment_offer_back_icon";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_BACK_DATA_TITLE = "segment_offer_back_title";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_BACK_DATA_DESCRIPTION1 = "segment_offer_back_description1";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_BACK_DATA_DESCRIPTION2 = "segment_offer_back_description2";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_BACK_DATA_DESCRIPTION3 = "segment_offer_back_description3";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_BACK_DATA_BACKGROUND_COLOR = "segment_offer_back_background_color";
    }
}
