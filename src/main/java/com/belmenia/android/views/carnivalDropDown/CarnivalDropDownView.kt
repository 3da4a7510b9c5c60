package com.belmenia.android.views.carnivalDropDown

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.android.R
import com.belmenia.android.utils.animateRotation

import kotlin.collections.emptyList

import uk.co.chrisjenx.calligraphy.CalligraphyUtils

/**
 * CarnivalDropDownView represents android native ScrollView containing a list of
 * CarnivalDropDownItemViews. It doesn't support Views on basis of RecyclerView, and it doesn't
 * allow multiple views to be expanded at the same time.
 */

internal class CarnivalDropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    /**
     * Rotation animation length in milliseconds, used for both expanding and collapsing.
     */
    companion object {
        private const val ICON_ANIMATION_DURATION: Long = 200

        /**
         * 180 degrees turns the arrow upside down when an item opens. 0 returns it to its resting
         * angle.
         */
        private const val ICON_ANIMATION_ROTATION_EXPAND = 180f
        private const val ICON_ANIMATION_ROTATION_COLLAPSE = 0f
    }

    /**
     * This integer cache the last expanded item position. At any given point of time, only one item
     * available in a list of items can be expanded.
     */
    private var lastExpandedItemPosition = RecyclerView.NO_POSITION

    /**
     * Color of TextView to be used to show title of sections representing group of CarnivalDropDownItemViews
     * corresponding to some section item model [CarnivalDropDownSectionItemModel]
     */
    private val selectionTitleColor = ContextCompat.getColor(context, R.color.text_foreground_color_dark_gray_light_ada)

    /**
     * Size of TextView to be used to show title of sections representing group of CarnivalDropDownItemViews
     * corresponding to some section item model [CarnivalDropDownSectionItemModel]
     */
    private val selectionTitleSize = 16f

    /**
     * Font name for TextView to be used to show title of sections representing group of CarnivalDropDownItemViews
     * corresponding to some section item model [CarnivalDropDownSectionItemModel]
     */
    private val selectionTitleFont = context.getString(R.string.font_tempo_condensed_heavy_std)

    /**
     * Top margin to be used by title corresponding to some section item model [CarnivalDropDownSectionItemModel]
     */
    private val selectionTitleMarginTop = resources.getDimensionPixelSize(R.dimen.dp_20)

    /**
     * Start margin to be used by title corresponding to some section item model [CarnivalDropDownSectionItemModel]
     */
    private val selectionTitleMarginStart = resources.getDimensionPixelSize(R.dimen.dp_22)

    /**
     * Bottom margin to be used by title corresponding to some section item model [CarnivalDropDownSectionItemModel]
     */
    private val selectionTitleMarginBottom = resources.getDimensionPixelSize(R.dimen.dp_8)

    /**
     * Size of title used when item is collapsed
     */
    private val collapsedTitleSize = 15f

    /**
     * Size of title used when item is expanded
     */
    private val expandedTitleSize = 14f

    /**
     * Font used in title of collapsed item
     */
    private val collapsedTitleFont = context.getString(R.string.font_helvetica_neue_regular)

    /**
     * Font used in title of expanded item
     */
    private val expandedTitleFont = context.getString(R.string.font_helvetica_neue_bold)

    /**
     * To be used to enable or disable rotation of arrow
     */
    private var allowIconAnimation = true

    /**
     * ViewGroup container for list of [CarnivalDropDownItemViews]
     */
    private val layoutContainer = createContainer()

    private var itemList: List<CarnivalDropDownSectionItemModel> = emptyList()

    /**
     * Public method to set adapter list containing all item models
     */
    fun setItemList(modelList: List<CarnivalDropDownSectionItemModel>) {
        itemList = modelList
        lastExpandedItemPosition = RecyclerView.NO_POSITION
        drawItems()
    }

    /**
     * Creates a ViewGroup which will act as a container for list of [CarnivalDropDownItemViews]
     */
    private fun createContainer(): LinearLayout {
        // This runs during construction from the property initializer, so it may use only the
        // context and not properties declared after layoutContainer.
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_medium_gray_ada))
        }
    }

    private fun drawItems() {
        // The ScrollView holds only the container as its single child. Both are cleared so
        // setItemList can be called again without adding the container twice or keeping old rows.
        removeAllViews()
        layoutContainer.removeAllViews()
        // The inflater is fetched once and reused for every item row.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        itemList.forEach {
            // Section titles and item rows are added as siblings in the same container, so every
            // child index counts the title views too.
            addSectionTitle(it.sectionTitle)

            it.items.forEach { item ->
                val view = inflater.inflate(R.layout.carnival_drop_down_item, this, false)

                view.findViewById<TextView>(R.id.tv_carnival_drop_down_item_title).apply {
                    text = item.itemTitle
                }
                view.findViewById<TextView>(R.id.tv_carnival_drop_down_item_details).apply {
                    text = item.itemDetails
                }

                // The section title is kept in the tag because getAnnouncementText reads it from
                // there when building the accessibility text.
                view.tag = it.sectionTitle
                // Rows start with the collapsed description.
                view.contentDescription = getAnnouncementText(view, false)

                view.setOnClickListener {
                    // This is the row's index among all container children, including section
                    // titles. For example, with one section of two items, the title is 0 and the
                    // items are 1 and 2.
                    val pos = layoutContainer.indexOfChild(it)
                    animateView(pos, view)
                }

                layoutContainer.addView(view)
            }
        }
        addView(layoutContainer)
    }

    private fun addSectionTitle(text: String) {
        val title = TextView(context).apply {
            val params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(selectionTitleMarginStart, selectionTitleMarginTop, 0, selectionTitleMarginBottom)
            isAllCaps = true
            layoutParams = params
            setTextColor(selectionTitleColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, selectionTitleSize)
            CalligraphyUtils.applyFontToTextView(context, this, selectionTitleFont)
            this.text = text
            tag = text
            contentDescription = getTitleAnnouncementText(this)
        }
        layoutContainer.addView(title)
    }

    /**
     * Performs animations on the arrow icon, hides or shows description. Also maintains a cache of
     * the last opened item and performs collapsing animation if needed
     *
     * @param pos : Index of the clicked item's position
     * @param currentView : The view representing the clicked item
     */
    private fun animateView(pos: Int, currentView: View) {
        // When false, every tap is ignored: nothing expands or collapses, not only the arrow.
        if (!allowIconAnimation) {
            return
        }

        val detailText = currentView.findViewById<TextView>(R.id.tv_carnival_drop_down_item_details)
        // The visibility of the details view is the only record of whether a row is open.
        if (detailText.visibility == View.VISIBLE) {
            collapse(currentView)
        } else {
            expand(currentView)
        }

        // A tap on the same row was already toggled above. Only a different, previously recorded
        // row is collapsed here, which keeps at most one row open.
        if (pos != lastExpandedItemPosition && lastExpandedItemPosition != RecyclerView.NO_POSITION) {
            val lastOpened = layoutContainer.getChildAt(lastExpandedItemPosition)
            // getChildAt returns null when the index is outside the current children, so a stale
            // index is skipped.
            lastOpened?.let {
                collapse(lastOpened)
            }
        }

        // The tapped index is stored even when the tap closed that row.
        lastExpandedItemPosition = pos
    }

    private fun expand(currentView: View) {
        currentView.findViewById<TextView>(R.id.tv_carnival_drop_down_item_title).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, expandedTitleSize)
            CalligraphyUtils.applyFontToTextView(context, this, expandedTitleFont)
        }

        currentView.findViewById<TextView>(R.id.tv_carnival_drop_down_item_details).visibility = View.VISIBLE
        animateRotation(currentView.findViewById<AppCompatImageView>(R.id.img_carnival_drop_down_item_icon), ICON_ANIMATION_ROTATION_EXPAND, ICON_ANIMATION_DURATION)

        // The description is rebuilt before announcing, so the spoken text includes the details of
        // the expanded state.
        currentView.contentDescription = getAnnouncementText(currentView, true)
        announceText(currentView)
    }

    private fun collapse(currentView: View) {
        currentView.findViewById<TextView>(R.id.tv_carnival_drop_down_item_title).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, collapsedTitleSize)
            CalligraphyUtils.applyFontToTextView(context, this, collapsedTitleFont)
        }

        currentView.findViewById<TextView>(R.id.tv_carnival_drop_down_item_details).visibility = View.GONE
        animateRotation(currentView.findViewById<AppCompatImageView>(R.id.img_carnival_drop_down_item_icon), ICON_ANIMATION_ROTATION_COLLAPSE, ICON_ANIMATION_DURATION)

        currentView.contentDescription = getAnnouncementText(currentView, false)
    }

    /**
     * Method to announce the text (item description) upon expanding the module
     */
    private fun announceText(currentView: View) {
        // Only expand announces. A collapse changes just the description.
        currentView.announceForAccessibility(currentView.contentDescription)
    }

    /**
     * Builds the accessibility description of an item in its expanded or collapsed state
     */
    private fun getAnnouncementText(currentView: View, isExpanded: Boolean): String {
        // A missing tag gives an empty section name, so formatting never fails on null.
        val title = if (currentView.tag != null) currentView.tag.toString() else ""
        return if (isExpanded) {
            // The expanded format takes three arguments: item title, section title and details.
            // The collapsed format takes only the first two.
            context.getString(R.string.carnival_drop_down_view_expanded_state,
                    currentView.findViewById<TextView>(R.id.tv_carnival_drop_down_item_title).text.toString(),
                    title,
                    currentView.findViewById<TextView>(R.id.tv_carnival_drop_down_item_details).text.toString())
        } else {
            context.getString(R.string.carnival_drop_down_view_collapsed_state,
                    currentView.findViewById<TextView>(R.id.tv_carnival_drop_down_item_title).text.toString(),
                    title)
        }
    }

    private fun getTitleAnnouncementText(currentView: View): String {
        val title = if (currentView.tag != null) currentView.tag.toString() else ""
        // The section title TextView stores its own text as its tag, so this announces the section
        // name.
        return context.getString(R.string.carnival_drop_down_view_group_title, title)
    }

}
