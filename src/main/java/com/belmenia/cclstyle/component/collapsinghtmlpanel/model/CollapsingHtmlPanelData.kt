package com.belmenia.cclstyle.component.collapsinghtmlpanel.model

/**
 * A titled panel that expands to show a list of html items.
 */
data class CollapsingHtmlPanelData(
    val title: String,
    val items: List<HtmlPanelItem>
) {
    /**
     * One entry of the panel; html is rendered as rich text.
     */
    data class HtmlPanelItem(
        val title: String,
        val html: String
    )
}
