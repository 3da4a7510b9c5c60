package com.belmenia.android.contracts

import com.belmenia.android.models.User
import com.belmenia.android.models.precruise.EnterWithBookingNumberResponse
import com.belmenia.android.viewmodels.PrecruiseHomeBooking

/**
 * Contract for the precruise home screen; the presenter picks one booking state and the view shows
 * its matching card.
 */
interface PrecruiseHomeContract {
    interface View {
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showNotLoggedInState()
        fun showAustralianSailingListState()
        fun hideInboxBadge()
        fun showCheckInAvailableState()
        fun showViewBoardingPassState()
        fun displayNoCruiseBookedState()
        fun showInboxBadge()
        /**
         * Shows the adjusted start date and how many days remain before check-in opens.
         */
        fun showCheckInNotAvailableState(startDateWithOffset: String, daysRemainingToCheckIn: Int)
        fun showCompleteCheckInState()
        fun showLeavingAppModal()
        fun redirectWithUrl(redirectUrl: String)
        fun displayDayOfCruiseCheckedInState()
        fun displayDayOfCruiseNotCheckedInState()
        /**
         * Both arguments are optional; the view decides whether the on-board notice applies.
         */
        fun injectOnBoardNotificationIfAppropriate(bookingNumber: String? = null, seqNumber: Int? = null)
        fun startLoginOption()
        fun startHome()
        fun populateBookingData(booking: PrecruiseHomeBooking)
        fun goBack()
        fun setupActionBar()
        fun setupCommonActionBar()
        fun updateSideDrawerProfile(user: User?)
        fun setupWifiInfoFooter()
        fun setupCountdownClock(booking: PrecruiseHomeBooking)
        fun setupActionBarForAustraliaSailing()
        fun setupSideMenu()
        fun openDialerWithUri(redirectUri: String)
        /**
         * Hands the booking-number lookup result back to the view.
         */
        fun retrievedEnterWithBookingInfo(enterWithBookingNumberResponse: EnterWithBookingNumberResponse)
    }

    interface Presenter {
        fun onInit()
        fun onBackPressed()
        fun isAustralia(): Boolean
        fun onLogOutClicked()
        /**
         * needsLeavingAppModal defaults to true, so external targets get a confirmation modal
         * unless a caller opts out.
         */
        fun onNavDrawerItemClicked(target: String, needsLeavingAppModal: Boolean? = true)
        fun cleanDisposable()
        /**
         * forceRefresh defaults to false, letting loaded data be reused.
         */
        fun viewStarted(forceRefresh: Boolean = false)
        fun onCruiseConnectivityStateChanged()
        /**
         * Pass true to reload bookings rather than reuse earlier results.
         */
        fun retrieveBookings(forceRefresh: Boolean = false)
        /**
         * Applies a sail date the user entered by hand to the given booking.
         */
        fun updateManualSailDate(viewModel: PrecruiseHomeBooking)
        fun retreiveEnterWithBookingInfo(forceRefresh: Boolean = false)
        fun onModalContinueButtonClicked(isChecked: Boolean)

    }
}
