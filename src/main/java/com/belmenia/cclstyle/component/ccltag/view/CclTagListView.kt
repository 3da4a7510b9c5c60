package com.belmenia.cclstyle.component.ccltag.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.squareup.picasso.Picasso

/**
 * Vertical list of tags. Call setPicasso before updateData so tag icons can load.
 */
class CclTagListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var picasso: Picasso? = null

    init {
        orientation = VERTICAL
    }

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }

    /**
     * Replaces the tags shown.
     */
    fun updateData(tags: List<TagItem>) {
        removeAllViews()
        val spacing = resources.getDimensionPixelOffset(R.dimen.dp_4)
        tags.forEach { tag ->
            addView(
                createTagView(context, picasso, tag),
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { bottomMargin = spacing }
            )
        }
    }
}
