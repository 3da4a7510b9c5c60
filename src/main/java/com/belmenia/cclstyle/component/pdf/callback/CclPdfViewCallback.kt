/*
 * Lets the owner of the pdf view react to its close tap.
 */
package com.belmenia.cclstyle.component.pdf.callback

/**
 * Told when the pdf view's close button is tapped.
 */
interface CclPdfViewCallback {
    fun onCloseButtonClick()
}
