package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.models.precruise.OnlineCheckInResponse;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.reactivex.functions.Function;

/**
 * Holds one check-in status row per booking; BOOKING_NUMBER is unique with REPLACE, so a fresh
 * response for the same booking overwrites the old row.
 */
public class OnlineCheckInStatusTable extends SQLiteTable {
    /**
     * Query parameter read from the URI in query; it shares its name with the column but is a
     * separate key.
     */
    public interface QueryParams{
        String BOOKING_NUMBER = "booking_number";
    }

    public interface Columns extends SQLiteTable.Columns {
        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        String BOOKING_NUMBER                        = "booking_number";
        /**
         * The status columns below are INTEGER and store booleans as 1 or 0.
         */
        @Column(Column.Type.INTEGER)
        String DAYS_REMAINING_TO_CHECK_IN            = "days_remaining_to_check_in";
        @Column(Column.Type.INTEGER)
        String COMPLETE_STATUS                      = "complete_status";
        @Column(Column.Type.INTEGER)
        String TRAVEL_PLANS_STATUS                   = "travel_plans_status";
        @Column(Column.Type.INTEGER)
        String CITIZENSHIP_INFORMATION_STATUS        = "citizenship_information_status";
        @Column(Column.Type.INTEGER)
        String GUEST_INFORMATION_STATUS              = "guest_information_status";
        @Column(Column.Type.INTEGER)
        String TICKET_CONTRACT_ACCEPTANCE_STATUS     = "ticket_contract_acceptance_status";
        @Column(Column.Type.INTEGER)
        String ONBOARD_ACCOUNT_DETAILS_STATUS        = "onboard_account_details_status";
        @Column(Column.Type.TEXT)
        String START_DATE_WITH_OFFSET                = "start_date_with_offset";
        @Column(Column.Type.TEXT)
        String END_DATE_WITH_OFFSET                  = "end_date_with_offset";
    }

    public static final String TABLE_NAME = "online_check_in_status_table";
    private static final String WHERE_BOOKING_NUMBER_MATCHES = String.format("%s = ?", Columns.BOOKING_NUMBER);

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A non-empty booking_number parameter takes precedence and discards the caller's
        // selection and selection arguments.
        String bookingNumber = uri.getQueryParameter(QueryParams.BOOKING_NUMBER);
        if(!TextUtils.isEmpty(bookingNumber)){
            // The booking number is bound as an argument, not built into the SQL text.
            return super.query(uri, projection, WHERE_BOOKING_NUMBER_MATCHES, new String[]{ bookingNumber}, sortOrder);
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Maps a check-in response to one row's values for use in reactive streams.
     */
    public static class ContentValuesFunction implements Function<OnlineCheckInResponse,ContentValues> {

        @Override
        public ContentValues apply(OnlineCheckInResponse onlineCheckInResponse) throws Exception {
            final ContentValues values = new ContentValues();
            values.put(OnlineCheckInStatusTable.Columns.BOOKING_NUMBER, onlineCheckInResponse.getBookingNumber());
            values.put(OnlineCheckInStatusTable.Columns.DAYS_REMAINING_TO_CHECK_IN, onlineCheckInResponse.getDaysRemainingToCheckIn());
            // Boolean getters are converted to 1 or 0 to match the INTEGER columns.
            values.put(OnlineCheckInStatusTable.Columns.COMPLETE_STATUS, onlineCheckInResponse.getCompleteStatus() ? 1 : 0);
            values.put(OnlineCheckInStatusTable.Columns.TRAVEL_PLANS_STATUS, onlineCheckInResponse.getTravelPlansStatus() ? 1 : 0);
            values.put(OnlineCheckInStatusTable.Columns.CITIZENSHIP_INFORMATION_STATUS, onlineCheckInResponse.getCitizenshipInformationStatus() ? 1 : 0);
            values.put(OnlineCheckInStatusTable.Columns.GUEST_INFORMATION_STATUS, onlineCheckInResponse.getGuestInformationStatus() ? 1 : 0);
            values.put(OnlineCheckInStatusTable.Columns.TICKET_CONTRACT_ACCEPTANCE_STATUS, onlineCheckInResponse.getTicketContractAcceptanceStatus() ? 1 : 0);
            values.put(OnlineCheckInStatusTable.Columns.ONBOARD_ACCOUNT_DETAILS_STATUS, onlineCheckInResponse.getOnboardAccountDetailsStatus() ? 1 : 0);
            values.put(OnlineCheckInStatusTable.Columns.START_DATE_WITH_OFFSET, onlineCheckInResponse.getStartDateWithOffset());
            values.put(OnlineCheckInStatusTable.Columns.END_DATE_WITH_OFFSET, onlineCheckInResponse.getEndDateWithOffset());
            return values;
        }
    }
}
