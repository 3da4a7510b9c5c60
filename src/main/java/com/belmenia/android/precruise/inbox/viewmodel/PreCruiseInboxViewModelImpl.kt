package com.belmenia.android.precruise.inbox.viewmodel

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.android.precruise.inbox.domain.interactor.PreCruiseInboxInteractor
import com.belmenia.android.precruise.inbox.model.PreCruiseInboxState
import kotlinx.coroutines.launch
import javax.inject.Inject

class PreCruiseInboxViewModelImpl @Inject constructor(
    private val interactor: PreCruiseInboxInteractor
) : ViewModel(), PreCruiseInboxViewModel {

    private val liveState = MutableLiveData<PreCruiseInboxState>()
    override val state: LiveData<PreCruiseInboxState> get() = liveState

    override val javascriptInterface: String = JAVASCRIPT_INTERFACE

    override val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            pageFailed = false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            liveState.value = PreCruiseInboxState.DisableSwipeRefresh
            if (!pageFailed) {
                liveState.value = PreCruiseInboxState.HideLoading
            }
        }

        /** Only a failure of the page itself is an error; a failed image or script is not. */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) {
                pageFailed = true
                liveState.value = PreCruiseInboxState.ShowError
            }
        }

        /** Messages (links on the pre-cruise site) open in the app, anything else in a browser tab. */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString() ?: return false
            liveState.value = if (interactor.isInboxLink(url)) {
                PreCruiseInboxState.OpenInboxDetail(url)
            } else {
                PreCruiseInboxState.OpenHyperlink(request)
            }
            return true
        }
    }

    private var pageFailed = false

    override fun loadUrl() {
        liveState.value = PreCruiseInboxState.ShowLoading
        viewModelScope.launch {
            liveState.value = interactor.getInboxContent()
        }
    }

    /** Called by the inbox page when a message is opened. */
    @JavascriptInterface
    fun openInboxDetail(url: String?) {
        if (!url.isNullOrBlank()) {
            liveState.postValue(PreCruiseInboxState.OpenInboxDetail(url))
        }
    }

    /** Called by the inbox page with its number of unread messages. */
    @JavascriptInterface
    fun updateUnreadCount(count: String?) {
        viewModelScope.launch {
            interactor.updateUnreadCount(count)
        }
    }

    companion object {
        private const val JAVASCRIPT_INTERFACE = "HubAppInbox"
    }
}
