/*
 * Chrome client for the Wall of Moments WebView that screens page permission requests by origin
 * and hands file-chooser requests to a listener, which WallOfMomentsFragment supplies as itself.
 */
package com.belmenia.android.fragments.wom

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class WallOfMomentsWebClient(val listener: WomWebClientListener, val womUrl: String) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Only the wall's own page gets the camera, the one resource its photos use; any other request is denied
        request ?: return
        val wom = Uri.parse(womUrl)
        val origin = request.origin
        // Scheme, host and port must all equal those parsed from womUrl; an explicit port on one
        // side and none (-1) on the other counts as different.
        if (origin.scheme == wom.scheme && origin.host == wom.host && origin.port == wom.port &&
                PermissionRequest.RESOURCE_VIDEO_CAPTURE in request.resources) {
            // Only video capture is granted, even when audio was requested too.
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            request.deny()
        }
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        listener.onShowFileChooser(filePathCallback)
        // Returning true tells WebView the request is handled, so the listener must answer the
        // callback later.
        return true
    }

    interface WomWebClientListener {
        fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?)
    }
}
