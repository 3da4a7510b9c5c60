package com.belmenia.android.precruise.inbox.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.belmenia.android.R
import com.belmenia.android.databinding.ActivityPrecruiseWebViewBinding
import com.belmenia.android.precruise.inbox.viewmodel.WebViewPreCruiseNotificationViewModelImpl
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import com.belmenia.cclutil.di.module.ViewModelFactory
import javax.inject.Inject

/**
 * The page of one pre-cruise notification. The view model gives the address to load (signed in
 * through the pre-cruise site when asked for); the spinner shows until the page has loaded, and
 * back goes back inside the page first.
 */
class WebViewPreCruiseNotificationFragment : CclToolbarFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: ActivityPrecruiseWebViewBinding? = null

    override fun getToolbarTitle(): String = getString(R.string.ccl_inbox_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = ActivityPrecruiseWebViewBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding ?: return
        with(viewBinding.precruiseWebView) {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding?.webviewLoadingSpinner?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding?.webviewLoadingSpinner?.visibility = View.GONE
                }
            }
        }
        val viewModel = ViewModelProvider(this, viewModelFactory)[WebViewPreCruiseNotificationViewModelImpl::class.java]
        viewModel.urlState.observe(viewLifecycleOwner) { url -> binding?.precruiseWebView?.loadUrl(url) }
        if (savedInstanceState == null) {
            viewModel.loadUrl(
                requireArguments().getString(ARG_URL).orEmpty(),
                requireArguments().getBoolean(ARG_IS_AUTH_NEEDED),
                requireArguments().getBoolean(ARG_IS_FINAL_URL)
            )
        }
    }

    override fun onBackPressed(): Boolean {
        val webView = binding?.precruiseWebView ?: return false
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_IS_AUTH_NEEDED = "is_auth_needed"
        private const val ARG_IS_FINAL_URL = "is_final_url"

        fun newInstance(url: String, isAuthNeeded: Boolean, isFinalUrl: Boolean): WebViewPreCruiseNotificationFragment =
            WebViewPreCruiseNotificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putBoolean(ARG_IS_AUTH_NEEDED, isAuthNeeded)
                    putBoolean(ARG_IS_FINAL_URL, isFinalUrl)
                }
            }
    }
}
