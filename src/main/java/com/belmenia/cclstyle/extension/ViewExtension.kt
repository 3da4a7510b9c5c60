/*
 * Small View and TextView helpers for visibility, dimensions, rounded backgrounds and text colour,
 * each resolving resource ids through the view's own context or resources.
 */
package com.belmenia.cclstyle.extension

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Visibility helpers shared by the components and the screens that use them.
 */
fun View.makeItGone() {
    // GONE also frees the view's layout space, unlike makeItInvisible which keeps it.
    visibility = View.GONE
}

fun View.makeItVisible() {
    visibility = View.VISIBLE
}

fun View.makeItInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Resolves a dimension resource to whole pixels for this view's display.
 */
fun View.getDimensionPixelOffset(@DimenRes dimenRes: Int): Int =
    resources.getDimensionPixelOffset(dimenRes)

/**
 * Gives the view a filled rectangle background with a stroke and rounded corners.
 *
 * @param backgroundColor colour resource of the fill
 * @param stroke stroke width (dimen resource) and stroke colour (colour resource)
 * @param cornerRadius corner radius in pixels
 */
fun View.setSquareBackgroundShape(
    @ColorRes backgroundColor: Int,
    stroke: Pair<Int, Int>,
    cornerRadius: Int
) {
    // Builds a fresh drawable each call, replacing any background set before.
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(ContextCompat.getColor(context, backgroundColor))
        // The width is a dimen resource truncated to whole pixels, so 1.5 px becomes 1; the colour
        // is a colour resource.
        setStroke(getDimensionPixelOffset(stroke.first), ContextCompat.getColor(context, stroke.second))
        this.cornerRadius = cornerRadius.toFloat()
    }
}

fun TextView.setTextColorByColorRes(@ColorRes colorRes: Int) {
    // An id that names no colour makes getColor throw Resources.NotFoundException.
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.setTextWithColor(text: String, @ColorRes colorRes: Int) {
    this.text = text
    setTextColorByColorRes(colorRes)
}
