package com.belmenia.android.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.belmenia.android.R
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.activities.HomeActivity
import com.belmenia.android.config.WebViewConfig
import com.belmenia.android.contracts.WebContentView
import com.belmenia.android.databinding.WebviewComponentLayoutBinding
import com.belmenia.android.interfaces.BoltWebView
import com.belmenia.android.interfaces.IAllowOnBackPressedInterception
import com.belmenia.android.interfaces.IInterceptOnBackPressed
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.DrawerItem
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.android.presenters.BoltPresenter
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.cclevent.ui.activity.EventActivity
import com.belmenia.cclnavigator.helper.NavigatorHelper

import javax.inject.Inject

/**
 * This fragment is the hosting container for Bolt, a web page loaded from a configured URL.
 */
class BoltFragment() : CarnivalFragment(), CarnivalActivity.DrawerFragment, WebContentView, IInterceptOnBackPressed, BoltWebView {
    private lateinit var presenter: BoltPresenter
    private var mActionbarTitle = ""

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    /**
     * This is the binding for the fragment.
     */
    lateinit var binding: WebviewComponentLayoutBinding

    /**
     * Creates the presenter with the URL from which the Bolt component will be launched,
     * read from the configuration.
     *
     * @param savedInstanceState the instanceState
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no Bolt URL is configured, an empty string is passed to the presenter.
        val boltUrl = EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.BoltURL).getValue("");
        val title = context?.getString(R.string.navmenu_bolt) ?: ""
        // This fragment is passed both as the web content view and as the Bolt view, so the
        // presenter calls back into it for loading, errors and navigation.
        presenter = BoltPresenter(WebViewConfig(), this, boltUrl, title, activity, this)
    }

    /**
     * Inflate the view and pass the notification id to the presenter.
     *
     * @param savedInstanceState the instanceState
     *
     * @return the view with webView
     */
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is set here, so the spinner, error and web view helpers must not run before
        // onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.webview_component_layout, container, false)
        //Unwrap/pull out notification if present
        presenter.updateNotificationStatus(arguments?.getString(EXTRA_ID_NOTIFICATION) ?: "")
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadWebComponentView()
        // The spinner is shown after loading starts; it is hidden by onPageFinished or
        // onReceivedError.
        showSpinner()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadWebView(boltUrl: String) {
        binding.wvComponent.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val webSettings = binding.wvComponent.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportMultipleWindows(false)
        // File URL access from file-origin pages is disabled, so pages loaded from file URLs cannot
        // read other file and universal origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvComponent.isVerticalScrollBarEnabled = false
        binding.wvComponent.isHorizontalScrollBarEnabled = false

        //Enabling Firebase Analytics data collection for WebView Firebase Analytics
        AnalyticsLoadScreenManager.addAnalyticsTrackingToWebView(binding.wvComponent,
            RepositoryManager.firebaseAnalyticsWebviewHelper)

        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The instrumentation callback runs before the default handling so the page load
                // is timed.
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url)
                super.onPageFinished(view, url)
                hideSpinner()
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // After the cancel action, history is cleared once the next entry is recorded, so
                // back does not return to pages before the cancel; the flag is then reset.
                if (presenter.isCancelClicked()) {
                    binding.wvComponent.clearHistory()
                    presenter.resetCancel()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives the string "null" to the presenter; a true result stops the
                // web view from loading the URL itself.
                return presenter.processUrl(request?.url.toString())
            }


            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Subresource errors reach the presenter as well, with the flag telling it whether
                // the main frame failed.
                presenter.onError(request.isForMainFrame)
                hideSpinner()
            }
        }
        binding.wvComponent.webViewClient = webViewClient
        InstrumentationCallbacks.loadUrlCalled(binding.wvComponent)
        binding.wvComponent.loadUrl(boltUrl)
    }

    override fun showActionBarTitle(title: String) {
        setActionBarTitle(title)
    }

    /**
     * Sets the action bar title on the activity and remembers it.
     *
     * @param title the action bar title
     */
    private fun setActionBarTitle(title: String) {
        try {
            (activity as CarnivalActivity?)?.run {
                setActionBarTitle(title)
            }
            // The title is remembered only if updating the activity does not throw; any exception
            // is swallowed and the old title kept.
            mActionbarTitle = title
        } catch (ignored: Exception) {
        }
    }

    /**
     * This method shows the error message.
     * */
    override fun showError() {
        binding.wvComponent.visibility = View.GONE
        binding.webviewComponentErrorMessage.visibility = View.VISIBLE
    }

    /**
     * This restores the drawer indicator on the toggle.
     */
    private fun resetDrawerToggleButtonToDefault() {
        // Only HomeActivity has a drawer toggle; other host activities are left as they are.
        if (activity is HomeActivity) {
            (activity as HomeActivity?)?.drawerToggle?.run {
                isDrawerIndicatorEnabled = true
            }
        }
    }

    /**
     * This disables the drawer indicator and shows a back arrow on the toggle.
     */
    private fun setDrawerToggleAsBackButton() {
        if (activity is HomeActivity) {
            (activity as HomeActivity?)?.drawerToggle?.run {
                isDrawerIndicatorEnabled = false
                // The drawer indicator must be disabled first, or the up indicator is not shown.
                setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material)
            }
        }
    }

    override fun getFragment(): Fragment {
        return this
    }

    override fun getTitleString(context: Context): String? {
        // Until a title has been set, the default Bolt menu title is used, which is null without
        // an attached activity.
        return if (mActionbarTitle.isEmpty()) activity?.getString(R.string.navmenu_bolt) else mActionbarTitle
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop keep back interception limited to the time
        // the fragment is visible.
        if (activity is IAllowOnBackPressedInterception) {
            (activity as IAllowOnBackPressedInterception).registerOnBackPressedInterceptor(this)
        }
    }

    override fun onStop() {
        if (activity is IAllowOnBackPressedInterception) {
            (activity as IAllowOnBackPressedInterception).unregisterOnBackPressedInterceptor(this)
        }
        super.onStop()
    }

    /**
     * make sure the toggle button is reset to its normal state
     */
    override fun onDestroyView() {
        // The toggle is restored before the view goes away, so leaving Bolt while the back arrow
        // shows does not leave the drawer without its indicator.
        resetDrawerToggleButtonToDefault()
        super.onDestroyView()
    }

    /**
     * Called to show the spinner when page is loading
     */
    private fun showSpinner() {
        binding.webviewComponentLoadingSpinner.visibility = View.VISIBLE
    }

    /**
     * Called to hide the spinner when page is finished loading
     */
    private fun hideSpinner() {
        binding.webviewComponentLoadingSpinner.visibility = View.GONE
    }

    override fun getDrawerItemType(): DrawerItem.DrawerItemType {
        return DrawerItem.DrawerItemType.Bolt
    }

    override fun handleNavigation(isBack: Boolean) {
        if (isBack) {
            resetDrawerToggleButtonToDefault()
        } else {
            setDrawerToggleAsBackButton()
        }
    }


    override fun onBackPressed(): Boolean {
        // Returning false hands back handling to the activity when there is no web history.
        if (binding.wvComponent.canGoBack()) {
            // The web view is shown again and the error hidden, so going back recovers from an
            // error page.
            binding.wvComponent.visibility = View.VISIBLE
            binding.webviewComponentErrorMessage.visibility = View.GONE

            when {
                presenter.skipWaiver() -> {
                    // Two steps back skip the waiver page; with only one history entry the second
                    // call has no effect.
                    binding.wvComponent.goBack()
                    binding.wvComponent.goBack()
                }
                presenter.backUrl.isNotEmpty() -> {
                    val currentIndex = binding.wvComponent.copyBackForwardList().currentIndex
                    // Moving by minus the current index returns to the first history entry, e.g.
                    // index 3 goes back 3 steps to entry 0.
                    binding.wvComponent.goBackOrForward(-currentIndex)
                }
                else -> {

                    binding.wvComponent.goBack()
                }
            }

            return true
        }
        return false
    }

    override fun closeBoltView() {
        this.context?.let {
            // Bolt is closed by starting HomeActivity as a new task; nothing happens when the
            // fragment is detached.
            HomeActivity.startInstanceNewTask(it)
        }
    }

    override fun goToEventView(date: String) {
        this.context?.let {
            startActivity(EventActivity.getIntentWithRightTabSelected(it, date))
        }
    }

    companion object {
        private const val EXTRA_ID_NOTIFICATION = "EXTRA_ID_NOTIFICATION"

        @JvmStatic
        fun newInstance(id: String): BoltFragment {
            // The notification id travels in the arguments bundle so it survives fragment
            // recreation.
            val fragment = BoltFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_ID_NOTIFICATION, id)
            fragment.arguments = bundle
            return fragment
        }
    }

}
