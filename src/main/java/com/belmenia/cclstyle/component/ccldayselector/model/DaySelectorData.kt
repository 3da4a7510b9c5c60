package com.belmenia.cclstyle.component.ccldayselector.model

/**
 * The days of the selector and the index of the selected one (-1 for none).
 */
data class DaySelectorData(
    val selectedIndexPosition: Int,
    val dayList: List<DaySelectorItem>
)
