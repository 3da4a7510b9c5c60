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

import androidx.fragment.app.Fragment

import com.belmenia.android.R
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.activities.HomeActivity
import com.belmenia.android.config.WebViewConfig
import com.belmenia.android.contracts.SkyZoneView
import com.belmenia.android.interfaces.IAllowOnBackPressedInterception
import com.belmenia.android.interfaces.IInterceptOnBackPressed
import com.belmenia.android.models.DrawerItem
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.android.presenters.SkyZonePresenter

import kotlinx.android.synthetic.main.skyzone_layout.*

class SkyZoneFragment : CarnivalFragment(), CarnivalActivity.DrawerFragment, SkyZoneView,
    IInterceptOnBackPressed {

    private lateinit var presenter: SkyZonePresenter

    // last title set in the action bar, returned by getTitleString when not empty
    private var mActionbarTitle = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return activity?.layoutInflater?.inflate(R.layout.skyzone_layout, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created before the view exists, so it is ready when onViewCreated asks
        // it to load.
        presenter = SkyZonePresenter(WebViewConfig(), this, activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is shown after the load request and stays until onPageFinished or
        // onReceivedError hides it.
        presenter.loadSkyZoneView()
        showSpinner()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadWebView(SkyZoneUrl: String) {
        wv_skyzone?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val settings = wv_skyzone?.settings
        settings?.javaScriptEnabled = true
        settings?.setSupportMultipleWindows(false)
        settings?.setAllowUniversalAccessFromFileURLs(false)
        settings?.setAllowFileAccessFromFileURLs(false)
        settings?.domStorageEnabled = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        wv_skyzone?.isVerticalScrollBarEnabled = false
        wv_skyzone?.isHorizontalScrollBarEnabled = false

        AnalyticsLoadScreenManager.addAnalyticsTrackingToWebView(wv_skyzone,
            RepositoryManager.firebaseAnalyticsWebviewHelper)

        // This client is set before loadUrl below so the first page already reports finish and
        // errors to it.
        wv_skyzone?.setWebViewClient(object: WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideSpinner()
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)

                // After a cancel, the history is cleared once the next page is recorded, so back
                // cannot return to pages from before the cancel; the flag is then reset so later
                // navigation keeps its history.
                if (presenter.isCancelClicked()) {
                    wv_skyzone.clearHistory()
                    presenter.resetCancel()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The presenter decides whether the WebView loads the URL itself; a true result
                // stops the WebView from loading it.
                return presenter.processUrl(request?.url.toString())
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Only the main-frame flag is passed, so the presenter can tell a failed page from
                // a failed sub-resource.
                presenter.onError(request.isForMainFrame)
                hideSpinner()
            }
        })

        wv_skyzone.loadUrl(SkyZoneUrl)
    }

    override fun showActionBarTitle(title: String) {
        setActionBarTitle(title)
    }

    // sets the title that is displayed in the action bar; failures are ignored
    private fun setActionBarTitle(title: String) {
        try {
            val activity = activity as CarnivalActivity?
            activity?.setActionBarTitle(title)
            mActionbarTitle = title
        } catch (e: Exception) { }
    }

    override fun showError() {
        wv_skyzone?.visibility = View.GONE
        skyzone_error_message?.visibility = View.VISIBLE
    }

    /*
     * The Drawer button shows the hamburger when entering fragment
     * Return button with back arrow is shown if the Skyzone webview goes to a different page within the fragment
    */
    private fun resetDrawerToggleButtonToDefault() {
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity?
            val drawerToggle = homeActivity?.drawerToggle
            drawerToggle?.isDrawerIndicatorEnabled = true
        }
    }

    private fun setDrawerToggleAsBackButton() {
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity?
            val drawerToggle = homeActivity?.drawerToggle

            drawerToggle?.isDrawerIndicatorEnabled = false
            drawerToggle?.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material)
        }
    }

    // Return the title that will be shown when user comes back to the drawerFragment
    override fun getTitleString(context: Context): String? {
        // An empty title means none has been set yet, so the default drawer title is used.
        return if (mActionbarTitle.isEmpty()) activity?.getString(R.string.navmenu_skyZone_default_title) else mActionbarTitle
    }

    override fun onStart() {
        super.onStart()
        if(activity is IAllowOnBackPressedInterception) {
            (activity as IAllowOnBackPressedInterception).registerOnBackPressedInterceptor(this)
        }
    }

    override fun onStop() {
        // The interceptor is removed in onStop, matching the registration in onStart, so back
        // presses are not sent to a stopped fragment.
        if(activity is IAllowOnBackPressedInterception) {
            (activity as IAllowOnBackPressedInterception).unregisterOnBackPressedInterceptor(this)
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // The hamburger indicator is restored before the view goes, since this fragment may have
        // turned it into a back arrow.
        resetDrawerToggleButtonToDefault()
        super.onDestroyView()
    }

    private fun showSpinner() {
        skyzone_loading_spinner?.visibility = View.VISIBLE
    }

    private fun hideSpinner() {
        skyzone_loading_spinner?.visibility = View.GONE
    }

    override fun getDrawerItemType() = DrawerItem.DrawerItemType.SkyZone

    // Going back restores the hamburger; any forward navigation shows the back arrow instead.
    override fun handleNavigation(navigationBack: Boolean) {
        if (navigationBack) {
            resetDrawerToggleButtonToDefault()
        } else {
            setDrawerToggleAsBackButton()
        }
    }

    override fun onBackPressed(): Boolean {
        // The error view is hidden and the WebView shown again before going back, because
        // showError may have swapped them and the earlier page loads into the WebView.
        if (wv_skyzone.canGoBack()) {
            wv_skyzone?.visibility = View.VISIBLE
            skyzone_error_message?.visibility = View.GONE

            // When the presenter says the waiver page should be skipped, two history steps are
            // taken so the user lands on the page before the waiver rather than on it.
            if (presenter.skipWaiver()) {
                wv_skyzone.goBack()
                // Go back one more step to skip the waiver page
                wv_skyzone.goBack()
            } else {
                if (presenter.getBackUrl().isNotEmpty()) {
                    // currentIndex is the position of the current page in the history, so its
                    // negation goes back to the first entry; for example, at index 3 this is
                    // goBackOrForward(-3), landing on index 0.
                    val goBackSteps = -wv_skyzone.copyBackForwardList().currentIndex
                    wv_skyzone.goBackOrForward(goBackSteps)
                } else {
                    wv_skyzone.goBack()
                }
            }

            // Returning true tells the activity the back press was consumed by WebView navigation;
            // false lets the activity handle it when there is no history left.
            return true
        }

        return false
    }

    override fun getFragment(): Fragment = this

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment
         *
         * @return A new instance of fragment SkyZoneFragment.
         */
        @JvmStatic
        fun newInstance() = SkyZoneFragment()
    }
}
