package com.belmenia.android.providers.icons

import android.graphics.drawable.Drawable

/**
 * Returns null rather than throwing when no icon can be produced for an id.
 */
interface IconsProvider {
    /**
     * Gets a weather icon
     */
    fun getWeatherIcon(id: String?): Drawable?
}
