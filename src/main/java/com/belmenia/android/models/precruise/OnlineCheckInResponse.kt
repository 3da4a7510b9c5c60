package com.belmenia.android.models.precruise

import android.database.MatrixCursor

/**
 * Represents an item for online check in status of a booking number
 */
data class OnlineCheckInResponse(
    val travelPlansStatus: Boolean = false,
    val citizenshipInformationStatus: Boolean = false,
    val completeStatus: Boolean = false,
    val daysRemainingToCheckIn: Int = 0,
    val guestInformationStatus: Boolean = false,
    val ticketContractAcceptanceStatus: Boolean = false,
    val bookingNumber: String? = null,
    val onboardAccountDetailsStatus: Boolean = false,
    val startDateWithOffset: String = "",
    val endDateWithOffset: String = ""
) {
    /**
     * Builds a single-row cursor; bookingNumber may be null and is stored as a null column value.
     */
    fun toCursor(): MatrixCursor {
        // Column names are what readers query by, so renaming breaks them.
        val cursor = MatrixCursor(arrayOf(
            "booking_number",
            "days_remaining_to_check_in",
            "complete_status",
            "travel_plans_status",
            "citizenship_information_status",
            "guest_information_status",
            "ticket_contract_acceptance_status",
            "onboard_account_details_status",
            "start_date_with_offset",
            "end_date_with_offset"))

        // Column order must match the names above; MatrixCursor binds values by position, so
        // reordering either list silently swaps fields. Booleans are stored as 1 or 0 because
        // cursors have no boolean type.
        cursor.addRow(arrayOf(
            bookingNumber,
            daysRemainingToCheckIn,
            if (completeStatus) 1 else 0,
            if (travelPlansStatus) 1 else 0,
            if (citizenshipInformationStatus) 1 else 0,
            if (guestInformationStatus) 1 else 0,
            if (ticketContractAcceptanceStatus) 1 else 0,
            if(onboardAccountDetailsStatus) 1 else 0,
            startDateWithOffset,
            endDateWithOffset))

        return cursor
    }
}
