package com.belmenia.android.contracts

import com.belmenia.android.models.DrawerItem

/**
 * Contract for folio login; the presenter signals success or failure to the view.
 */
interface FolioLoginContract {

    interface View {
        fun getDefaultDrawerItems(): List<DrawerItem>
        fun loginSuccess()
        fun goPreCruiseHomePage()
        fun goBack()
        /**
         * Lets the view choose between an offline message and a login failure message.
         */
        fun showErrorMessage(isConnected: Boolean)
    }

    interface Presenter {
        fun onLoginButtonClicked(username: String, password: String)
        fun onBackButtonClicked()
        fun onDestroy()
        fun executeAnalyticsMethods()
    }
}
