package com.belmenia.android.contracts

/**
 * Contract for the home card shown when check-in is available.
 */
interface PrecruiseHomeCardCheckInAvailableContract {

    interface View{
        fun showLoadingSpinner()
        fun redirectWithUrl(url: String)
        fun showLeavingAppModal()

    }

    interface Presenter{
        fun onCheckInClicked()
        /**
         * isChecked is the state of the modal's checkbox when the user continues.
         */
        fun modalPositiveActionTaken(isChecked: Boolean)

    }
}
