package com.belmenia.cclstyle.component.carouseldots.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.carouseldots.callback.CclCarouselDotsPositionChangeCallback
import com.belmenia.cclstyle.component.carouseldots.callback.CclCarouselDotsSelectCallback
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem
import com.belmenia.cclstyle.component.ccltag.view.CclTagViewContainer
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.squareup.picasso.Picasso

/**
 * Swipeable carousel of image cards with one dot per page under it; the dot of the current page
 * is highlighted. Call setPicasso before setData.
 */
class CclCarouselDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager2(context)
    private val dotsContainer = LinearLayout(context)
    private val adapter = CarouselAdapter()
    private var picasso: Picasso? = null
    private var selectCallback: CclCarouselDotsSelectCallback? = null
    private var positionChangeCallback: CclCarouselDotsPositionChangeCallback? = null

    init {
        orientation = VERTICAL
        pager.adapter = adapter
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(R.dimen.ccl_carousel_height)))
        addView(dotsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = android.view.Gravity.CENTER_HORIZONTAL
            topMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDots(position)
                positionChangeCallback?.onPositionChanged(position)
            }
        })
    }

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }

    fun setSelectCallback(callback: CclCarouselDotsSelectCallback) {
        selectCallback = callback
    }

    fun setPositionChangeCallback(callback: CclCarouselDotsPositionChangeCallback) {
        positionChangeCallback = callback
    }

    /**
     * Replaces the pages and shows the one at startPosition (the first when out of range).
     */
    fun setData(items: List<CarouselDotsItem>, startPosition: Int = 0) {
        adapter.items = items
        adapter.notifyDataSetChanged()
        dotsContainer.removeAllViews()
        val dotSize = resources.getDimensionPixelOffset(R.dimen.dp_8)
        items.forEach { _ ->
            dotsContainer.addView(View(context).apply {
                background = ContextCompat.getDrawable(context, R.drawable.ccl_carousel_dot)
            }, LayoutParams(dotSize, dotSize).apply { marginStart = dotSize / 2; marginEnd = dotSize / 2 })
        }
        if (items.size > 1) dotsContainer.makeItVisible() else dotsContainer.makeItGone()
        val position = if (startPosition in items.indices) startPosition else 0
        pager.setCurrentItem(position, false)
        updateDots(position)
    }

    val currentPosition: Int
        get() = pager.currentItem

    private fun updateDots(position: Int) {
        for (i in 0 until dotsContainer.childCount) {
            dotsContainer.getChildAt(i).isSelected = i == position
        }
    }

    private inner class CarouselAdapter : RecyclerView.Adapter<CarouselViewHolder>() {
        var items: List<CarouselDotsItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CarouselViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ccl_carousel_dots_item, parent, false)
        )

        override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            holder.subtitle.text = listOfNotNull(item.location, item.openTimes, item.additionalInfo)
                .filter { it.isNotEmpty() }
                .joinToString("\n")
            holder.tags.removeAllViews()
            picasso?.let { currentPicasso ->
                currentPicasso.load(item.imageUrl.ifEmpty { null })
                    .placeholder(R.drawable.ccl_image_placeholder)
                    .into(holder.image)
                holder.tags.setTags(currentPicasso, item.tags)
            }
            holder.itemView.setOnClickListener { selectCallback?.onItemSelected(item) }
        }

        override fun getItemCount() = items.size
    }

    private class CarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ccl_carousel_item_image)
        val title: TextView = view.findViewById(R.id.ccl_carousel_item_title)
        val subtitle: TextView = view.findViewById(R.id.ccl_carousel_item_subtitle)
        val tags: CclTagViewContainer = view.findViewById(R.id.ccl_carousel_item_tags)
    }
}
