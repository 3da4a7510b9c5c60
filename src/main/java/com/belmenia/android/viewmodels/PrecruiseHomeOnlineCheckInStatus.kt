package com.belmenia.android.viewmodels

import android.database.Cursor

import com.belmenia.android.models.precruise.OnlineCheckInResponse
import com.belmenia.android.utils.DateUtils

import java.util.Date

class PrecruiseHomeOnlineCheckInStatus {
    var daysRemainingToCheckIn: Int = 0
        private set
    var completeStatus: Boolean = false
        private set
    var travelPlansStatus: Boolean = false
        private set
    var citizenshipInformationStatus: Boolean = false
        private set
    var guestInformationStatus: Boolean = false
        private set
    var ticketContractAcceptanceStatus: Boolean = false
        private set
    var onboardAccountDetailsStatus: Boolean = false
        private set
    var startDateWithOffset: String = ""
        private set
    var endDateWithOffset: String = ""
        private set

    constructor()

    constructor(olcResponse: OnlineCheckInResponse) {
        daysRemainingToCheckIn = olcResponse.daysRemainingToCheckIn
        completeStatus = olcResponse.completeStatus
        travelPlansStatus = olcResponse.travelPlansStatus
        citizenshipInformationStatus = olcResponse.citizenshipInformationStatus
        guestInformationStatus = olcResponse.guestInformationStatus
        ticketContractAcceptanceStatus = olcResponse.ticketContractAcceptanceStatus
        onboardAccountDetailsStatus = olcResponse.onboardAccountDetailsStatus
        startDateWithOffset = olcResponse.startDateWithOffset
        endDateWithOffset = olcResponse.endDateWithOffset
    }

    constructor(cursor: Cursor) {
        // getColumnIndex returns -1 for a missing column, and reading index -1 fails.
        daysRemainingToCheckIn = cursor.getInt(cursor.getColumnIndex("days_remaining_to_check_in"))
        // Status flags are stored as integers, and only a value of 1 counts as true.
        completeStatus = cursor.getInt(cursor.getColumnIndex("complete_status")) == 1
        travelPlansStatus = cursor.getInt(cursor.getColumnIndex("travel_plans_status")) == 1
        citizenshipInformationStatus = cursor.getInt(cursor.getColumnIndex("citizenship_information_status")) == 1
        guestInformationStatus = cursor.getInt(cursor.getColumnIndex("guest_information_status")) == 1
        ticketContractAcceptanceStatus = cursor.getInt(cursor.getColumnIndex("ticket_contract_acceptance_status")) == 1
        onboardAccountDetailsStatus = cursor.getInt(cursor.getColumnIndex("onboard_account_details_status")) == 1
        // If the stored value is null, assigning it to this non-null String fails.
        startDateWithOffset = cursor.getString(cursor.getColumnIndex("start_date_with_offset"))
        endDateWithOffset = cursor.getString(cursor.getColumnIndex("end_date_with_offset"))
    }

    /**
     * Check in is available if the current date is between the check in start date and end date,
     * or, when either of those dates is empty, if no days remain until check in.
     */
    fun isCheckInAvailable(): Boolean {
        // Falls back to the server-side day count whenever either bound is missing. Zero or a
        // negative count means check-in is open.
        return if ((startDateWithOffset.isEmpty() || endDateWithOffset.isEmpty())) {
            daysRemainingToCheckIn <= 0
        } else {
            val now = Date()
            val startDate = DateUtils.parseFromDateString(startDateWithOffset, "yyyy-MM-dd'T'HH:mm:ssX")

            // Both bounds are inclusive, and they are compared with the current time on the
            // device.
            startDate <= now && now <= DateUtils.parseFromDateString(endDateWithOffset, "yyyy-MM-dd'T'HH:mm:ssX")
        }

    }

    /**
     * CheckIn process is started if check in is not complete and at least one of statuses
     * for check in steps are true
     */
    fun isCheckInProcessStarted(): Boolean {
        // A completed check-in is never reported as started, even when every step flag is true.
        return !completeStatus && (travelPlansStatus ||
                citizenshipInformationStatus ||
                guestInformationStatus ||
                ticketContractAcceptanceStatus ||
                onboardAccountDetailsStatus)
    }



}
