package com.belmenia.android.fragments.wom

import android.webkit.JavascriptInterface

import com.belmenia.android.presenters.WallOfMomentsPresenter

class WomJavaScriptInterface(val presenter: WallOfMomentsPresenter) {

    /**
     * Only methods carrying this annotation are callable from page JavaScript; the image URL is
     * forwarded to the presenter unchanged.
     */
    @JavascriptInterface
    fun shareImage(imageUrl: String) {
        presenter.setImageUrl(imageUrl)
    }

}
