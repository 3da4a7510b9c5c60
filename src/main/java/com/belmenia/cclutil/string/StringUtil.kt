/*
 * Injectable wrapper that turns an HTML description into styled text with HtmlCompat's legacy
 * mode; a null description gives empty text.
 */
package com.belmenia.cclutil.string

import android.text.Spanned
import androidx.core.text.HtmlCompat
import javax.inject.Inject

class StringUtil @Inject constructor() {

    /** The styled text of an HTML description (tags become styles, entities characters). */
    fun formatHtml(html: String?): Spanned =
        HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
