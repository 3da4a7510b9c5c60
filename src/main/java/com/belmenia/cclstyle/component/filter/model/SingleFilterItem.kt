package com.belmenia.cclstyle.component.filter.model

import androidx.annotation.DrawableRes

/**
 * A filter option that excludes every other option (such as one youth club), shown with an image.
 */
class SingleFilterItem(
    val itemId: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    @DrawableRes val placeholder: Int,
    val contentDescription: String,
    selected: Boolean
) : FilterItem(itemId, title, itemId, selected)
