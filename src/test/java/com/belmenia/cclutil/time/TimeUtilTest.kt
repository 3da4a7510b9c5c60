/*
 * Checks TimeUtil's parsing, formatting and date arithmetic. A full date-time survives a round
 * trip, text that is not a valid date gives null, and days compare by calendar day including the
 * year. Time-of-day strings compare as times, and both day-adding versions roll over months and
 * years.
 */
package com.belmenia.cclutil.time

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {

    private val timeUtil = TimeUtil()

    @Test
    fun fullDateStringsParseAndConvertToShortDates() {
        val time = timeUtil.parseFullDateStringToLong("2024-03-05T18:30:00")!!
        assertEquals("2024-03-05T18:30:00", timeUtil.parseLongToFullDateString(time))
        assertEquals("2024-03-05", timeUtil.convertDateTimeToShortDate("2024-03-05T18:30:00"))
        assertEquals("6:30 PM", timeUtil.formatLongToString(time, "h:mm a"))
    }

    @Test
    fun textThatIsNoDateGivesNull() {
        // A date with no time, an empty string, month 13 with day 45, and null each give null
        // rather than throwing. The short-date parse therefore has to reject out-of-range fields
        // instead of rolling them into a later date.
        assertNull(timeUtil.parseFullDateStringToLong("2024-03-05"))
        assertNull(timeUtil.parseFullDateStringToLong(""))
        assertNull(timeUtil.parseShortDateStringToLong("2024-13-45"))
        assertNull(timeUtil.convertDateTimeToShortDate(null))
    }

    @Test
    fun sameDayIsTheCalendarDay() {
        val start = timeUtil.parseFullDateStringToLong("2024-03-05T00:00:00")!!
        val end = timeUtil.parseFullDateStringToLong("2024-03-05T23:59:59")!!
        val next = timeUtil.parseFullDateStringToLong("2024-03-06T00:00:00")!!
        val nextYear = timeUtil.parseFullDateStringToLong("2025-03-05T12:00:00")!!
        assertTrue(timeUtil.isSameDay(start, end))
        assertFalse(timeUtil.isSameDay(end, next))
        // Same month and day a year apart is not the same day, so the year takes part in the
        // comparison.
        assertFalse(timeUtil.isSameDay(start, nextYear))
    }

    @Test
    fun timesOfDayCompareAsTimes() {
        assertTrue(timeUtil.isTimeOneGreaterThanOrEqualToTimeTwo("18:00", "18:00"))
        // "18:01" against "9:30" must be true, so the times compare as numbers; as text, "18"
        // would sort before "9".
        assertTrue(timeUtil.isTimeOneGreaterThanOrEqualToTimeTwo("18:01", "9:30"))
        assertFalse(timeUtil.isTimeOneGreaterThanOrEqualToTimeTwo("09:29", "09:30"))
        // An empty second time gives false rather than an exception.
        assertFalse(timeUtil.isTimeOneGreaterThanOrEqualToTimeTwo("18:00", ""))
    }

    @Test
    fun addingDaysCrossesMonthsAndYears() {
        // February 24 plus 7 days in leap year 2024 is March 2, since February has 29 days.
        // December 27 plus 7 is January 3 of the next year. Both versions give null for text that
        // is not a date.
        assertEquals("2024-03-02", timeUtil.addDayToDateNewVersion("2024-02-24", 7))
        assertEquals("2025-01-03", timeUtil.addDayToDateOldVersion("2024-12-27", 7))
        assertNull(timeUtil.addDayToDateNewVersion("soon", 7))
        assertNull(timeUtil.addDayToDateOldVersion("soon", 7))
    }

    @Test
    fun displayTimesGetLowerCaseMarkers() {
        // Only the AM and PM markers are lowered; text with no marker, such as "All Day", passes
        // through unchanged.
        assertEquals("8:00 am - 10:30 pm", timeUtil.formatDisplayTime("8:00 AM - 10:30 PM"))
        assertEquals("All Day", timeUtil.formatDisplayTime("All Day"))
    }
}
