package com.belmenia.android.viewmodels.youth

/**
 * Common shape for filter options so category and target filters can share one list.
 */
interface IFilterType{

    val name: String
}
