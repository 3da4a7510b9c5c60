package com.belmenia.android.ui.whatsnew.model

/**
 * Screen heading plus its rows; an empty itemsData gives zero adapter rows.
 */
data class WhatsNewData(
    val title: String,
    val itemsData: List<WhatsNewItemData>
)
