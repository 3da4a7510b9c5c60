/*
 * Builds a horizontal row in code from a CheckBox and a TextView, without a layout file. setData
 * fills both and sets the box's state; every change of that state, from a tap or from setData,
 * goes to the callback given through setReservationSummaryCheckboxCallback.
 */
package com.belmenia.cclstyle.component.descriptioncheckbox.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.belmenia.cclstyle.component.descriptioncheckbox.callback.CclDescriptionCheckboxViewCallback
import com.belmenia.cclstyle.component.descriptioncheckbox.model.DescriptionCheckboxData

/**
 * A checkbox with a description beside it; links in the description can be tapped.
 */
class CclDescriptionCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val checkBox = CheckBox(context)
    private val descriptionText = TextView(context)
    private var callback: CclDescriptionCheckboxViewCallback.CclDescriptionCheckboxButtonCallback? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(checkBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 gives the text all the width the box leaves, so long text wraps
        // instead of pushing the box off the row.
        addView(descriptionText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // Without LinkMovementMethod, clickable spans in the description would be drawn but would
        // not react to taps.
        descriptionText.movementMethod = LinkMovementMethod.getInstance()
        checkBox.setOnCheckedChangeListener { _, isChecked -> callback?.onCheckboxButtonChecked(isChecked) }
    }

    val isChecked: Boolean
        get() = checkBox.isChecked

    fun setData(data: DescriptionCheckboxData) {
        descriptionText.text = data.description
        descriptionText.contentDescription = data.linkAccessibilityText
        checkBox.contentDescription = data.contentDescription
        // Changing the state here fires the listener, so the callback also hears data-driven
        // changes; a value equal to the current one fires nothing.
        checkBox.isChecked = data.isChecked
    }

    fun setReservationSummaryCheckboxCallback(
        callback: CclDescriptionCheckboxViewCallback.CclDescriptionCheckboxButtonCallback
    ) {
        this.callback = callback
    }
}
