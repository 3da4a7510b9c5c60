package com.belmenia.android.views.carnivalDropDown

/**
 * This data class can be thought of as a wrapper of list of [CarnivalDropDownItemModel]
 * There is nothing particularly special about [sectionTitle]. Just a basic wrapper of
 * [List] of [CarnivalDropDownItemModel]
 */
data class CarnivalDropDownSectionItemModel(
        val sectionTitle: String,
        val items: List<CarnivalDropDownItemModel>
)
