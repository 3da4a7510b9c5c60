/*
 * Shortcuts that set a view's visibility to GONE or VISIBLE.
 */
package com.belmenia.cclutil.extension

import android.view.View

fun View.makeItGone() {
    visibility = View.GONE
}

fun View.makeItVisible() {
    visibility = View.VISIBLE
}
