/*
 * Contract for the landing title row: it takes a title, a description and a link text, plus a tap
 * callback.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view

internal interface CasinoInfoTitleLandingView {
    fun setCasinoInfoTitleArea(title: String, description: String, textLink: String)
    fun setOnTitleAreaClickListener(onClick: () -> Unit)
}
