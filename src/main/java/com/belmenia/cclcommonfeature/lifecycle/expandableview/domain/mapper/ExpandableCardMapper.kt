/*
 * Turns titled HTML snippets into a collapsing panel model and drops empty content, so no blank
 * card is built.
 */
package com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.mapper

import com.belmenia.cclstyle.component.collapsinghtmlpanel.model.CollapsingHtmlPanelData
import javax.inject.Inject

/**
 * Builds the expandable cards from a feature's texts.
 */
class ExpandableCardMapper @Inject constructor() {

    /**
     * A card with the given (title, html) items; items without html are left out, and a card left
     * without items is null.
     */
    fun toExpandableCard(title: String, items: List<Pair<String, String>>): CollapsingHtmlPanelData? {
        // Whitespace-only html counts as empty, while item titles are kept even when empty. For
        // example, [("A", "<p>x</p>"), ("B", " ")] gives one item, A.
        val panelItems = items
            .filter { (_, html) -> html.isNotBlank() }
            .map { (itemTitle, html) -> CollapsingHtmlPanelData.HtmlPanelItem(itemTitle, html) }
        // Callers get null rather than a card with no items, for example when every item's html is
        // blank.
        return if (panelItems.isEmpty()) null else CollapsingHtmlPanelData(title, panelItems)
    }
}
