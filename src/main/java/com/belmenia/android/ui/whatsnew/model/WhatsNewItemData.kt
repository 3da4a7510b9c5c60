package com.belmenia.android.ui.whatsnew.model

/**
 * One row; iconUrl is passed straight to Picasso when the icon is shown.
 */
data class WhatsNewItemData(
    val title: String,
    val content: String,
    val iconUrl: String
)
