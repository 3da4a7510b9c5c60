package com.belmenia.android.views.carnivalDropDown

/**
 * This data class represents an item whose [itemTitle] and [itemDetails] can be expanded or collapsed.
 * @property itemTitle Title of the item
 * @property itemDetails Details or description of the item
 */
data class CarnivalDropDownItemModel(
    val itemTitle: String,
    val itemDetails: String
)
