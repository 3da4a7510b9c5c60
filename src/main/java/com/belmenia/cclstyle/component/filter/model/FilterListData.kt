package com.belmenia.cclstyle.component.filter.model

/**
 * Options of the filter panel: categories (any number may be chosen) and youth items (one at a
 * time, instead of categories).
 */
data class FilterListData(
    val categories: List<FilterItem>,
    val youth: List<SingleFilterItem>
)
