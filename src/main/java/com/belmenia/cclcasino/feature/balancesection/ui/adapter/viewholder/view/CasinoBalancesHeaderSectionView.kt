package com.belmenia.cclcasino.feature.balancesection.ui.adapter.viewholder.view

internal interface CasinoBalancesHeaderSectionView {
    fun setBalancesTitle(title: String)
    fun setBalancesDescription(description: String)
    /**
     * Implementations pair this with hideLinkSection for headers without a link.
     */
    fun setLinkSection(sectionLink: String)
    fun hideLinkSection()
    fun setOnFaqAreaClickListener(onClick: () -> Unit)
}
