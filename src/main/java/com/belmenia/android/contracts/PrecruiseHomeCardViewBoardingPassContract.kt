package com.belmenia.android.contracts

/**
 * Contract for the home card linking to the boarding pass.
 */
interface PrecruiseHomeCardViewBoardingPassContract {
    interface View {
        fun showLoadingSpinner()
        fun showLeavingAppModal()
        fun redirectWithUrl(url: String)
    }

    interface Presenter {
        fun onActionButtonClick()
        /**
         * Continues the redirect after the user accepts the leaving-app modal.
         */
        fun onAppLeavingModalContinueClicked()
    }
}
