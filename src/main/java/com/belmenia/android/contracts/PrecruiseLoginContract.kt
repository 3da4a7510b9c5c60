package com.belmenia.android.contracts

interface PrecruiseLoginContract {
  interface View {
    fun saveAuthTokenAndStartHomeActivity()
    fun startPrecruiseHome()
    fun startPrecruiseInbox()
    fun startSignupActivity()
    /**
     * The default lets callers show the error without passing a message.
     */
    fun showErrorMessage(errorMessage: String? = null)
  }

  interface Presenter {
    /**
     * Handles call to login to Precruise account.
     */
    fun clickLogin(username: String, password: String)

    /**
     * Handles starting appropriate Activity upon successfully logging into Precruise account.
     */
    fun goNextActivityWithSuccessLogin()

    /**
     * Drops pending subscriptions so a result does not reach a view that is gone.
     */
    fun clearDisposable()

  }
}
