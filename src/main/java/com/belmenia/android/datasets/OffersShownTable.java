package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Database Table details to hold which offers have been shown to the user.
 */

public class OffersShownTable extends SQLiteTable {
    /**
     * Every column is unique with REPLACE, so a row that matches an existing one on any single
     * column, such as the same expiry time, replaces it.
     */
    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String FOLIO_NUMBER = "folio_number";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String SEGMENT_OFFER_ID = "segment_offer_id";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String IS_EXPIRED = "is_expired";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String EXPIRY_TIME = "expiry_time";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String OFFER_AMOUNT = "offer_amount";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String START_TIME = "start_time";
    }

    public static final String TABLE_NAME            = "offers_shown_table";
    private static final String TAG                   = OffersShownTable.class.getSimpleName();

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * All values are stored as given, null included.
     */
    public static ContentValues getContentValues(String folioNumber, String segmentOfferId, String isExpired,
                                                 String expiryTime, String offerAmount, String startTime) {
        final ContentValues values = new ContentValues();

        values.put(Columns.FOLIO_NUMBER, folioNumber);
        values.put(Columns.SEGMENT_OFFER_ID, segmentOfferId);

        values.put(Columns.IS_EXPIRED,isExpired);
        values.put(Columns.EXPIRY_TIME,expiryTime);

        values.put(Columns.OFFER_AMOUNT,offerAmount);
        values.put(Columns.START_TIME,startTime);

        return values;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
