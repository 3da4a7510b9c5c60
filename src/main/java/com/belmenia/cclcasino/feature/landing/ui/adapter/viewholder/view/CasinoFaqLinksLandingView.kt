/*
 * Contract for the FAQ row: its text and a click on its area.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view

internal interface CasinoFaqLinksLandingView {
    fun loadFaqText(faqText: String)
    fun setOnFaqAreaClickListener(onClick: () -> Unit)
}
