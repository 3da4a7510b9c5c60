/*
 * Builds one inflated row per guest into this vertical layout and rebuilds them all whenever
 * updateData or setPicasso is called. Each row reads from its GuestListItem and writes its
 * checkbox state back into that item's isSelected, so the caller reads selections from the items
 * it passed in. Row taps go to the callback with the row's item.
 */
package com.belmenia.cclstyle.component.guestlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.guestlist.callback.CclGuestListCallback
import com.belmenia.cclstyle.component.guestlist.model.GuestListData
import com.belmenia.cclstyle.component.guestlist.model.GuestListItem
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.squareup.picasso.Picasso

/**
 * List of guests, each with avatar, name, conflict note and a selection checkbox. A disabled
 * guest's checkbox cannot be changed; checking a box changes the item's isSelected.
 */
class CclGuestListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var picasso: Picasso? = null
    private var callback: CclGuestListCallback? = null
    private var guests: List<GuestListItem> = emptyList()

    init {
        orientation = VERTICAL
    }

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
        // Re-rendering lets photos load when Picasso arrives after the data, since rows built
        // earlier made no request.
        render()
    }

    fun setCallback(callback: CclGuestListCallback) {
        this.callback = callback
    }

    fun updateData(data: GuestListData) {
        guests = data.guests
        render()
    }

    private fun render() {
        // Old rows and their listeners are dropped; checkbox states survive only through the
        // items' isSelected.
        removeAllViews()
        guests.forEach { item ->
            val row = LayoutInflater.from(context).inflate(R.layout.ccl_guest_list_item, this, false)
            row.findViewById<TextView>(R.id.ccl_guest_list_item_initials).text = item.avatarItem.initials
            val photo = row.findViewById<ImageView>(R.id.ccl_guest_list_item_photo)
            // Picasso rejects an empty path, so a guest without a photo url gets no request and
            // only the initials text.
            if (item.avatarItem.avatarUrl.isNotEmpty()) {
                picasso?.load(item.avatarItem.avatarUrl)?.into(photo)
            }
            row.findViewById<TextView>(R.id.ccl_guest_list_item_name).text =
                listOf(item.name, item.lastName).filter { it.isNotEmpty() }.joinToString(" ")
            val conflict = row.findViewById<TextView>(R.id.ccl_guest_list_item_conflict)
            // Every row is freshly inflated, so the note only ever needs hiding, never showing
            // again.
            if (item.conflict.isNullOrEmpty()) conflict.makeItGone() else conflict.text = item.conflict
            val icon = row.findViewById<ImageView>(R.id.ccl_guest_list_item_icon)
            item.iconWithContentDescription?.let {
                icon.setImageResource(it.icon)
                icon.contentDescription = it.contentDescription
                icon.makeItVisible()
            } ?: icon.makeItGone()
            row.findViewById<CheckBox>(R.id.ccl_guest_list_item_checkbox).apply {
                // The state is set before the listener, so building the row does not write back
                // into the item.
                isChecked = item.isSelected
                isEnabled = item.isEnabled
                // Only the item changes; the callback is not told of checkbox changes.
                setOnCheckedChangeListener { _, isChecked -> item.isSelected = isChecked }
            }
            row.setOnClickListener { callback?.onGuestClick(item) }
            addView(row)
        }
    }
}
