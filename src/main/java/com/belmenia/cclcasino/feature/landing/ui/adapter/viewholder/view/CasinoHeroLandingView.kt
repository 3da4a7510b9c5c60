/*
 * Contract the hero row holder fulfils: hero text and image, the player card's content and
 * visibility, and the stats card callbacks.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view

import androidx.annotation.DrawableRes
import com.belmenia.cclcasino.feature.playerinfo.model.CasinoAvatarData
import com.belmenia.cclstyle.component.statscard.callback.CclStatsCardButtonCallback
import com.belmenia.cclstyle.component.statscard.callback.CclStatsCardContainerCallback
import com.squareup.picasso.Picasso

internal interface CasinoHeroLandingView {
    /**
     * The y position where the hero ends, or null before it is laid out.
     */
    fun getVerticalScrollMaxPosition(): Int?
    fun loadHeroText(heroText: String)
    fun loadHeroImageUrl(picasso: Picasso, heroImageUrl: String)
    fun loadDefaultHeroImage(@DrawableRes imageResId: Int)
    fun hidePlayerCard()
    /**
     * Picasso is passed on each call rather than held by the view.
     */
    fun setStatsCardData(playerStatCardData: CasinoAvatarData, picasso: Picasso)
    fun setStatsButtonCallback(callback: CclStatsCardButtonCallback)
    fun setStatsContainerCallback(callback: CclStatsCardContainerCallback)
}
