package com.belmenia.android.ui.whatsnew.adapter.viewholder.view

import com.squareup.picasso.Picasso

/**
 * Lets the presenter drive a row without touching Android views directly.
 */
interface WhatsNewItemView {
    fun setTitle(title: String)
    fun setContent(content: String)
    fun setIcon(url: String, picasso: Picasso)
    fun hideIcon()
    fun setContentDescription(description: String)
}
