package com.belmenia.android.contracts

/**
 * Contract for the on-board notification that sends users to onboarding or the hub app.
 */
interface PrecruiseHomeOnBoardNotificationContract {
    interface View {
        fun startOnboardingActivity()
        fun startHubApp()
    }

    interface Presenter {
        fun onReadyButtonClicked()
        /**
         * Releases pending work when the view goes away.
         */
        fun cleanDisposable()
    }
}
