/*
 * Contract for a landing location card view: it receives a Picasso instance, the location card
 * data and a callback for taps on the card.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view

import com.belmenia.cclcasino.feature.landing.model.CasinoLandingData
import com.squareup.picasso.Picasso

internal interface CasinoInfoCardLandingView {
    fun setCardPicasso(picasso: Picasso)
    fun setData(card: CasinoLandingData.LocationCardData)
    fun setOnLocationCardClickListener(onClick: () -> Unit)
}
