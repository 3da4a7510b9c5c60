/*
 * Hosts the pre-cruise signup web flow in a WebView and pairs it with a SignupPresenter built in
 * onCreate. setupWebsite configures the WebView and installs the messageHandlers JavaScript
 * bridge. It then asks the presenter for the start URL, which comes back through redirectWithUrl.
 * The page sends a token through the bridge to presenter.authenticateToken, and the View methods
 * let the presenter show an error or start the home or inbox screen. PreCruiseCustomWebClient
 * sends some links to an external browser, closes the tracked popup and ends the activity on login
 * redirects, while PreCruiseCustomChromeClient builds popup WebViews for window-open requests.
 */
package com.belmenia.android.ui.signup

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.R
import com.belmenia.android.activities.PrecruiseBaseActivity
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.activities.PrecruiseLoginActivity
import com.belmenia.android.debug.ShieldedExceptions.Log
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.utils.announceError
import com.belmenia.android.utils.startNextActivity
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_signup.*
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

@SuppressLint
class SignupActivity : PrecruiseBaseActivity(), SignupContract.View {

    private lateinit var presenter: SignupContract.Presenter
    /**
     * Application context, used only to construct popup WebViews.
     */
    private lateinit var mContext: Context
    /**
     * The latest popup created by onCreateWindow, or null before any popup opens; a new popup
     * replaces the reference, so only the newest one is closed by closeWebPopUpView.
     */
    private var mWebviewPop: WebView? = null
    /**
     * Read from the LOGIN_OPTION extra; when true, a login redirect also opens
     * PrecruiseLoginActivity.
     */
    private var isLoginOptionPage: Boolean = false

    @Inject
    lateinit var hubAppNotificationManager: HubAppNotificationManager

    @Inject
    lateinit var analyticsInteractor: PreCruiseLoginAnalyticsInteractor

    companion object {
        /**
         * Matched as substrings of page URLs: the token callback closes the popup, the register
         * path changes back handling, and the login path ends this activity.
         */
        const val LR_TOKEN_CALLBACK = "Accounts/Authenticate/Callback#lr-token"
        const val GOOGLE_HOST = "www.google.com"
        const val REGISTER_FINISH = "Accounts/register"
        const val LOGIN_REDIRECT = "Accounts/login"
        const val LOGIN_OPTION = "LOGIN_OPTION_PAGE"
        private const val IS_INBOX_PREVIOUS_ACTIVITY = "is_inbox_previous_activity"

        var rgx = "/reg|/recover|/help|/loyalty/termsandconditionspopup".toRegex()

        fun startActivityFromBookingInbox(context: Context) {
            val intent = Intent(context, SignupActivity::class.java)
            // Read back in onCreate and passed to the presenter as its last constructor argument.
            intent.putExtra(IS_INBOX_PREVIOUS_ACTIVITY, true)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject managers are set before they are
        // handed to the presenter below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        mContext = applicationContext
        isLoginOptionPage = intent.getBooleanExtra(LOGIN_OPTION, false)
        presenter = SignupPresenter(
            this,
            CarnivalRetrofitClient.getInstance(),
            contentResolver,
            CarnivalContentProvider.Uris.PROFILE_TABLE,
            hubAppNotificationManager,
            analyticsInteractor,
            intent.getBooleanExtra(IS_INBOX_PREVIOUS_ACTIVITY, false)
        )
        setupActionBar()
        setupWebsite()
    }

    override fun onResume() {
        super.onResume()
        analyticsInteractor.loadScreenViewSignUp(SignupActivity::class.java)
    }

    private fun setupWebsite() {
        // The infix and binds tighter than !=, so this tests the debuggable bit; remote inspection
        // of web contents is enabled only in debuggable builds.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        val cookieManager: CookieManager = CookieManager.getInstance()
        signup_webview.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
        }
        signup_webview.webViewClient = PreCruiseCustomWebClient()
        signup_webview.webChromeClient = PreCruiseCustomChromeClient()
        // Page scripts reach userSignup as messageHandlers.userSignup(token); Android runs such
        // calls on a WebView background thread, not the main thread.
        signup_webview.addJavascriptInterface(JavaScriptInterface(presenter), "messageHandlers")
        // Cookies are refused and any stored ones removed, so each signup session starts with no
        // cookies; removal is asynchronous and its result is ignored.
        cookieManager.setAcceptCookie(false)
        cookieManager.setAcceptThirdPartyCookies(signup_webview, false)
        cookieManager.removeAllCookies {}
        // Must come last: the presenter answers with redirectWithUrl, and the bridge and clients
        // must already be installed for the loaded page to use them.
        presenter.redirectUrl()
    }

    override fun redirectWithUrl(url: String) {
        InstrumentationCallbacks.loadUrlCalled(signup_webview)
        signup_webview.loadUrl(url)
    }

    private fun setupActionBar() {
        setStyledActionBarTitle(0)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.precruise_web_view_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up behaves exactly like the back key, so it walks back through web history first.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_cancel -> {
                // Cancel always leaves, whatever the web history, with no enter animation and a
                // slide-out exit.
                finish()
                overridePendingTransition(0, R.anim.slide_left_to_right)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun openWebPage(url: String?) {
        try {
            val webpage = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val toast = Toast.makeText(
                this,
                "No application can handle this request. Please install a web browser or check your URL.",
                Toast.LENGTH_LONG
            )
            toast.show()
            e.printStackTrace()
        }
    }

    private fun closeWebPopUpView() {
        mWebviewPop?.visibility = View.GONE
        webview_frame.removeView(mWebviewPop)
        mWebviewPop?.destroy()
    }

    fun getHost(url: String?): String {
        return if ("about:blank" == url || url == null || url.isEmpty()) {
            ""
        } else try {
            URL(url).host
        } catch (e: MalformedURLException) {
            ""
        }
    }

    override fun onBackPressed() {
        // Once the page URL contains the register path, back closes the activity instead of
        // returning to earlier form pages; otherwise it goes back in history and finishes when
        // none is left.
        if ((signup_webview.url ?: "").contains(REGISTER_FINISH)) {
            finish()
        } else if (signup_webview.canGoBack()) {
            signup_webview.goBack()
        } else {
            finish()
        }
    }

    /**
     * Used by both the main WebView and each popup, so every rule here applies to popups too.
     */
    inner class PreCruiseCustomWebClient : WebViewClient() {

        /**
         * Returning true cancels the load in this WebView, and the URL is opened externally
         * instead; super lets the WebView load it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val host: String? = request?.url?.host
            val url: String = request?.url.toString()
            // Google pages and matching pages of the pre-cruise host open in an external browser
            if (host == GOOGLE_HOST || host == getHost(
                    CarnivalPreferenceManager.get(
                        "endpoint_base_precruise",
                        ""
                    )
                ) && rgx.containsMatchIn(url)
            ) {
                // The popup is removed and destroyed before the external browser opens.
                closeWebPopUpView()
                openWebPage(url)
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * String-based variant of the same rule, so the outcome is the same whichever overload the
         * WebView calls.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (getHost(url) == GOOGLE_HOST || getHost(url) == getHost(
                    CarnivalPreferenceManager.get(
                        "endpoint_base_precruise",
                        ""
                    )
                ) && url?.let { rgx.containsMatchIn(it) } == true
            ) {
                closeWebPopUpView()
                openWebPage(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            InstrumentationCallbacks.onPageFinishedCalled(this, view, url)
            // Announce a page load to talkback
            signup_webview.announceForAccessibility(
                getString(
                    R.string.finished_loading,
                    view.title
                )
            )
            // Reaching the token callback, in either WebView, ends the popup step by closing the
            // tracked popup.
            if (url.contains(LR_TOKEN_CALLBACK)) {
                closeWebPopUpView()
            }
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            // Checked on every history update, including in-page changes; a URL containing the
            // login path ends this activity.
            if (url.contains(LOGIN_REDIRECT)) {
                finish()
                if (isLoginOptionPage) {
                    startNextActivity(PrecruiseLoginActivity::class.java)
                }
            }
        }

        override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
            // Older error callback; both variants funnel into handleError.
            handleError(errorCode, description, failingUrl)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Builds the same three values the older callback receives, so handleError sees one
            // shape.
            val rowUrl = request.url
            val errorCode = error.errorCode
            val description = error.description.toString()
            val failingUrl = rowUrl.toString()
            handleError(errorCode, description, failingUrl)
        }

        private fun handleError(errorCode: Int, description: String, failingUrl: String) {
            // Errors are only logged; nothing is shown to the user and the page is not reloaded.
            Log.e(
                "",
                "Error : $errorCode, $description URL : $failingUrl"
            )
        }
    }

    private inner class PreCruiseCustomChromeClient : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            // Reached for window-open requests because multiple windows and automatic window
            // opening were enabled in setupWebsite; the popup fills webview_frame on top of the
            // main WebView.
            mWebviewPop = WebView(mContext)
            mWebviewPop?.webViewClient = PreCruiseCustomWebClient()
            mWebviewPop?.settings?.javaScriptEnabled = true
            mWebviewPop?.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webview_frame.addView(mWebviewPop)
            // The framework supplies a WebViewTransport in the message; assigning the popup and
            // sending the message binds the new window to it.
            val transport: WebView.WebViewTransport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = mWebviewPop
            resultMsg.sendToTarget()
            // True tells the WebView that a window was created.
            return true
        }
    }

    override fun redirectUserToPreCruiseHomePage() {
        // Hands control back to the presenter instead of starting an activity directly.
        presenter.goNextActivityWithSuccessLogin()
    }

    override fun showErrorMessage(errorMessage: String?) {
        // A null message falls back to the default error string.
        tv_signup_error.text = errorMessage ?: getString(R.string.default_error_message)
        tv_signup_error.visibility = View.VISIBLE
        // The error is also announced for accessibility relative to the web frame.
        announceError(webview_frame, tv_signup_error)
    }

    override fun onDestroy() {
        // The presenter clears its disposables before the activity is torn down.
        presenter.clearDisposable()
        super.onDestroy()
    }

    override fun startPrecruiseHome() {
        startNextActivity(PrecruiseHomeActivity::class.java)
    }

    override fun startPrecruiseInbox() {
        // Opens PrecruiseHomeActivity through an intent built to show the inbox.
        startNextActivity(intent = PrecruiseHomeActivity.getIntentToOpenInbox(this))
    }
}
