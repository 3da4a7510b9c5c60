/*
 * A WebChromeClient that grants every permission the page requests and passes page file inputs to
 * a listener. Returning true tells the WebView that the request is handled, so the listener must
 * answer filePathCallback.
 */
package com.belmenia.android.fragments.wom

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class WallOfMomentsWebClient(val listener: WomWebClientListener) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Ensure the permissions passed from the web content are honored
        request?.grant(request.resources)
    }

    /**
     * The WebView reuses the same callback for the answer, so it goes to the listener unchanged,
     * and null stays possible.
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        listener.onShowFileChooser(filePathCallback)
        return true
    }

    interface WomWebClientListener {
        fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?)
    }
}
