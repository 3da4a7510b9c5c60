package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.belmenia.android.models.precruise.EnterWithBookingNumberResponse;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Column.Type;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.reactivex.functions.Function;

/**
 * Table holding the booking lookup response. A response with an already stored
 * encrypted_booking_number replaces the older row because of the unique constraint.
 */
public class EnterWithBookingNumberTable extends SQLiteTable {

    public static final String TABLE_NAME = "enter_with_booking_number_table";

    public interface Columns extends SQLiteTable.Columns {
        @Column(Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String ENCRYPTED_BOOKING_NUMBER = "encrypted_booking_number";

        @Column(Type.TEXT)
        String ENCRYPTED_BOOKING_INFO = "encrypted_booking_info";

        @Column(Type.TEXT)
        String ONLINE_CHECKIN_URL = "online_checkin_url";

        @Column(Type.TEXT)
        String SHORE_EXCURSION_URL = "shore_excursion_url";

        @Column(Type.TEXT)
        String SPA_URL = "spa_url";

        @Column(Type.TEXT)
        String CRUISE_MANAGER_URL = "cruise_manager_url";

        @Column(Type.TEXT)
        String CRUISE_DETAILS_URL = "cruise_details_url";

        @Column(Type.INTEGER)
        String CRUISE_SAILING_DAYS = "cruise_sailing_days";

        @Column(Type.INTEGER)
        String CRUISE_SEQUENCE_NUMBER = "cruise_sequence_number";

        @Column(Type.TEXT)
        String FIRST_NAME = "first_name";

        @Column(Type.TEXT)
        String CRUISE_SAIL_DATE = "cruise_sail_date";

        @Column(Type.TEXT)
        String CRUISE_SAIL_DATE_WITH_OFFSET = "cruise_sail_date_with_offset";

        @Column(Type.TEXT)
        String CRUISE_SHIP_CODE = "cruise_ship_code";

        @Column(Type.TEXT)
        String CRUISE_SHIP_NAME = "cruise_ship_name";

        @Column(Type.TEXT)
        String BOOKING_NUMBER = "booking_number";

        @Column(Type.TEXT)
        String SAIL_BASE_CURRENCY = "sail_base_currency";
    }

    /**
     * Adds no filtering of its own; every selection from the caller passes straight to the base
     * table.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * The {@link Function} that will convert an
     * {@link EnterWithBookingNumberResponse} to a content values object
     */
    public static class ContentValuesFunction implements Function<EnterWithBookingNumberResponse, ContentValues> {

        @Override
        public ContentValues apply(final @io.reactivex.annotations.NonNull EnterWithBookingNumberResponse pojo)
                throws Exception {
            // Maps every response field to its column, one to one, including both the plain and
            // the encrypted booking number. Null values from the response are written as SQL NULL.
            final ContentValues values = new ContentValues();

            values.put(Columns.ENCRYPTED_BOOKING_NUMBER, pojo.getEncryptedBookingNumber());
            values.put(Columns.ENCRYPTED_BOOKING_INFO, pojo.getEncryptedBookingInfo());
            values.put(Columns.ONLINE_CHECKIN_URL, pojo.getOnlineCheckInUrl());
            values.put(Columns.SHORE_EXCURSION_URL, pojo.getShoreExcursionsUrl());
            values.put(Columns.SPA_URL, pojo.getSpaUrl());
            values.put(Columns.CRUISE_MANAGER_URL, pojo.getCruiseManagerUrl());
            values.put(Columns.CRUISE_DETAILS_URL, pojo.getCruiseDetailsUrl());
            values.put(Columns.CRUISE_SAILING_DAYS, pojo.getSailingDays());
            values.put(Columns.CRUISE_SEQUENCE_NUMBER, pojo.getSeqNumber());
            values.put(Columns.FIRST_NAME, pojo.getFirstName());
            values.put(Columns.CRUISE_SAIL_DATE, pojo.getSailDate());
            values.put(Columns.CRUISE_SAIL_DATE_WITH_OFFSET, pojo.getSailDateWithOffset());
            values.put(Columns.CRUISE_SHIP_CODE, pojo.getShipCode());
            values.put(Columns.CRUISE_SHIP_NAME, pojo.getShipName());
            values.put(Columns.BOOKING_NUMBER, pojo.getBookingNumber());
            values.put(Columns.SAIL_BASE_CURRENCY, pojo.getSailBaseCurrency());

            return values;
        }
    }
}
