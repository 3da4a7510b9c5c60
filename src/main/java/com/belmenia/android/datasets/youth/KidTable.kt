package com.belmenia.android.datasets.youth

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Column
import io.pivotal.arca.provider.SQLiteTable
import io.pivotal.arca.provider.Unique

/**
 * SQLiteTable for kids. It filters by requester booking number and sequence number when both are
 * given on the query URI.
 */
class KidTable : SQLiteTable() {

    override fun query(uri: Uri?, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val bookingNumber = uri?.getQueryParameter(QueryParams.REQUESTER_BOOKING_NUMBER)
        val sequenceNumber = uri?.getQueryParameter(QueryParams.REQUESTER_SEQUENCE_NUMBER)

        // Both parameters must be present and non-empty. If only one is given, the filter is not
        // applied and the caller's selection is used instead. isNullOrEmpty does not trim, so a
        // value of spaces still counts as present.
        return if (!bookingNumber.isNullOrEmpty() && !sequenceNumber.isNullOrEmpty()) {
            // Argument order matters: bookingNumber binds the first placeholder and sequenceNumber
            // the second, matching the order in SELECT_WITH_BOOKING_AND_SEQUENCE_NUMBER.
            super.query(uri, projection, SELECT_WITH_BOOKING_AND_SEQUENCE_NUMBER, arrayOf(bookingNumber, sequenceNumber), sortOrder)
        } else {
            super.query(uri, projection, selection, selectionArgs, sortOrder)
        }
    }

    companion object {
        const val TABLE_NAME = "KidTable"

        /**
         * The first "?" binds the requester booking number and the second binds the requester
         * sequence number. The strings are concatenated exactly as written, with no separator
         * added between them.
         */
        const val SELECT_WITH_BOOKING_AND_SEQUENCE_NUMBER = "${Columns.REQUESTER_BOOKING_NUMBER} = ?" + "and ${Columns.REQUESTER_SEQUENCE_NUMBER} = ?"

        class Columns : SQLiteTable.Columns {
            companion object {

                /**
                 * The four booking and sequence columns are declared unique with REPLACE. An
                 * insert that conflicts on them replaces the stored kid row.
                 */
                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val REQUESTER_BOOKING_NUMBER = "requester_booking_number"

                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val REQUESTER_SEQUENCE_NUMBER = "requester_booking_sequence_number"

                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val BOOKING_NUMBER = "booking_number"

                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val BOOKING_SEQUENCE_NUMBER = "booking_sequence_number"

                @Column(Column.Type.TEXT)
                const val LAST_CHECKING_BY_BOOKING_NUMBER = "last_checking_by_booking_number"

                @Column(Column.Type.TEXT)
                const val LAST_CHECKING_BY_SEQUENCE__NUMBER = "last_checking_by_sequence_number"

                @Column(Column.Type.INTEGER)
                const val REQUESTER_IS_GUARDIAN = "requester_is_guardian"

                @Column(Column.Type.TEXT)
                const val FIRST_NAME = "first_name"

                @Column(Column.Type.TEXT)
                const val LAST_NAME = "last_name"

                @Column(Column.Type.TEXT)
                const val CURRENT_AGE_GROUP_ID = "current_age_group_id"

                /**
                 * The stored column name is "self_Checking" with a capital C. Any raw SQL must
                 * match this spelling as declared.
                 */
                @Column(Column.Type.INTEGER)
                const val SELF_CHECKING = "self_Checking"

                @Column(Column.Type.TEXT)
                const val CHECK_OUT_NEXT_LOCATION = "check_out_next_location"

                @Column(Column.Type.TEXT)
                const val LAST_CHECKING_STATUS = "last_checking_status"

                @Column(Column.Type.TEXT)
                const val LAST_CHECKING_STATUS_DATE_TIME = "last_checking_status_date_time"

                @Column(Column.Type.TEXT)
                const val LAST_CHECKING_STATUS_LOCATION = "last_checking_status_location"

                @Column(Column.Type.TEXT)
                const val LAST_CHECKING_BY_FIRST_NAME = "last_checking_by_first_name"

                @Column(Column.Type.TEXT)
                const val LAST_CHECKING_BY_LAST_NAME = "last_checking_by_last_name"

                @Column(Column.Type.INTEGER)
                const val REGISTRATION_COMPLETED = "registration_completed"
            }
        }
    }

    /**
     * These parameter keys are equal to the requester column names, but they are separate
     * constants and must be kept in step by hand.
     */
    class QueryParams {
        companion object {
            const val REQUESTER_BOOKING_NUMBER = "requester_booking_number"
            const val REQUESTER_SEQUENCE_NUMBER = "requester_booking_sequence_number"
        }
    }

}
