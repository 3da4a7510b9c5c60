/*
 * Checks which location line formatLocation chooses.
 */
package com.belmenia.cclutil.event

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventUtilTest {

    private val eventUtil = EventUtil()

    @Test
    fun locationLineFollowsTheVenue() {
        // When the first flag is true, only the venue is shown. Otherwise the deck is shown alone
        // if the name equals the venue ignoring case ("lido" against "Lido") or if the venue is
        // empty. In every other case the line is "venue, deck".
        assertEquals("Lido", eventUtil.formatLocation(true, "Trivia", "Lido", "Deck 9"))
        assertEquals("Deck 9", eventUtil.formatLocation(false, "lido", "Lido", "Deck 9"))
        assertEquals("Lido, Deck 9", eventUtil.formatLocation(false, "Trivia", "Lido", "Deck 9"))
        assertEquals("Deck 9", eventUtil.formatLocation(false, "Trivia", "", "Deck 9"))
    }
}
