package com.belmenia.android.contracts

/**
 * Contract for the home card shown before check-in opens.
 */
interface PrecruiseHomeCardCheckInNotAvailableContract {
    interface View {
        fun showLoadingSpinner()
        fun startBrowserWithUrl(url: String)
        /**
         * A separate path for users who entered with a booking number rather than logging in.
         */
        fun startBrowserWithUrlWhenEnteredThroughBookingNumber(url: String)
        fun showLeavingAppModal()
    }

    interface Presenter {
        fun manageBooking()
        fun getAuthTicketAndRedirectUser()
    }
}
