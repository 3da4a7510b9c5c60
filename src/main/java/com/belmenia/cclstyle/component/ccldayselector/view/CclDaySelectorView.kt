package com.belmenia.cclstyle.component.ccldayselector.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.ccldayselector.callback.ICclDaySelectorViewCallBack
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorData
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorItem

/**
 * Horizontal row of the cruise days (day label over the port). Tapping a day selects it and tells
 * the callback; taps are ignored while the view is disabled.
 */
class CclDaySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val dayContainer = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var callBack: ICclDaySelectorViewCallBack? = null
    private var items: List<DaySelectorItem> = emptyList()

    /**
     * Index of the selected day, -1 when none is selected.
     */
    var selectedPosition: Int = NO_SELECTION
        private set

    init {
        isHorizontalScrollBarEnabled = false
        addView(dayContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setCallBack(callBack: ICclDaySelectorViewCallBack) {
        this.callBack = callBack
    }

    fun setData(data: DaySelectorData) {
        items = data.dayList
        dayContainer.removeAllViews()
        items.forEachIndexed { index, item ->
            dayContainer.addView(createDayView(index, item))
        }
        selectPosition(data.selectedIndexPosition)
    }

    private fun createDayView(index: Int, item: DaySelectorItem): TextView {
        val padding = resources.getDimensionPixelOffset(R.dimen.dp_12)
        return TextView(context).apply {
            text = listOfNotNull(item.day, item.port?.takeIf { it.isNotEmpty() }).joinToString("\n")
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColorStateList(context, R.color.ccl_day_selector_text))
            background = ContextCompat.getDrawable(context, R.drawable.ccl_day_selector_item_background)
            setOnClickListener { onDayClicked(index) }
        }
    }

    private fun onDayClicked(index: Int) {
        if (!isEnabled) return
        selectPosition(index)
        callBack?.onDaySelectorTabItemClicked(items[index])
    }

    private fun selectPosition(position: Int) {
        selectedPosition = if (position in items.indices) position else NO_SELECTION
        for (i in 0 until dayContainer.childCount) {
            dayContainer.getChildAt(i).isSelected = i == selectedPosition
        }
        if (selectedPosition != NO_SELECTION) {
            val selectedView = dayContainer.getChildAt(selectedPosition)
            post { smoothScrollTo(selectedView.left, 0) }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until dayContainer.childCount) {
            dayContainer.getChildAt(i).isEnabled = enabled
        }
    }

    companion object {
        const val NO_SELECTION = -1
    }
}
