/*
 * Hosts the Wall of Moments web app in a WebView and carries out what WallOfMomentsPresenter asks
 * of the screen. Lifecycle callbacks go to the presenter, which calls back through the
 * WallOfMomentsView methods to set up the WebView, show or hide the spinner, show errors, share,
 * or hide the page. File-chooser requests from the page arrive through WallOfMomentsWebClient and
 * are held in mFilepathCallback. They pass a camera permission check, then are answered from
 * onActivityResult, or with null on denial or when no chooser app exists. Image downloads first
 * get a storage permission check before the presenter is told to go ahead.
 */
package com.belmenia.android.fragments.wom

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belmenia.android.R
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.activities.HomeActivity
import com.belmenia.android.contracts.WallOfMomentsView
import com.belmenia.android.fragments.CarnivalFragment
import com.belmenia.android.interactors.analytics.wallOfMoments.WallOfMomentsAnalyticsInteractor
import com.belmenia.android.models.DrawerItem
import com.belmenia.android.presenters.WallOfMomentsPresenter
import com.belmenia.android.services.ConnectivityService
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.utils.ImageUtils
import com.belmenia.android.utils.ManagePermissions
import com.belmenia.android.utils.PermissionUtils
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_wall_of_moments_webapp.*

class WallOfMomentsFragment : CarnivalFragment(), CarnivalActivity.DrawerFragment, WallOfMomentsView, WallOfMomentsWebClient.WomWebClientListener, HasAndroidInjector {

    // Created in onCreate and given this view in onViewCreated; anything that reaches it before
    // onCreate finds an uninitialized lateinit.
    private lateinit var presenter: WallOfMomentsPresenter
    // Pending WebView callback from the latest file-chooser request; each new request replaces it,
    // and it is answered with the chosen URIs or with null.
    private var mFilepathCallback: ValueCallback<Array<Uri>>? = null

    @Inject
    lateinit var analyticsInteractor: WallOfMomentsAnalyticsInteractor

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before later
        // lifecycle steps use them, such as analyticsInteractor in onResume.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // Uses the hosting activity's inflater rather than the one passed in; with no activity
    // attached the result is null and no view is created.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            activity?.layoutInflater?.inflate(R.layout.fragment_wall_of_moments_webapp, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = WallOfMomentsPresenter(EventBusUtils.getConfigurationWrapper())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached first so any view call the presenter makes while handling
        // onViewCreated reaches this fragment.
        presenter.setWomView(this)
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // A screen view event is logged on every resume, not just the first display.
        analyticsInteractor.loadScreenViewEvent(WallOfMomentsFragment::class.java)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {
        mFilepathCallback = filePathCallback
        // With a context and the camera permission already held, the presenter continues at once;
        // otherwise, including when context is null, the permission is requested and the flow
        // resumes in onRequestPermissionsResult under PERMISSIONS_REQUEST_CODE.
        context?.takeIf { PermissionUtils.hasPermissions(it, PermissionUtils.PermissionRequested.CAMERA) }?.run {
            presenter.permissionsGrantedForFileChooser()
        } ?: PermissionUtils.requestPermissions(this, PermissionUtils.PermissionRequested.CAMERA, PERMISSIONS_REQUEST_CODE)
    }

    override fun showFileChooser() {
        val contentSelectionIntent = ImageUtils.createImageChooserIntent()
        try {
            // The chooser is launched only while a context exists and the camera permission holds.
            context?.takeIf { PermissionUtils.hasPermissions(it, PermissionUtils.PermissionRequested.CAMERA) }?.run {
                startActivityForResult(contentSelectionIntent, REQUEST_SELECT_FILE)
            }
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the chooser intent, the page gets null so its pending file
            // input is released.
            mFilepathCallback?.onReceiveValue(null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_SELECT_FILE) {
            val simpleIntent = Intent()
            // A camera capture can return a null intent, so an empty intent whose data is
            // ImageUtils.imageFileUri is parsed instead; parseResult gives null for a non-OK
            // result, which reaches the page as no file chosen.
            simpleIntent.data = ImageUtils.imageFileUri
            mFilepathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent ?: simpleIntent))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {

                val permissionsGranted = PermissionUtils.allPermissionsGranted(grantResults)
                // Denial answers the page's pending callback with null; a grant follows the same
                // path as when the permission was already held in onShowFileChooser.
                ManagePermissions.executeFunction(
                    activity as Activity,permissionsGranted, PermissionUtils.PermissionRequested.CAMERA,
                    resources.getString(R.string.general_permission_error_message),
                    runFunctionIfDenied = { mFilepathCallback?.onReceiveValue(null) },
                    runFunctionIfGranted = {
                        presenter.permissionsGrantedForFileChooser()
                    }
                )
            }
            // A denied download request gets no further action.
            DOWNLOAD_PERMISSIONS_REQUEST_CODE -> if (PermissionUtils.allPermissionsGranted(grantResults)) {
                // The download is a network call: off the main thread, as when the page asks for it
                Thread { presenter.permissionsGrantedForDownloadImage() }.start()
            }
        }
    }

    override fun disableBackNavigation() = resetDrawerToggleButtonToDefault()

    override fun getTitleString(context: Context): String = context.getString(R.string.navmenu_wom_default_title)

    override fun getDrawerItemType(): DrawerItem.DrawerItemType = DrawerItem.DrawerItemType.WallOfMoments

    override fun configureWebView(url : String) {

        // JavaScript and DOM storage are on for the web app, cross access from file URLs is off,
        // and scripts may open windows without a user gesture.
        wom_webview.settings.apply {
            javaScriptEnabled = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        wom_webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        wom_webview.isVerticalScrollBarEnabled = false
        wom_webview.isHorizontalScrollBarEnabled = false

        // Page scripts reach the presenter through a window object named messageHandlers, backed
        // by WomJavaScriptInterface.
        wom_webview.addJavascriptInterface(WomJavaScriptInterface(presenter), "messageHandlers")

        // Page completion and load errors are passed to the presenter.
        wom_webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                presenter.onPageFinished()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                presenter.onReceivedError()
            }
        }

        // The chrome client gets the same url so it can match permission requests against the
        // wall's origin.
        wom_webview.webChromeClient = WallOfMomentsWebClient(this, url)

        wom_webview.loadUrl(url)
    }

    override fun startLoading() {
        // Posted to the UI thread so callers on other threads, such as the download thread started
        // in onRequestPermissionsResult, can use it; the ?. on the spinner skips the change once
        // the view is gone.
        activity?.runOnUiThread {
            wom_loading_spinner?.visibility = View.VISIBLE
        }
    }

    override fun stopLoading() {
        activity?.runOnUiThread {
            wom_loading_spinner?.visibility = View.GONE
        }
    }

    override fun showErrorMessage() {
        error_message.visibility = View.VISIBLE
    }

    override fun updateNetworkState() {
        ConnectivityService.updateNetworkState(activity)
    }

    override fun unRegisterBus() {
        EventBus.getDefault().unregister(this)
    }

    override fun startShareIntent(shareIntent: Intent) {
        // Right after the chooser opens, the presenter gets onPageFinished, the same call a
        // finished page load makes.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)))
        presenter.onPageFinished()
    }

    override fun hideWebView() {
        wom_webview.visibility = View.GONE
    }

    override fun checkPermissionsForDownloadImage() {
        activity?.apply {
            // Below Q the image is saved to the shared downloads folder, which takes the storage permission
            val storage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // From Q the download goes ahead without any check; below Q without the grant, the
            // answer comes back under DOWNLOAD_PERMISSIONS_REQUEST_CODE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || storage == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                presenter.permissionsGrantedForDownloadImage()
            } else {
                PermissionUtils.requestPermissions(this@WallOfMomentsFragment, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), DOWNLOAD_PERMISSIONS_REQUEST_CODE)
            }
        }
    }

    private fun resetDrawerToggleButtonToDefault() {
        // Only a HomeActivity host has drawerToggle; other hosts are left unchanged.
        if (activity is HomeActivity) {
            ((activity as HomeActivity).drawerToggle).isDrawerIndicatorEnabled = true
        }
    }

    override fun getFragment(): Fragment = this

    companion object {
        /**
         * JvmStatic lets Java callers use WallOfMomentsFragment.newInstance() directly.
         */
        @JvmStatic
        fun newInstance() = WallOfMomentsFragment()
    }
}
