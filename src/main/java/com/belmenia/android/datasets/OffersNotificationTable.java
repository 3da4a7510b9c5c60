package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Database Table details to hold the notification info for offers.
 */

public class OffersNotificationTable extends SQLiteTable {
    /**
     * FOLIO_NUMBER and SEGMENT_OFFER_ID both carry REPLACE on conflict, so inserting a row that
     * clashes on either replaces the existing row instead of failing.
     */
    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String FOLIO_NUMBER = "folio_number";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String SEGMENT_OFFER_ID = "segment_offer_id";

        /**
         * Stored as INTEGER; the boolean passed to getContentValues is written through
         * ContentValues.put(String, Boolean).
         */
        @Column(Column.Type.INTEGER)
        String NOTIFICATION_HEADER_DISMISSED = "notification_header_dismissed";

        @Column(Column.Type.TEXT)
        String IS_EXPIRED = "is_expired";

        @Column(Column.Type.TEXT)
        String EXPIRY_TIME = "expiry_time";

        @Column(Column.Type.TEXT)
        String SEGMENT_TYPE_ID = "segment_type_id";

        @Column(Column.Type.TEXT)
        String SEGMENT_TYPE_TITLE = "segment_type_title";

        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        String NOTIFICATION_DATE = "notification_date";

        /**
         * Declared TEXT but filled from a boolean in getContentValues.
         */
        @Column(Column.Type.TEXT)
        String OFFER_VIEWED = "offer_viewed";

        @Column(Column.Type.TEXT)
        String OFFER_AMOUNT = "offer_amount";
    }

    public static final String TABLE_NAME            = "offers_notification_table";
    private static final String TAG                   = OffersNotificationTable.class.getSimpleName();

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * Every column is written on each call, so an insert that replaces a conflicting row also
     * resets the dismissed and viewed flags to the values passed here.
     */
    public static ContentValues getContentValues(String folioNumber, String segmentOfferId, String segmentTypeId, String segmentTypeTitle, String isExpired,
                                                 String expiryTime, String offerAmount, String startTime, String notificationDate, boolean notificationHeaderDismissed, boolean offerViewed) {
        final ContentValues values = new ContentValues();

        values.put(Columns.FOLIO_NUMBER, folioNumber);
        values.put(Columns.SEGMENT_OFFER_ID, segmentOfferId);
        values.put(Columns.SEGMENT_TYPE_ID, segmentTypeId);
        values.put(Columns.SEGMENT_TYPE_TITLE, segmentTypeTitle);

        values.put(Columns.IS_EXPIRED,isExpired);
        values.put(Columns.EXPIRY_TIME,expiryTime);

        values.put(Columns.OFFER_AMOUNT,offerAmount);
        values.put(Columns.START_TIME,startTime);
        values.put(Columns.NOTIFICATION_DATE,notificationDate);
        values.put(Columns.NOTIFICATION_HEADER_DISMISSED, notificationHeaderDismissed);
        values.put(Columns.OFFER_VIEWED, offerViewed);

        return values;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
