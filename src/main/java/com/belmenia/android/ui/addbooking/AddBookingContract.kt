package com.belmenia.android.ui.addbooking

interface AddBookingContract {
    interface View {
        fun stopAnimationAndStartHomePageActivity()
        /**
         * Null means the caller has no server message and the view shows its default.
         */
        fun stopAnimationAndShowErrorMessage(message: String? = null)
    }

    interface Presenter {
        fun addBooking(addBookingRequest: AddBookingRequest)
    }
}
