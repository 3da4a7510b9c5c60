package com.belmenia.android.foryourinformation.domain.helper

import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.helper.ExpandableCardInteractorHelper
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.mapper.ExpandableCardMapper
import com.belmenia.cclstyle.component.collapsinghtmlpanel.model.CollapsingHtmlPanelData
import javax.inject.Inject

/**
 * Turns the "good to know" entries into expandable cards: one card per entry, its text the card's
 * content.
 */
class ForYourInformationExpandableCardInteractorHelper @Inject constructor(
    mapper: ExpandableCardMapper
) : ExpandableCardInteractorHelper(mapper) {

    /** Cards of the (title, html text) entries, in their order; entries without text give none. */
    fun toExpandableCards(entries: List<Pair<String, String>>): List<CollapsingHtmlPanelData> =
        entries.mapNotNull { (title, html) -> mapper.toExpandableCard(title, listOf("" to html)) }
}
