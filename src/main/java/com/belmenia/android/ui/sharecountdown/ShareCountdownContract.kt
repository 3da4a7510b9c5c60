package com.belmenia.android.ui.sharecountdown

import com.belmenia.android.viewmodels.PrecruiseHomeBooking

/**
 * Contract between the share-countdown screen and its presenter.
 */
interface ShareCountdownContract {

    interface View {
        fun displayNoCruiseBookedState()

        fun populateBookingData(bookingViewModel: PrecruiseHomeBooking)

        fun setupCountdownClock(bookingViewModel: PrecruiseHomeBooking)

        fun shareImage(filePath: String)

        fun setupCountdownClockDefault()
    }

    interface Presenter {
        /**
         * Entry point 0 shows the default clock, 2 uses the booking entered by number, any other
         * value loads stored bookings.
         */
        fun retrieveBookings(shareCountdownEntryPoint: Int)
        fun takeScreenShot(constraintView: android.view.View)
        /**
         * Call when the screen goes away so pending queries do not deliver to a dead view.
         */
        fun cleanDisposable()
    }
}
