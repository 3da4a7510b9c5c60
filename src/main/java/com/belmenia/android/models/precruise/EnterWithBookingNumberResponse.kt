package com.belmenia.android.models.precruise

import android.database.Cursor
import android.database.MatrixCursor

/**
 * The ship code, ship name, booking number, sailing days and sequence number have no default, so
 * every source must supply them.
 */
data class EnterWithBookingNumberResponse(
    val encryptedBookingNumber: String? = null,
    val encryptedBookingInfo: String? = null,
    val onlineCheckInUrl: String? = null,
    val shoreExcursionsUrl: String? = null,
    val spaUrl: String? = null,
    val cruiseManagerUrl: String? = null,
    val cruiseDetailsUrl: String? = null,
    val sailingDays: Int,
    val seqNumber: Int,
    val firstName: String? = null,
    var sailDate: String? = null,
    var sailDateWithOffset: String? = null,
    var shipCode: String,
    var shipName: String,
    var bookingNumber: String,
    var sailBaseCurrency: String? = null
) {

    /**
     * Reads columns by name, so they must match the names toCursor writes. A missing column makes
     * getColumnIndex return -1, which fails the read. A null ship code, ship name or booking
     * number fails at the non-null parameters.
     */
    @Suppress("unused")
    constructor(cursor: Cursor) : this(
        cursor.getString(cursor.getColumnIndex("encrypted_booking_number")),
        cursor.getString(cursor.getColumnIndex("encrypted_booking_info")),
        cursor.getString(cursor.getColumnIndex("online_checkin_url")),
        cursor.getString(cursor.getColumnIndex("shore_excursion_url")),
        cursor.getString(cursor.getColumnIndex("spa_url")),
        cursor.getString(cursor.getColumnIndex("cruise_manager_url")),
        cursor.getString(cursor.getColumnIndex("cruise_details_url")),
        cursor.getInt(cursor.getColumnIndex("cruise_sailing_days")),
        cursor.getInt(cursor.getColumnIndex("cruise_sequence_number")),
        cursor.getString(cursor.getColumnIndex("first_name")),
        cursor.getString(cursor.getColumnIndex("cruise_sail_date")),
        cursor.getString(cursor.getColumnIndex("cruise_sail_date_with_offset")),
        cursor.getString(cursor.getColumnIndex("cruise_ship_code")),
        cursor.getString(cursor.getColumnIndex("cruise_ship_name")),
        cursor.getString(cursor.getColumnIndex("booking_number")),
        cursor.getString(cursor.getColumnIndex("sail_base_currency"))
    )

    /**
     * Builds a one-row cursor that the Cursor constructor can read back into an equal object.
     */
    @Suppress("unused")
    fun toCursor() = MatrixCursor(
        arrayOf(
            "encrypted_booking_number",
            "encrypted_booking_info",
            "online_checkin_url",
            "shore_excursion_url",
            "spa_url",
            "cruise_manager_url",
            "cruise_details_url",
            "cruise_sailing_days",
            "cruise_sequence_number",
            "first_name",
            "cruise_sail_date",
            "cruise_sail_date_with_offset",
            "cruise_ship_code",
            "cruise_ship_name",
            "booking_number",
            "sail_base_currency"
        )
    ).apply {
        // Values must stay in the same order as the column array above, because MatrixCursor
        // matches row values to columns by position.
        addRow(
            arrayOf(
                encryptedBookingNumber,
                encryptedBookingInfo,
                onlineCheckInUrl,
                shoreExcursionsUrl,
                spaUrl,
                cruiseManagerUrl,
                cruiseDetailsUrl,
                sailingDays,
                seqNumber,
                firstName,
                sailDate,
                sailDateWithOffset,
                shipCode,
                shipName,
                bookingNumber,
                sailBaseCurrency
            )
        )
    }
}
