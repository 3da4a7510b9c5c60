package com.belmenia.android.contracts

import com.belmenia.android.models.precruise.ForgotUsernameRequest

/**
 * Contract for the forgot-username request; either outcome ends the loading animation.
 */
interface PrecruiseForgotUsernameContract {
    interface View {
        /**
         * A null message means the view supplies its own error text.
         */
        fun stopAnimationAndShowErrorMessage(message: String?)
        fun stopAnimationAndShowThankYouModal()
    }

    interface Presenter {
        fun requestUsername(forgotUsernameRequest: ForgotUsernameRequest)
    }
}
