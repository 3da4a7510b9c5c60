package com.belmenia.cclstyle.component.carousel.model

import androidx.annotation.DrawableRes
import com.belmenia.cclstyle.component.ccltag.model.TagItem

/**
 * One page of an image carousel with a title, a subtitle and a tag line, each with its icon.
 *
 * @property backGroundColor true draws the text block on a coloured background
 */
data class NormalCarouselItem(
    val id: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val tag: String,
    val contentDescription: String,
    @DrawableRes val tagIcon: Int,
    @DrawableRes val eventTimeIcon: Int,
    @DrawableRes val subTitleIcon: Int,
    val backGroundColor: Boolean,
    val tags: List<TagItem>
)
