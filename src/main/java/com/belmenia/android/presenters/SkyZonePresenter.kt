package com.belmenia.android.presenters

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast
import com.belmenia.android.R
import com.belmenia.android.config.WebViewConfig
import com.belmenia.android.contracts.SkyZoneView
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.skyzone.SkyZoneUriQueryParameter
import com.belmenia.android.utils.EventBusUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets

/**
 * Presenter for the web view whose page reports title, cancel and back-url changes by navigating
 * to carnivalpixel: URLs.
 */
open class SkyZonePresenter(private var config: WebViewConfig, private var mainView: SkyZoneView, private var context: Context?) {
    private var isCanceled: Boolean = false
    private val SCHEME = "carnivalpixel"
    val url = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.TicketingURL).getValue("")
    private var backUrl = ""
    private var title: String = ""
    private var previousTitle: String = ""

    fun loadSkyZoneView() {
        backUrl = ""
        mainView.loadWebView(config.getWebViewUrl(url))
    }

    /**
     * Returns true only for carnivalpixel URLs, so the caller can stop the navigation; every other
     * URL is left to load normally.
     */
    fun processUrl(url: String): Boolean {
        if (!TextUtils.isEmpty(url) && isSkyZoneScheme(url)) {
            val uri: Uri = Uri.parse(url)
            // Each query parameter is handled in turn, so one URL can set title, event and backUrl
            // together.
            uri.queryParameterNames.forEach {
                handle(it, uri)
            }
            return true
        }
        return false
    }

    fun handle(parameter: String, uri: Uri) {
        val stringValue = uri.getQueryParameter(parameter)
        val parameterType = SkyZoneUriQueryParameter.from(parameter)
        when (parameterType) {
            SkyZoneUriQueryParameter.title -> handleTitle(stringValue)
            SkyZoneUriQueryParameter.event -> handleEvent(stringValue)
            SkyZoneUriQueryParameter.backUrl -> handleBackUrl(stringValue)
            else -> Toast.makeText(context, stringValue, Toast.LENGTH_LONG).show()
        }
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
        // Any non-empty event value marks cancel; empty or missing clears it.
        isCanceled = (value != null && value.isNotEmpty())
    }

    private fun handleTitle(value: String?) {
        try {
            // previousTitle is saved before decoding so skipWaiver can compare the last two
            // titles.
            previousTitle = title
            title = decodeBase64Str(value)
        } catch (e: UnsupportedEncodingException) {
            title = context?.getString(R.string.navmenu_skyZone_default_title).toString()
            previousTitle = ""
        } catch (e: IllegalArgumentException) {
            title = context?.getString(R.string.navmenu_skyZone_default_title).toString()
            previousTitle = ""
        } catch (e: NullPointerException) {
            title = context?.getString(R.string.navmenu_skyZone_default_title).toString()
            previousTitle = ""
        }
        mainView.showActionBarTitle(title)
        // Navigation is switched by comparing the new title with the default title, ignoring case.
        isHomePage(title)
    }

    @Throws(UnsupportedEncodingException::class)
    protected fun decodeBase64Str(base64EncodedStr: String?): String {
        val bytes = Base64.decode(base64EncodedStr, Base64.DEFAULT)
        return String(bytes, StandardCharsets.UTF_8)
    }

    fun isSkyZoneScheme(url: String): Boolean {
        return url.isNullOrEmpty() == false
                && SCHEME.equals(Uri.parse(url).scheme)
    }

    fun isHomePage(title: String) {
        mainView.handleNavigation(title.equals(context?.getString(R.string.navmenu_skyZone_default_title), true))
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

    fun skipWaiver(): Boolean {
        // True only when the title moved from waiver to my order, both compared ignoring case.
        return title.equals(context?.getString(R.string.navmenu_my_order), true) && previousTitle.equals(context?.getString(R.string.navmenu_waiver), true)
    }
}
