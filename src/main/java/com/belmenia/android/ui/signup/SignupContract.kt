/*
 * View and Presenter interfaces for signup: the View loads URLs, shows errors and starts the home
 * or inbox screens, and the Presenter chooses URLs, authenticates tokens, navigates and cleans up.
 */
package com.belmenia.android.ui.signup

interface SignupContract {

    interface View {

        fun redirectWithUrl(url: String)

        fun redirectUserToPreCruiseHomePage()

        fun showErrorMessage(errorMessage: String? = null)

        fun startPrecruiseHome()

        fun startPrecruiseInbox()
    }

    interface Presenter {

        fun redirectUrl()

        fun authenticateToken(authToken: String)

        fun clearDisposable()

        fun goNextActivityWithSuccessLogin()
    }
}
