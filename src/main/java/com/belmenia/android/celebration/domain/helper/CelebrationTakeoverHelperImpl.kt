/*
 * Pure mapping with no I/O, so the interactor can run it on the main thread. Blank strings become
 * fallbacks or null.
 */
package com.belmenia.android.celebration.domain.helper

import android.graphics.Color
import com.belmenia.android.celebration.model.CelebrationTakeoverData
import com.belmenia.android.celebration.model.CelebrationTakeoverUiData

class CelebrationTakeoverHelperImpl : CelebrationTakeoverHelper {

    /**
     * The title falls back to the celebration's name; the message is the non-blank descriptions,
     * one paragraph each; the background colour is kept only when it parses (e.g. "#1F4E79").
     */
    override fun getUiData(celebration: CelebrationTakeoverData): CelebrationTakeoverUiData =
        CelebrationTakeoverUiData(
            title = celebration.title.ifBlank { celebration.name },
            message = celebration.descriptions.filter { it.isNotBlank() }.joinToString("\n\n"),
            iconUrl = celebration.icon.ifBlank { null },
            backgroundColor = parseColor(celebration.backgroundColor)
        )

    private fun parseColor(color: String): Int? {
        // A blank colour gives null, which keeps the layout's background.
        if (color.isBlank()) return null
        // A value such as "1F4E79" gets its missing "#" so Color.parseColor accepts it.
        val value = if (color.startsWith("#")) color else "#$color"
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
