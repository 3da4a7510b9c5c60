/*
 * Contract for a landing option card; unlike the location card, Picasso arrives in the same call
 * as the card data.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view

import com.belmenia.cclcasino.feature.landing.model.CasinoLandingData
import com.squareup.picasso.Picasso

internal interface CasinoOptionCardView {
    fun setData(picasso: Picasso, optionCardData: CasinoLandingData.OptionCardData)
    fun setOnCardClickListener(onClick: () -> Unit)
}
