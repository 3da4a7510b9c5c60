package com.belmenia.android.contracts

/**
 * Contract for the home screen's chat version and toolbar title.
 */
interface HomeContract {

    interface View {
        fun getChatVersion(chatVersion: String)
        fun updateTitleToolbar(title: String)
    }

    interface Presenter {
        fun getChatVersion()
        fun getTitleToolbar(groupId: String, key: String, title: String)
        /**
         * Stops the running toolbar title lookup, e.g. when the screen goes away.
         */
        fun stopTitleToolbarProcess()
    }
}
