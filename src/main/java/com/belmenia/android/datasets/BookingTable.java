package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.belmenia.android.models.precruise.Booking;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.Nullable;

public class BookingTable extends SQLiteTable {
    /**
     * Sorting wraps the column in DATE() so text sail dates are ordered as dates, not as plain
     * strings.
     */
    private static final String SORT_SAIL_DATE_ASCENDING = String.format("DATE(%1$s) ASC", Columns.SAIL_DATE);
    /**
     * Despite its name, this filter matches on sail_date, not on an id column.
     */
    private static final String WHERE_ID_MATCHES = String.format("%s = ?", Columns.SAIL_DATE);

    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        String ENCRYPTED_BOOKING_NUMBER = "encrypted_booking_number";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String BOOKING_NUMBER = "booking_number";

        @Column(Column.Type.TEXT)
        String CANCELLED_DATE = "cancelled_date";

        @Column(Column.Type.TEXT)
        String GROUP_BOOKING_NUMBER = "group_booking_number";

        @Column(Column.Type.TEXT)
        String STATEROOM_NUMBER = "stateroom_number";

        @Column(Column.Type.TEXT)
        String META_CATEGORY_NAME = "meta_category_name";

        @Column(Column.Type.TEXT)
        String BOOKING_TYPE = "booking_type";

        @Column(Column.Type.TEXT)
        String SAIL_DATE = "sail_date";

        @Column(Column.Type.TEXT)
        String SAIL_DATE_WITH_OFFSET = "sail_date_with_offset";

        @Column(Column.Type.TEXT)
        String SHIP_NAME = "ship_name";

        @Column(Column.Type.TEXT)
        String SHIP_CODE = "ship_code";

        @Column(Column.Type.TEXT)
        String DESTINATION = "destination";

        @Column(Column.Type.INTEGER)
        String SAILING_DAYS = "sailing_days";

        @Column(Column.Type.TEXT)
        String CRUISE_ID = "cruise_id";

        @Column(Column.Type.TEXT)
        String META_CATEGORY_CODE = "meta_category_code";

        @Column(Column.Type.TEXT)
        String CATEGORY_CODE = "category_code";

        @Column(Column.Type.TEXT)
        String TEMPORARY_TIER_CODE = "temporary_tier_code";

        @Column(Column.Type.TEXT)
        String TEMPORARY_TIER_NAME = "temporary_tier_name";

        @Column(Column.Type.TEXT)
        String TEMPORARY_TIER_DESCRIPTION = "temporary_tier_description";

        @Column(Column.Type.TEXT)
        String EMBK_PORT_CODE = "embk_port_code";

        @Column(Column.Type.TEXT)
        String ITIN_CODE = "itin_code";

        @Column(Column.Type.INTEGER)
        String SEQ_NUMBER = "seq_number";

        @Column(Column.Type.INTEGER)
        String ACTIVE_BOOKING = "active_booking";

        @Column(Column.Type.TEXT)
        String SAIL_BASE_CURRENCY = "sail_base_currency";
    }

    public interface QueryParams {
        String SAIL_DATE_ASCENDING = "sail_date_ascending";
        String SAIL_DATE = "sail_date";
        String ACTIVE_BOOKING = "active_booking";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The sort_ascending flag defaults to false; when absent the caller's sortOrder is kept.
        boolean isSailDateAscending = uri.getBooleanQueryParameter(QueryParams.SAIL_DATE_ASCENDING, false);

        if (isSailDateAscending) {
            sortOrder = SORT_SAIL_DATE_ASCENDING;
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Ignores the caller's values and selection: it only sets active_booking for rows whose
     * sail_date equals the sail_date query parameter.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String sailDate = uri.getQueryParameter(QueryParams.SAIL_DATE);
        String active = uri.getQueryParameter(QueryParams.ACTIVE_BOOKING);

        values = new ContentValues();
        // The active_booking parameter must be present and numeric, otherwise parseInt throws
        // NumberFormatException.
        values.put(Columns.ACTIVE_BOOKING, Integer.parseInt(active));
        selection = WHERE_ID_MATCHES;
        selectionArgs = new String[]{sailDate};

        return super.update(uri, values, selection, selectionArgs);
    }

    /**
     * Null gives empty values; otherwise fields are mapped through DataUtils.
     */
    @NonNull
    public static ContentValues getContentValues(@Nullable Booking bookingItem) {
        ContentValues contentValues = new ContentValues();
        if (bookingItem == null) {
            return contentValues;
        } else {
            contentValues = DataUtils.getContentValues(bookingItem);
            return contentValues;
        }
    }

    /**
     * Explicit column mapping for use in reactive streams; a null booking throws here since it is
     * not checked.
     */
    public static class ContentValuesFunction implements Function<Booking, ContentValues> {
        @Override
        public ContentValues apply(Booking bookingItem) throws Exception {
            ContentValues contentValues = new ContentValues();
            contentValues.put(Columns.ENCRYPTED_BOOKING_NUMBER, bookingItem.getEncryptedBookingNumber());
            contentValues.put(Columns.BOOKING_NUMBER, bookingItem.getBookingNumber());
            contentValues.put(Columns.CANCELLED_DATE, bookingItem.getCancelledDate());
            contentValues.put(Columns.GROUP_BOOKING_NUMBER, bookingItem.getGroupBookingNumber());
            contentValues.put(Columns.STATEROOM_NUMBER, bookingItem.getStateroomNumber());
            contentValues.put(Columns.META_CATEGORY_NAME, bookingItem.getMetaCategoryName());
            contentValues.put(Columns.BOOKING_TYPE, bookingItem.getBookingType());
            contentValues.put(Columns.SAIL_DATE, bookingItem.getSailDate());
            contentValues.put(Columns.SAIL_DATE_WITH_OFFSET, bookingItem.getSailDateWithOffset());
            contentValues.put(Columns.SHIP_NAME, bookingItem.getShipName());
            contentValues.put(Columns.SHIP_CODE, bookingItem.getShipCode());
            contentValues.put(Columns.DESTINATION, bookingItem.getDestination());
            contentValues.put(Columns.SAILING_DAYS, bookingItem.getSailingDays());
            contentValues.put(Columns.CRUISE_ID, bookingItem.getCruiseId());
            contentValues.put(Columns.META_CATEGORY_CODE, bookingItem.getMetaCategoryCode());
            contentValues.put(Columns.CATEGORY_CODE, bookingItem.getCategoryCode());
            contentValues.put(Columns.TEMPORARY_TIER_CODE, bookingItem.getTemporaryTierCode());
            contentValues.put(Columns.TEMPORARY_TIER_NAME, bookingItem.getTemporaryTierName());
            contentValues.put(Columns.TEMPORARY_TIER_DESCRIPTION, bookingItem.getTemporaryTierDescription());
            contentValues.put(Columns.EMBK_PORT_CODE, bookingItem.getEmbkPortCode());
            contentValues.put(Columns.ITIN_CODE, bookingItem.getItinCode());
            contentValues.put(Columns.SEQ_NUMBER, bookingItem.getSeqNumber());
            contentValues.put(Columns.ACTIVE_BOOKING, bookingItem.getActiveBooking());
            contentValues.put(Columns.SAIL_BASE_CURRENCY, bookingItem.getSailBaseCurrency());
            return contentValues;
        }
    }
}
