package com.belmenia.android.contracts

/**
 * Contract for the prompt that hands off to onboarding or the hub app.
 */
interface PrecruiseHandoffPromptContract {
    interface View {
        fun startOnboardingActivity()
        fun startHubApp()
    }

    interface Presenter {
        fun onReadyButtonClicked()
        fun cleanDisposable()
        /**
         * Loads the screen for the given class type.
         */
        fun <T> loadScreenView(classType: Class<T>)
    }
}
