/*
 * Contract for an events carousel row: selection and page-change callbacks, the Picasso instance
 * for its images, and the items with a starting page.
 */
package com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.view

import com.belmenia.cclstyle.component.carouseldots.callback.CclCarouselDotsPositionChangeCallback
import com.belmenia.cclstyle.component.carouseldots.callback.CclCarouselDotsSelectCallback
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem
import com.squareup.picasso.Picasso

internal interface CasinoEventsCarouselLandingView {
    fun setSelectedCarouselCallback(callback: CclCarouselDotsSelectCallback)
    fun setOnPositionChangedCarouselCallback(callback: CclCarouselDotsPositionChangeCallback)
    /**
     * Supplies the image loader separately from the items that use it.
     */
    fun setCarouselPicasso(picasso: Picasso)
    /**
     * Shows the items starting at the given page.
     */
    fun setCarouselItems(items: List<CarouselDotsItem>, currentPosition: Int)
}
