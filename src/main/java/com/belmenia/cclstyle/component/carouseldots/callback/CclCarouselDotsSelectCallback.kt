package com.belmenia.cclstyle.component.carouseldots.callback

import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem

/**
 * Told when a carousel page is tapped.
 */
interface CclCarouselDotsSelectCallback {
    fun onItemSelected(item: CarouselDotsItem)
}
