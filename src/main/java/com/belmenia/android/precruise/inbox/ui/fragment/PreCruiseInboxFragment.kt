package com.belmenia.android.precruise.inbox.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import com.belmenia.android.R
import com.belmenia.android.databinding.FragmentPreCruiseInboxBinding
import com.belmenia.android.precruise.inbox.model.PreCruiseInboxState
import com.belmenia.android.precruise.inbox.ui.activity.PreCruiseInboxActivity
import com.belmenia.android.precruise.inbox.ui.activity.WebViewPrecruiseNotificationActivity
import com.belmenia.android.precruise.inbox.viewmodel.PreCruiseInboxViewModel
import com.belmenia.android.precruise.inbox.viewmodel.PreCruiseInboxViewModelImpl
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class PreCruiseInboxFragment : CclToolbarFragment(), ViewTreeObserver.OnScrollChangedListener {
    private var _binding: FragmentPreCruiseInboxBinding? = null
    /**
     * This caches the first binding it reads, so later reads still return it after _binding is set
     * to null in onDestroy.
     */
    private val binding by lazy { _binding!! }

    @Inject
    lateinit var navigatorHelper: NavigatorHelper
    private lateinit var viewModel: PreCruiseInboxViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The launcher is registered as a field because it must be registered before the fragment
     * reaches STARTED. Any result closes the host activity.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        activity?.finish()
    }

    override fun getToolbarTitle(): String = getString(R.string.ccl_inbox_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreCruiseInboxBinding.inflate(inflater, container, false)
        // The view model is set up after inflation because the observer uses viewLifecycleOwner,
        // which only exists once onCreateView is running.
        setupViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The content is reloaded on every resume, so returning from a custom tab or a detail
        // screen refreshes the inbox.
        viewModel.loadUrl()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cookies are switched off and wiped when the fragment goes away, so the session cookie
        // set in setupContent does not outlive the inbox.
        CookieManager.getInstance().apply {
            setAcceptCookie(false)
            setAcceptThirdPartyCookies(binding.webView, false)
        }
        CookieManager.getInstance().removeAllCookies {}
        _binding = null
    }

    override fun onScrollChanged() {
        // Pull-to-refresh is only enabled at the very top of the page, so scrolling up inside the
        // page is not taken as a refresh.
        binding.swipeRefresh.isEnabled = binding.webView.scrollY == 0
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[PreCruiseInboxViewModelImpl::class.java].apply {
            state.observe(viewLifecycleOwner) {
                this@PreCruiseInboxFragment.onDataReceived(it)
            }
        }
    }

    private fun onDataReceived(state: PreCruiseInboxState) {
        // Loading, error and content states each show exactly one of the loading view, the error
        // view or the web view.
        when (state) {
            // Loading
            is PreCruiseInboxState.HideLoading -> hideLoading()
            is PreCruiseInboxState.ShowLoading -> showLoading()
            is PreCruiseInboxState.DisableSwipeRefresh -> disableSwipeRefresh()
            // Web view
            is PreCruiseInboxState.ShowError -> showError()
            is PreCruiseInboxState.ShowContent -> setupContent(state.url, state.cookie)
            is PreCruiseInboxState.OpenHyperlink -> openHyperlink(state.request)
            is PreCruiseInboxState.OpenInboxDetail -> showNotificationDetail(state.url)
        }
    }

    private fun hideLoading() {
        with(binding) {
            errorView.makeItGone()
            webView.makeItVisible()
            loadingView.makeItGone()
        }
    }

    private fun showLoading() {
        with(binding) {
            errorView.makeItGone()
            webView.makeItGone()
            loadingView.makeItVisible()
        }
    }

    private fun disableSwipeRefresh() {
        // This only stops the refresh spinner. Visibility of the views is left to the other
        // states.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showError() {
        with(binding) {
            errorView.makeItVisible()
            webView.makeItGone()
            loadingView.makeItGone()
        }
    }

    /**
     * A null request is ignored, so nothing opens.
     */
    private fun openHyperlink(request: WebResourceRequest?) {
        request?.let {
            assembleCustomTab(it.url)
        }
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setupContent(url: String, cookie: String) {
        with(binding) {
            with(webView) {
                webViewClient = viewModel.webViewClient
                // Remote debugging is turned on only when the app is built as debuggable.
                WebView.setWebContentsDebuggingEnabled(
                    (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                )
                // The view model object is exposed to page JavaScript under the name given by
                // javascriptInterface.
                addJavascriptInterface(viewModel, viewModel.javascriptInterface)
                // Consuming long clicks blocks the text selection and context menu of the web
                // view.
                setOnLongClickListener { true }
            }

            val cookieManager = CookieManager.getInstance()
            with(cookieManager) {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webView, true)
                // The session cookie is set before loadUrl, so the very first request already
                // carries it.
                setCookie(url, cookie)
            }

            val webSettings: WebSettings = webView.settings
            // An initial scale of 1 together with useWideViewPort lets the page control its own
            // layout width.
            webView.initialScale = 1
            with(webSettings) {
                // Storage and caching are disabled, and the cache is cleared, so every load
                // fetches fresh content from the network.
                databaseEnabled = false
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = false
            }
            webView.clearCache(true)
            with(webSettings) {
                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
                useWideViewPort = true
                javaScriptEnabled = true
            }

            with(webView) {
                try {
                    loadUrl(url)
                } catch (e: Exception) {
                    showError()
                }

                // Add a scroll listener to the WebView
                viewTreeObserver.addOnScrollChangedListener(this@PreCruiseInboxFragment)
            }

            // Setup swipe-to-refresh
            swipeRefresh.setOnRefreshListener {
                // Web view reload
                webView.reload()

                // Update the bell icon data
                (activity as? PreCruiseInboxActivity)?.updateBellIconData()
            }
        }
    }

    private fun assembleCustomTab(url: Uri, isFromCustomTab: Boolean = false) {
        val builder = CustomTabsIntent.Builder()
        val colorParams = CustomTabColorSchemeParams
            .Builder()
            .setToolbarColor(
                resources.getColor(
                    R.color.text_foreground_color_dark_blue,
                    null
                )
            )
            .build()
        builder.setDefaultColorSchemeParams(colorParams)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_DEFAULT)

        val customTabsIntent = builder.build()
        customTabsIntent.intent.apply {
            // SINGLE_TOP reuses an existing tab on top of the stack instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            data = url
        }
        try {
            if (isFromCustomTab) {
                resultLauncher.launch(customTabsIntent.intent)
            } else {
                // If the fragment is detached, nothing is launched and no error is shown.
                customTabsIntent.launchUrl(context ?: return, url)
            }
        } catch (e: Exception) {
            showError()
        }
    }

    private fun showNotificationDetail(url: String) {
        context?.let {
            startActivity(WebViewPrecruiseNotificationActivity.getIntent(it, url, true))
        }
    }

    companion object {
        private val TAG = PreCruiseInboxFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): PreCruiseInboxFragment {
            return PreCruiseInboxFragment()
        }
    }
}
