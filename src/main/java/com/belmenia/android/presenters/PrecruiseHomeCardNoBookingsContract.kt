package com.belmenia.android.presenters

/**
 * Contract for the card shown when the user has no bookings.
 */
interface PrecruiseHomeCardNoBookingsContract {
    interface View {
        fun startBrowserWithUrl(url: String)
        fun showLeavingAppModal() //"You will be leaving app"
    }

    interface Presenter {
        fun bookCruiseClicked()
        /**
         * checked is the "don't show again" box state.
         */
        fun modalPositiveActionTaken(checked: Boolean)
    }
}
