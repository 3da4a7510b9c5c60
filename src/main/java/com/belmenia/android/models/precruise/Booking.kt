package com.belmenia.android.models.precruise

import android.database.Cursor
import android.database.MatrixCursor

/**
 * One booking as a flat set of fields. It converts to and from a cursor that uses snake_case
 * column names, so renaming a property does not change the column name.
 */
data class Booking(

    val bookingNumber: String = "",
    val cancelledDate: String? = "",
    val groupBookingNumber: String? = "",
    val stateroomNumber: String? = "",
    val metaCategoryName: String? = "",
    val bookingType: String? = "",
    val sailDate: String? = "",
    val sailDateWithOffset: String? = "",
    val shipName: String? = "",
    val shipCode: String = "",
    val destination: String? = "",
    val sailingDays: Int? = 0,

    val cruiseId: String? = "",
    val metaCategoryCode: String? = "",
    val categoryCode: String? = "",
    val temporaryTierCode: String? = "",
    val temporaryTierName: String? = "",
    val temporaryTierDescription: String? = "",
    val embkPortCode: String? = "",
    val itinCode: String? = "",
    val seqNumber: Int = 0,
    val encryptedBookingNumber: String? = "",
    var activeBooking: Int = 0,
    val sailBaseCurrency: String? = ""
) {
    fun toCursor(): MatrixCursor {
        // The column names must stay in the same order as the values passed to addRow below.
        // MatrixCursor matches them by position only, so reordering one list without the other
        // silently swaps fields.
        val cursor = MatrixCursor(
            arrayOf("booking_number", "sail_date", "sail_date_with_offset", "sailing_days", "ship_name",
                    "cancelled_date", "group_booking_number", "stateroom_number", "meta_category_name",
                    "booking_type", "ship_code", "destination", "cruise_id", "meta_category_code",
                    "category_code", "temporary_tier_code", "temporary_tier_name", "temporary_tier_description",
                    "embk_port_code", "itin_code", "seq_number", "encrypted_booking_number", "active_booking",
                    "sail_base_currency")
        )
        // Adds exactly one row. Nullable properties such as sailingDays are stored as null rather
        // than a default.
        cursor.addRow(
            arrayOf(bookingNumber, sailDate, sailDateWithOffset, sailingDays, shipName,
                    cancelledDate, groupBookingNumber, stateroomNumber, metaCategoryName, bookingType,
                    shipCode, destination, cruiseId, metaCategoryCode, categoryCode, temporaryTierCode,
                    temporaryTierName, temporaryTierDescription, embkPortCode, itinCode, seqNumber,
                    encryptedBookingNumber, activeBooking, sailBaseCurrency)
        )
        // The returned cursor is positioned before its only row. Call moveToFirst() before passing
        // it to the Cursor constructor.
        return cursor
    }

    /**
     * Reads the row the cursor is currently positioned on and does not move the cursor. Every
     * column named here must exist, because getColumnIndex returns -1 for a missing name.
     * bookingNumber and shipCode are non-null, so a null in booking_number or ship_code fails when
     * this constructor runs.
     */
    constructor(cursor: Cursor) : this(
        bookingNumber = cursor.getString(cursor.getColumnIndex("booking_number")),
        cancelledDate = cursor.getString(cursor.getColumnIndex("cancelled_date")),
        groupBookingNumber = cursor.getString(cursor.getColumnIndex("group_booking_number")),
        stateroomNumber = cursor.getString(cursor.getColumnIndex("stateroom_number")),
        metaCategoryName = cursor.getString(cursor.getColumnIndex("meta_category_name")),
        bookingType = cursor.getString(cursor.getColumnIndex("booking_type")),
        sailDate = cursor.getString(cursor.getColumnIndex("sail_date")),
        sailDateWithOffset = cursor.getString(cursor.getColumnIndex("sail_date_with_offset")),
        shipName = cursor.getString(cursor.getColumnIndex("ship_name")),
        shipCode = cursor.getString(cursor.getColumnIndex("ship_code")),
        destination = cursor.getString(cursor.getColumnIndex("destination")),
        sailingDays = cursor.getInt(cursor.getColumnIndex("sailing_days")),

        cruiseId = cursor.getString(cursor.getColumnIndex("cruise_id")),
        metaCategoryCode = cursor.getString(cursor.getColumnIndex("meta_category_code")),
        categoryCode = cursor.getString(cursor.getColumnIndex("category_code")),
        temporaryTierCode = cursor.getString(cursor.getColumnIndex("temporary_tier_code")),
        temporaryTierName = cursor.getString(cursor.getColumnIndex("temporary_tier_name")),
        temporaryTierDescription = cursor.getString(cursor.getColumnIndex("temporary_tier_description")),
        embkPortCode = cursor.getString(cursor.getColumnIndex("embk_port_code")),
        itinCode = cursor.getString(cursor.getColumnIndex("itin_code")),
        seqNumber = cursor.getInt(cursor.getColumnIndex("seq_number")),
        encryptedBookingNumber = cursor.getString(cursor.getColumnIndex("encrypted_booking_number")),
        activeBooking = cursor.getInt(cursor.getColumnIndex("active_booking")),
        sailBaseCurrency = cursor.getString(cursor.getColumnIndex("sail_base_currency"))
    )

}
