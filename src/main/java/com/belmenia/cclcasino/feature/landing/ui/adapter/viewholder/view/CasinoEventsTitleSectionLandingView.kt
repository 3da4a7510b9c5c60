/*
 * Contract for the events title row: its three texts and a click on the title area.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view

internal interface CasinoEventsTitleSectionLandingView {
    fun setEventsTitleArea(title: String, description: String, textLink: String)
    fun setOnTitleAreaClickListener(onClick: () -> Unit)
}
