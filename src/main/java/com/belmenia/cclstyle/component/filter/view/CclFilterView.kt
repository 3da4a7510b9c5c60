/*
 * Keeps the option lists given to setData and records every choice in those items' own selection
 * flags, rebuilding the option rows from the flags whenever a choice forces other options off.
 * Tapping the toggle text opens or closes the panel and tells the callback each time. The toggle
 * text counts the selected options but is recomputed only by setData, apply and clear, not while
 * options are ticked. Youth images load through Picasso once it is set.
 */
package com.belmenia.cclstyle.component.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.filter.callback.CclFilterViewCallback
import com.belmenia.cclstyle.component.filter.model.FilterItem
import com.belmenia.cclstyle.component.filter.model.FilterListData
import com.belmenia.cclstyle.component.filter.model.SingleFilterItem
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.squareup.picasso.Picasso

/**
 * Filter bar with the result count and a panel of options. Categories can be combined; a youth
 * item stands alone, so choosing one clears the categories and the other youth items, and choosing
 * a category clears the youth item. Apply reports the chosen options (the youth item alone when
 * one is chosen) and closes the panel; clear reports an empty list.
 */
class CclFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val toggleText: TextView
    private val resultCountText: TextView
    private val panel: View
    private val categoriesContainer: LinearLayout
    private val youthContainer: LinearLayout

    private var callBack: CclFilterViewCallback? = null
    private var picasso: Picasso? = null
    private var categories: List<FilterItem> = emptyList()
    private var youth: List<SingleFilterItem> = emptyList()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.ccl_filter_view, this, true)
        toggleText = findViewById(R.id.ccl_filter_toggle)
        resultCountText = findViewById(R.id.ccl_filter_result_count)
        panel = findViewById(R.id.ccl_filter_panel)
        categoriesContainer = findViewById(R.id.ccl_filter_categories)
        youthContainer = findViewById(R.id.ccl_filter_youth)
        // The panel's visibility is the only open state, so isPanelOpen always matches what is
        // shown.
        toggleText.setOnClickListener { if (isPanelOpen) closePanel() else openPanel() }
        findViewById<View>(R.id.ccl_filter_apply).setOnClickListener { applyFilters() }
        findViewById<View>(R.id.ccl_filter_clear).setOnClickListener { clearFilters() }
        updateToggleText()
    }

    val isPanelOpen: Boolean
        get() = panel.visibility == View.VISIBLE

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }

    fun setCallBack(callBack: CclFilterViewCallback) {
        this.callBack = callBack
    }

    fun setData(data: FilterListData) {
        categories = data.categories
        youth = data.youth
        // Rows are rebuilt from the flags the new items already carry; the panel stays open or
        // closed as it was.
        renderOptions()
        updateToggleText()
    }

    fun setResultCount(count: Int) {
        // count is both the plural selector and the format argument, so 1 picks the locale's
        // one-form with "1" filled in.
        resultCountText.text = resources.getQuantityString(R.plurals.ccl_filter_result_count, count, count)
    }

    /**
     * The options chosen now: the youth item alone when one is chosen, else the chosen categories.
     */
    fun getSelectedFilters(): List<FilterItem> {
        // Example: categories A and B plus youth item Y all selected give [Y]; with no youth item
        // selected, [A, B]; with nothing selected, an empty list.
        val selectedYouth = youth.firstOrNull { it.isSelected() }
        return if (selectedYouth != null) listOf(selectedYouth) else categories.filter { it.isSelected() }
    }

    private fun openPanel() {
        panel.makeItVisible()
        callBack?.onFilterOpen()
    }

    private fun closePanel() {
        panel.makeItGone()
        callBack?.onFilterClose()
    }

    private fun applyFilters() {
        // The count is refreshed before the callback so both reflect the same selection;
        // closePanel then sends onFilterClose after onFilterApplied.
        updateToggleText()
        callBack?.onFilterApplied(getSelectedFilters())
        closePanel()
    }

    private fun clearFilters() {
        categories.forEach { it.setSelected(false) }
        youth.forEach { it.setSelected(false) }
        // Rows are rebuilt so the cleared flags show before applyFilters reports the empty list.
        renderOptions()
        applyFilters()
    }

    private fun onCategoryChecked(item: FilterItem, isChecked: Boolean) {
        item.setSelected(isChecked)
        // Ticking a category while a youth item is chosen drops that item and rebuilds; unticking,
        // or ticking with no youth item chosen, changes only the flag and keeps the existing rows.
        if (isChecked && youth.any { it.isSelected() }) {
            youth.forEach { it.setSelected(false) }
            renderOptions()
        }
    }

    private fun onYouthClicked(item: SingleFilterItem) {
        // Example: tapping the chosen item Y gives select false, which clears Y and leaves the
        // categories alone; tapping an unchosen Z clears every youth item and category, then
        // selects Z.
        val select = !item.isSelected()
        youth.forEach { it.setSelected(false) }
        if (select) categories.forEach { it.setSelected(false) }
        item.setSelected(select)
        renderOptions()
    }

    private fun renderOptions() {
        // Every call discards all option rows and builds new ones from the flags, so rows hold no
        // state of their own.
        categoriesContainer.removeAllViews()
        categories.forEach { item ->
            categoriesContainer.addView(CheckBox(context).apply {
                text = item.label
                // The state is set before the listener, so building a row does not call
                // onCategoryChecked.
                isChecked = item.isSelected()
                setOnCheckedChangeListener { _, isChecked -> onCategoryChecked(item, isChecked) }
            })
        }
        youthContainer.removeAllViews()
        youth.forEach { item ->
            val row = LayoutInflater.from(context).inflate(R.layout.ccl_filter_youth_item, youthContainer, false)
            row.findViewById<TextView>(R.id.ccl_filter_youth_title).text = item.title
            row.findViewById<TextView>(R.id.ccl_filter_youth_subtitle).text = item.subtitle
            val image = row.findViewById<ImageView>(R.id.ccl_filter_youth_image)
            image.setImageResource(item.placeholder)
            // Picasso rejects an empty path, so an empty url is passed as null; without Picasso
            // the placeholder set above stays.
            picasso?.load(item.imageUrl.ifEmpty { null })?.placeholder(item.placeholder)?.into(image)
            row.contentDescription = item.contentDescription
            row.isSelected = item.isSelected()
            row.setOnClickListener { onYouthClicked(item) }
            youthContainer.addView(row)
        }
        if (youth.isEmpty()) youthContainer.makeItGone() else youthContainer.makeItVisible()
    }

    private fun updateToggleText() {
        val count = getSelectedFilters().size
        toggleText.text = if (count == 0) {
            context.getString(R.string.ccl_filter_title)
        } else {
            context.getString(R.string.ccl_filter_title_with_count, count)
        }
    }
}
