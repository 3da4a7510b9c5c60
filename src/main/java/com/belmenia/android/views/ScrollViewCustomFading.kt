package com.belmenia.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * Only the top fading edge is turned off; the bottom edge keeps the default strength.
 */
class ScrollViewCustomFading : ScrollView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun getTopFadingEdgeStrength(): Float = 0.0f
}
