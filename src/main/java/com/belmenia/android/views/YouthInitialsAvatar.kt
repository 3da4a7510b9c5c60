package com.belmenia.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.belmenia.android.R

class YouthInitialsAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The initials text is hidden from accessibility services, leaving the container to give any
     * description.
     */
    init {
        View.inflate(context, R.layout.youth_initials_avatar, this)
        findViewById<TextView>(R.id.youth_initials_text).importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Initials are at most two characters; a null or empty name adds nothing, so both missing
     * leaves the text empty.
     */
    fun displayInitials(firstName: String?, lastName: String?) {
        var initials = ""

        if (!firstName.isNullOrEmpty()) {
            initials = initials.plus(firstName.take(1))
        }

        if (!lastName.isNullOrEmpty()) {
            initials = initials.plus(lastName.take(1))
        }

        findViewById<TextView>(R.id.youth_initials_text).text = initials
    }

}
