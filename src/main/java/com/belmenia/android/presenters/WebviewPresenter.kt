package com.belmenia.android.presenters

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast
import com.belmenia.android.R
import com.belmenia.android.config.WebViewConfig
import com.belmenia.android.contracts.WebContentView
import com.belmenia.android.interfaces.BoltWebView
import com.belmenia.android.models.webviews.WebViewUriQueryParameter
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets

open class WebviewPresenter(private var config: WebViewConfig, private var mainView: WebContentView,
                       private var url: String,
                       private var homeTitle: String,
                       private var context: Context?,
                       private val view: BoltWebView
) {
    private var isCanceled: Boolean = false
    private val SCHEME = "carnivalpixel"
    private val SCHEME_CCL = "ccl"
    private val HOST_PLANNER = "planner"
    private val PARAM_DATE = "date"
    private var backUrl = ""
    private var title: String = ""
    private var previousTitle: String = ""

    fun loadWebComponentView() {
        backUrl = ""
        mainView.loadWebView(config.getWebViewUrl(url))
    }

    fun processUrl(url: String): Boolean {
        if (!TextUtils.isEmpty(url) && (isWebviewScheme(url) || isViewMyPlannerRequest(url))) {
            val uri: Uri = Uri.parse(url)
            if(isViewMyPlannerRequest(url)) {
                // The web view is closed before the event view opens; the date may be empty.
                view.closeBoltView()
                view.goToEventView(getDateParam(uri))
            } else {
                // Parameters of a planner URL are never passed to handle; only the date is read
                // from them.
                uri.queryParameterNames.forEach {
                    handle(it, uri)
                }
            }
            return true
        }
        return false
    }

    fun handle(parameter: String, uri: Uri) {
        val stringValue = uri.getQueryParameter(parameter)
        val parameterType = WebViewUriQueryParameter.from(parameter)
        when (parameterType) {
            WebViewUriQueryParameter.title -> handleTitle(stringValue)
            WebViewUriQueryParameter.event -> handleEvent(stringValue)
            WebViewUriQueryParameter.backUrl -> handleBackUrl(stringValue)
            else -> Toast.makeText(context, stringValue, Toast.LENGTH_LONG).show()
        }
    }

    fun getDateParam(uri: Uri):String {
        // A missing date gives an empty string, never null.
        return uri.getQueryParameter(PARAM_DATE) ?: ""
    }

    fun handleBackUrl(value: String?) {
        value?.let {
            backUrl = it
        }
    }

    fun onError(isRequestForMainFrame: Boolean) {
        if (isRequestForMainFrame) {
            mainView.showError()
        }
    }

    fun handleEvent(value: String?) {
        // Any non-empty event value sets cancel, empty or missing clears it; resetCancel clears it
        // again after the caller reads it.
        isCanceled = (value != null && value.isNotEmpty())
    }

    private fun handleTitle(value: String?) {
        try {
            previousTitle = title
            title = decodeBase64Str(value)
        } catch (e: Exception) {
            // On decoding failure the title falls back to homeTitle and the previous title is
            // cleared, so skipWaiver returns false.
            title = homeTitle
            previousTitle = ""
        }
        // Navigation is updated before the new title is shown.
        handlingBackButtonOrHamburgerIcon()
        mainView.showActionBarTitle(title)
    }

    @Throws(UnsupportedEncodingException::class)
    protected fun decodeBase64Str(base64EncodedStr: String?): String {
        val bytes = Base64.decode(base64EncodedStr, Base64.DEFAULT)
        return String(bytes, StandardCharsets.UTF_8)
    }

    fun isWebviewScheme(url: String): Boolean {
        return url.isNullOrEmpty() == false
                && SCHEME.equals(Uri.parse(url).scheme)
    }

    fun isViewMyPlannerRequest(url: String):Boolean {
        // Uri.parse is called once for the scheme and once for the host, so both checks read the
        // same URL.
        return url.isNullOrEmpty() == false
                && SCHEME_CCL.equals(Uri.parse(url).scheme)
                && HOST_PLANNER.equals(Uri.parse(url).host)
    }

    fun getBackUrl(): String {
        return backUrl
    }

    fun isCancelClicked(): Boolean {
        return isCanceled
    }

    fun resetCancel() {
        isCanceled = false
    }

    fun handlingBackButtonOrHamburgerIcon() {
        // The title matches homeTitle ignoring case, so a differently cased home title still
        // counts as home.
        mainView.handleNavigation(title.equals(homeTitle, true))
    }

    fun skipWaiver(): Boolean {
        return title.equals(context?.getString(R.string.navmenu_my_order), true) && previousTitle.equals(context?.getString(R.string.navmenu_waiver), true)
    }
}
