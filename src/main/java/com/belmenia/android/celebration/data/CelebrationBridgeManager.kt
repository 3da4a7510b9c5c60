package com.belmenia.android.celebration.data

import com.belmenia.android.celebration.model.CelebrationTakeoverData

/**
 * Bridges the celebration takeover to the celebrations the app's sync stores in its content
 * provider (the celebration table and the table of takeovers already shown per folio).
 */
interface CelebrationBridgeManager {

    /**
     * The celebration of the given segment type, or, for a blank one, the first celebration not
     * yet shown to the folio; null when there is none.
     */
    fun getCelebration(segmentTypeId: String?, folioNumber: String): CelebrationTakeoverData?

    /** Records that the celebration's takeover was shown to the folio at the given date. */
    fun setCelebrationShown(celebration: CelebrationTakeoverData, folioNumber: String, date: String)
}
