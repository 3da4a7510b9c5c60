package com.belmenia.android.contracts

import com.belmenia.android.models.precruise.ForgotPasswordRequest

/**
 * Contract for the forgot-password request; the view ends its loading animation on either outcome.
 */
interface PrecruiseForgotPasswordContract {

    interface View {
        fun stopAnimationAndShowThankYouModal()
        /**
         * The message may be null, so the view needs a default error text.
         */
        fun stopAnimationAndShowErrorMessage(message: String?)
    }

    interface Presenter {
        fun requestPassword(forgotPasswordRequest: ForgotPasswordRequest)
    }
}
