/*
 * Forwards an auth token from page JavaScript, via userSignup, to the presenter's
 * authenticateToken.
 */
package com.belmenia.android.ui.signup

import android.webkit.JavascriptInterface

class JavaScriptInterface(private val presenter: SignupContract.Presenter) {

    @JavascriptInterface
    fun userSignup(authToken: String) {
        presenter.authenticateToken(authToken)
    }
}
