/*
 * Builds its content in code: one indeterminate ProgressBar at wrap size, centred in this
 * FrameLayout, with no layout file and no public methods.
 */
package com.belmenia.cclstyle.component.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.belmenia.cclstyle.R

/**
 * Centred spinning wheel shown while a screen loads.
 */
class CclLoadingSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val spinner = ProgressBar(context).apply {
            isIndeterminate = true
            // The spinner has no visible text, so this string resource is what screen readers
            // announce.
            contentDescription = context.getString(R.string.ccl_loading_content_desc)
        }
        addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
