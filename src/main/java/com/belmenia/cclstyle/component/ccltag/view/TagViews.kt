package com.belmenia.cclstyle.component.ccltag.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.squareup.picasso.Picasso

/**
 * Builds the view of one tag: its icon (when it has one) and description on a rounded background
 * of the tag's colour. A colour that does not parse falls back to the default tag colour.
 */
internal fun createTagView(context: Context, picasso: Picasso?, tag: TagItem): LinearLayout {
    val padding = context.resources.getDimensionPixelOffset(R.dimen.dp_4)
    val iconSize = context.resources.getDimensionPixelOffset(R.dimen.dp_16)
    return LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding * 2, padding, padding * 2, padding)
        background = GradientDrawable().apply {
            setColor(parseTagColor(context, tag.color))
            cornerRadius = padding.toFloat()
        }
        contentDescription = tag.description
        if (tag.icon.isNotEmpty() && picasso != null) {
            val icon = ImageView(context)
            addView(icon, LinearLayout.LayoutParams(iconSize, iconSize).apply { marginEnd = padding })
            picasso.load(tag.icon).into(icon)
        }
        addView(TextView(context).apply {
            text = tag.description
            setTextColor(ContextCompat.getColor(context, R.color.ccl_white))
        })
    }
}

internal fun parseTagColor(context: Context, color: String): Int = try {
    Color.parseColor(color)
} catch (exception: IllegalArgumentException) {
    ContextCompat.getColor(context, R.color.ccl_carnival_blue)
} catch (exception: IndexOutOfBoundsException) {
    ContextCompat.getColor(context, R.color.ccl_carnival_blue)
}
