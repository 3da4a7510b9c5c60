/*
 * Measures a ViewPager by its tallest page whenever the height is not fixed. It measures each
 * attached page with unlimited height, then hands an exact height to the normal pager measure.
 */
package com.belmenia.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A pager for carousels inside list rows: with a wrap-content height it takes the height of its
 * tallest page (a plain pager would take all the height it is offered).
 */
class CarouselViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var tallest = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Only pages currently attached as children are counted, so the result depends on
                // which pages the pager holds at that moment.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                tallest = maxOf(tallest, child.measuredHeight)
            }
            if (tallest > 0) {
                // Padding is added to the tallest page, so a 200-pixel page with 8 pixels above
                // and below gives exactly 216. With no pages, tallest stays 0 and the original
                // spec is kept.
                heightSpec = MeasureSpec.makeMeasureSpec(tallest + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
