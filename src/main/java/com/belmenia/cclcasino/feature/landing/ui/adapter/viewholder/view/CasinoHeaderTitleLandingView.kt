/*
 * Contract for the header title row: sets its title and description.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view

internal interface CasinoHeaderTitleLandingView {
    fun setCasinoHeaderTitleArea(title: String, description: String)
}
