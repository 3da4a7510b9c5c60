/*
 * Converts between the API's date strings, epoch milliseconds and display text. Every parse and
 * format uses a new US-locale SimpleDateFormat from getSimpleDateFormat, so no formatter instance
 * is shared between calls or threads. The private parse is strict and returns null for empty or
 * unparsable text, and the public methods pass that null on. Date arithmetic has a java.time path
 * for API 26 and up and a Calendar path for older devices.
 */
package com.belmenia.cclutil.time

import android.os.Build
import androidx.annotation.RequiresApi
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Parses and formats the API's date strings ("yyyy-MM-dd'T'HH:mm:ss" and "yyyy-MM-dd") in the
 * device time zone, the same clock the ship time is kept on.
 */
class TimeUtil @Inject constructor() {

    /**
     * Locale.US keeps digits and EEE day names in English whatever the device language.
     */
    fun getSimpleDateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.US)

    /**
     * Formats in the default zone: 0 with SHORT_DATE_FORMAT gives "1970-01-01" where the zone is
     * UTC and "1969-12-31" in any zone west of it.
     */
    fun formatLongToString(time: Long, pattern: String): String =
        getSimpleDateFormat(pattern).format(Date(time))

    fun parseLongToFullDateString(time: Long): String = formatLongToString(time, FULL_DATE_FORMAT)

    /** Null when the text is not a full date-time. */
    fun parseFullDateStringToLong(date: String?): Long? = parse(date, FULL_DATE_FORMAT)

    /** Null when the text is not a "yyyy-MM-dd" date. */
    fun parseShortDateStringToLong(date: String?): Long? = parse(date, SHORT_DATE_FORMAT)

    /** "2024-03-05T18:30:00" gives "2024-03-05"; null when the text is not a full date-time. */
    fun convertDateTimeToShortDate(dateTime: String?): String? =
        parseFullDateStringToLong(dateTime)?.let { formatLongToString(it, SHORT_DATE_FORMAT) }

    /**
     * Compares calendar dates in the default zone, not 24-hour spans: 23:59 and 00:01 of the next
     * day are two minutes apart yet count as different days.
     */
    fun isSameDay(timeOne: Long, timeTwo: Long): Boolean {
        val one = Calendar.getInstance().apply { timeInMillis = timeOne }
        val two = Calendar.getInstance().apply { timeInMillis = timeTwo }
        return one.get(Calendar.YEAR) == two.get(Calendar.YEAR) &&
            one.get(Calendar.DAY_OF_YEAR) == two.get(Calendar.DAY_OF_YEAR)
    }

    /** Short week day name of the time, e.g. "Mon". */
    fun getDay(time: Long): String = formatLongToString(time, DAY_FORMAT)

    /**
     * Compares two "HH:mm" times of day; false when either does not parse.
     */
    fun isTimeOneGreaterThanOrEqualToTimeTwo(timeOne: String, timeTwo: String): Boolean {
        // Both parse to milliseconds on 1 January 1970, so the larger value is the later time of
        // day: "09:30" lies 1,800,000 ms after "09:00".
        val one = parse(timeOne, HOUR_FORMAT) ?: return false
        val two = parse(timeTwo, HOUR_FORMAT) ?: return false
        return one >= two
    }

    /** Writes the AM/PM markers of a display time in lower case: "8:00 AM - 10:00 PM" gives "8:00 am - 10:00 pm". */
    fun formatDisplayTime(displayTime: String): String =
        AM_PM_REGEX.replace(displayTime) { it.value.lowercase(Locale.ROOT) }

    /** Adds days to a "yyyy-MM-dd" date; null when the date does not parse. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun addDayToDateNewVersion(date: String, days: Long): String? =
        try {
            // plusDays rolls over months and years: "2024-02-28" plus 2 gives "2024-03-01";
            // negative days count back.
            LocalDate.parse(date).plusDays(days).toString()
        } catch (e: DateTimeParseException) {
            null
        }

    /** Adds days to a "yyyy-MM-dd" date; null when the date does not parse. */
    fun addDayToDateOldVersion(date: String, days: Int): String? {
        val time = parse(date, SHORT_DATE_FORMAT) ?: return null
        // The calendar starts at the parsed local midnight, so adding days moves the date by
        // calendar days rather than by fixed 24-hour steps; "2023-12-31" plus 1 gives
        // "2024-01-01".
        val calendar = Calendar.getInstance().apply {
            timeInMillis = time
            add(Calendar.DAY_OF_MONTH, days)
        }
        return formatLongToString(calendar.timeInMillis, SHORT_DATE_FORMAT)
    }

    private fun parse(text: String?, pattern: String): Long? {
        if (text.isNullOrEmpty()) return null
        return try {
            // Strict mode rejects out-of-range fields, so "2024-02-30" gives null instead of
            // rolling into March.
            getSimpleDateFormat(pattern).apply { isLenient = false }.parse(text)?.time
        } catch (e: ParseException) {
            null
        }
    }

    companion object {
        const val FULL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        const val SHORT_DATE_FORMAT = "yyyy-MM-dd"
        const val HOUR_FORMAT = "HH:mm"
        const val DAY_FORMAT = "EEE"
        /**
         * Matches an AM/PM marker only right after a digit and at most one space: "8:00 AM",
         * "10pm" and "9 a.m." match, while "AM" with no digit before it does not.
         */
        private val AM_PM_REGEX = Regex("(?<=\\d\\s?)[AaPp]\\.?[Mm]\\.?")
    }
}
