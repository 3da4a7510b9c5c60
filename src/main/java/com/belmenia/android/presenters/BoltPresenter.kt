package com.belmenia.android.presenters

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast

import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.R
import com.belmenia.android.config.WebViewConfig
import com.belmenia.android.contracts.WebContentView
import com.belmenia.android.datasets.ReadNotificationsTable
import com.belmenia.android.interfaces.BoltWebView
import com.belmenia.android.models.webviews.WebViewUriQueryParameter
import com.belmenia.android.rx.observables.InsertDataCallable

import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets

class BoltPresenter(config: WebViewConfig, mainView: WebContentView, url: String, homeTitle: String, context: Context?, view: BoltWebView) {

    private val SCHEME = "carnivalpixel"
    private val SCHEME_CCL = "ccl"
    private val HOST_PLANNER = "planner"
    private val PARAM_DATE = "date"

    var backUrl = ""
        private set

    private var mainView = mainView
    private var config = config
    private var url = url
    private var homeTitle = homeTitle
    private var context = context
    private val view = view

    private var isCanceled = false

    private var title = ""
    private var previousTitle = ""

    fun loadWebComponentView() {
        backUrl = ""
        mainView.loadWebView(config.getWebViewUrl(url))
    }

    fun processUrl(url: String) : Boolean {
        if (!TextUtils.isEmpty(url) && (isWebviewScheme(url) || isViewMyPlannerRequest(url))) {
            val uri = Uri.parse(url)
            if (isViewMyPlannerRequest(url)) {
                view.closeBoltView()
                view.goToEventView(getDateParam(uri))
            } else {
                // Each query parameter is handled separately in the order Uri reports them, so a
                // link carrying title and backUrl updates both.
                val parameterNames = uri.queryParameterNames
                for (parameter in parameterNames) {
                    handle(parameter, uri)
                }
            }
            return true
        }
        return false
    }

    fun handle(parameter: String, uri: Uri) {
        val value = uri.getQueryParameter(parameter)
        when(WebViewUriQueryParameter.from(parameter)) {
            WebViewUriQueryParameter.title -> handleTitle(value)
            WebViewUriQueryParameter.event -> handleEvent(value)
            WebViewUriQueryParameter.backUrl -> handleBackUrl(value)
            else -> Toast.makeText(context, value, Toast.LENGTH_LONG).show()
        }
    }

    fun getDateParam(uri: Uri): String {
        return uri.getQueryParameter(PARAM_DATE) ?: ""
    }

    fun handleBackUrl(value: String?) {
        if (value != null) {
            backUrl = value
        }
    }

    fun onError(isRequestForMainFrame: Boolean) {
        if(isRequestForMainFrame) {
            mainView.showError()
        }
    }

    fun handleEvent(value: String?) {
        // Kotlin parses this as isCanceled = (value?.length ?: 0) > 0, so a null or empty event
        // value clears the flag and any non-empty value sets it.
        isCanceled = value?.length ?: 0 > 0
    }

    private fun handleTitle( value: String?) {
        try {
            // previousTitle is shifted before decoding so skipWaiver can compare the current page
            // with the one before it.
            previousTitle = title
            title = decodeBase64Str(value)
        } catch (e: UnsupportedEncodingException) {
            title = homeTitle
            previousTitle = ""
        } catch (e: IllegalArgumentException) {
            title = homeTitle
            previousTitle = ""
        }
        handlingBackButtonOrHamburgerIcon()
        mainView.showActionBarTitle(title)
    }

    protected fun decodeBase64Str(base64EncodedStr: String?): String {
        // Base64.decode throws IllegalArgumentException on malformed input, which the catch in
        // handleTitle handles.
        val data = Base64.decode(base64EncodedStr, Base64.DEFAULT)
        return String(data, StandardCharsets.UTF_8)
    }

    fun isWebviewScheme(url: String): Boolean {
        return !TextUtils.isEmpty(url) && SCHEME == Uri.parse(url).scheme
    }

    fun isViewMyPlannerRequest(url: String): Boolean {
        // Both scheme and host must match; a ccl link with any other host is not consumed here.
        return !TextUtils.isEmpty(url) && SCHEME_CCL == Uri.parse(url).scheme && HOST_PLANNER == Uri.parse(url).host
    }

    fun isCancelClicked(): Boolean {
        return isCanceled
    }

    fun resetCancel() {
        isCanceled = false
    }

    fun handlingBackButtonOrHamburgerIcon() {
        // Case-insensitive match against homeTitle, so "home" and "Home" pick the same navigation
        // mode.
        mainView.handleNavigation(title.equals(homeTitle, true))
    }

    // True when the order page was reached directly from the waiver page.
    fun skipWaiver(): Boolean {
        return title.equals(context?.getString(R.string.navmenu_my_order), true) && previousTitle.equals(context?.getString(R.string.navmenu_waiver), true)
    }

    fun updateNotificationStatus(id: String) {
        // An empty id inserts no read-notification row.
        if (id.isEmpty()) {
            return
        }
        val insertRead = InsertDataCallable.getInsertDataObservable(CarnivalContentProvider.Uris.READ_NOTIFICATIONS_TABLE,
                arrayOf(ReadNotificationsTable.getContentValues(id)))
        // The insert runs on the io scheduler with no result or error handler attached.
        insertRead
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
