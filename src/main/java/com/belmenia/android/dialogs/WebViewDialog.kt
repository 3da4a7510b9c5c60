package com.belmenia.android.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.belmenia.android.R
import com.belmenia.android.views.CarnivalLoadingSpinner

/**
 * The dialog shows a titled page with a spinner until loading finishes.
 */
class WebViewDialog : CarnivalDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title bar has to be removed before content is attached, so this is done in
            // onCreateDialog.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_web_view, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Match the dialog's window width with the screen when open dialog
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, it.attributes.height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.title).text = arguments?.getString(Arguments.DIALOG_TITLE, "")
        // With wide viewport and overview mode, a desktop-width page fits the screen. Pinch zoom
        // stays enabled but the on-screen zoom buttons are hidden.
        requireView().findViewById<WebView>(R.id.web_view).apply {
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            // A missing URL loads an empty string.
            loadUrl(arguments?.getString(Arguments.DIALOG_URL, "") ?: "")
            // The client is set after loadUrl starts. It still gets onPageFinished because that
            // callback fires asynchronously later.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(webView: WebView, url: String) {
                    super.onPageFinished(webView, url)

                    // This runs on every page finish, including redirects and links, and it hides
                    // the spinner the first time.
                    this@WebViewDialog.view?.findViewById<CarnivalLoadingSpinner>(R.id.loading_spinner)?.visibility = View.GONE
                    visibility = View.VISIBLE
                }
            }
        }
    }

    class Builder {

        val arguments: Bundle

        constructor() {
            this.arguments = Bundle()
        }

        /**
         * The given Bundle is used as is, so its existing keys and later changes are shared with
         * the dialog.
         */
        constructor(arguments: Bundle) {
            this.arguments = arguments
        }

        fun setDialogTitle(title: String): Builder {
            arguments.putString(Arguments.DIALOG_TITLE, title)
            return this
        }

        fun setDialogUrl(url: String): Builder {
            arguments.putString(Arguments.DIALOG_URL, url)
            return this
        }

        fun build(): WebViewDialog {
            val dialog = WebViewDialog()
            dialog.arguments = arguments
            return dialog
        }
    }

    class Arguments {
        companion object {
            const val DIALOG_TITLE = "dialog_title"
            const val DIALOG_URL = "dialog_url"
        }
    }
}
