package com.belmenia.cclstyle.component.collapsinghtmlpanel.view

import androidx.annotation.StringRes
import com.belmenia.cclstyle.component.collapsinghtmlpanel.model.CollapsingHtmlPanelData

interface ICclCollapsingHtmlPanelView {

    /**
     * Use to intialize view state of the Collapsing Panel
     */
    fun setupView(onClick: () -> Unit)

    /**
     * Use to set Title for the Collapsing Panel
     */
    fun setTitle(label: String)

    /**
     * Use to the list of items to be populated on the Collapsing Panel
     */
    fun setItemList(list: List<CollapsingHtmlPanelData.HtmlPanelItem>)

    /**
     * Takes both a literal description and a string resource id, giving callers two ways to supply
     * the text.
     */
    fun setTitleContentDesc(contentDesc: String, @StringRes contentDescRes: Int)

    fun expand()

    fun collapse()

    /**
     * Kept separate from collapse so callers can collapse the panel unconditionally.
     */
    fun forceCollapse()

}
