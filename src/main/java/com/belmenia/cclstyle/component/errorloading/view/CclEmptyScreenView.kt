/*
 * Inflates ccl_empty_screen_view into this ConstraintLayout and keeps its title and message views,
 * whose text callers replace through the two setters.
 */
package com.belmenia.cclstyle.component.errorloading.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belmenia.cclstyle.R

/**
 * Full area message shown when a screen has nothing to show or its data failed to load.
 */
class CclEmptyScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleText: TextView
    private val messageText: TextView

    init {
        // attachToRoot true makes the layout's views children of this view, so the lookups below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.ccl_empty_screen_view, this, true)
        titleText = findViewById(R.id.ccl_empty_screen_title)
        messageText = findViewById(R.id.ccl_empty_screen_message)
    }

    fun setTitleText(title: String) {
        titleText.text = title
    }

    /**
     * The subtitle text is written into the message view found in init.
     */
    fun setSubtitleText(message: String) {
        messageText.text = message
    }
}
