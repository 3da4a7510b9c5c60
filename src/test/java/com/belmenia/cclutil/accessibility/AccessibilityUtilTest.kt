/*
 * Checks the spoken forms AccessibilityUtil builds: ship location shorthand expanded whatever its
 * case, a dash in a time range read as "to", and a countdown sentence.
 */
package com.belmenia.cclutil.accessibility

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessibilityUtilTest {

    private val util = AccessibilityUtil(RuntimeEnvironment.getApplication())

    @Test
    fun shipLocationMarkersAreSpokenInFull() {
        assertEquals("Deck 5 Midship, Deck 9 Forward", util.parseLocationContentDescriptionOpenTimes("Deck 5 MID, Deck 9 fwd"))
    }

    @Test
    fun timeRangesAreSpokenWithTo() {
        assertEquals("8:00 AM to 10:00 PM", util.replaceDashByContentDescription("8:00 AM - 10:00 PM"))
    }

    @Test
    fun countdownLeavesOutZeroUnitsAndFollowsPlurals() {
        // The expected string uses "1 hour" in the singular and "5 minutes" in the plural, and the
        // zero seconds leave only trailing spaces, so the spacing must match exactly.
        assertEquals("Starts in 1 hour   5 minutes  ", util.parseCountdownTimeContentDescription("Starts in", 1, 5, 0))
    }
}
