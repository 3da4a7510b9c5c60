package com.belmenia.android.contracts

/**
 * Contract for the home card shown to users not logged in.
 */
interface PrecruiseHomeCardNotLoggedInContract{
    interface View{
        fun startBrowserWithUrl(url: String)
        fun showLeavingAppModal()

    }

    interface Presenter{
        fun bookCruiseClicked()
        /**
         * checked carries the modal checkbox state.
         */
        fun modalPositiveActionTaken(checked: Boolean)
    }
}
