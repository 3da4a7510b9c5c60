package com.belmenia.cclstyle.component.carouseldots.callback

/**
 * Told when the carousel settles on another page.
 */
interface CclCarouselDotsPositionChangeCallback {
    fun onPositionChanged(position: Int)
}
