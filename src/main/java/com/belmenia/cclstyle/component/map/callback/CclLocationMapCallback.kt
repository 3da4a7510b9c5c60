/*
 * Called from the map view's Picasso callback: success after the pin has been placed, failure
 * otherwise.
 */
package com.belmenia.cclstyle.component.map.callback

/**
 * Told whether the map image of the location map view loaded.
 */
abstract class CclLocationMapCallback {
    abstract fun onLoadImageSuccess()
    abstract fun onLoadImageFail()
}
