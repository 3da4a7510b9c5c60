/*
 * All parsing goes through parse, which builds a fresh Locale.US GMT SimpleDateFormat on every
 * call. All formatting goes through formatIn or getSimpleDateFormat, and the fresh formatter per
 * call avoids sharing SimpleDateFormat, which is not thread-safe. Methods differ in how they fail:
 * some throw ParseException, while most fall back through parseOrNull to empty text, the input
 * itself, zero or the current ship time. Ship-time helpers copy the sticky ship calendar through
 * shipNow before changing it, whereas the short-date helpers use the device clock and zone. Cache
 * expiry times and the voyage start are read from stored preferences.
 */
package com.belmenia.android.utils

import android.content.Context
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.ConfigType
import org.apache.http.Header
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date and time helpers. Server times ("yyyy-MM-dd'T'HH:mm:ss") are the ship's local clock; they are
 * parsed into and formatted from GMT calendars, the same form the ship time (EventBusUtils.getShipTime)
 * is kept in, so the two can be compared field by field.
 */
class DateUtils {

    /**
     * These patterns serve getTimeString: in Locale.US, "h:mma" gives "4:05PM" with no leading
     * zero on the hour, and "HH:mm" gives "16:05".
     */
    enum class TimeFormat(val pattern: String) {
        TWELVE_HOUR("h:mma"),
        TWENTY_FOUR_HOUR("HH:mm")
    }

    /**
     * True when the stored expiry time (server format, ship clock) is not after the current ship time.
     */
    @Throws(ParseException::class)
    fun checkCacheTimeExpired(expiryTime: String): Boolean {
        // An expiry equal to the ship time counts as expired, since only a strictly later expiry
        // returns false. A malformed expiry throws. The method uses no instance state, hence the
        // throwaway DateUtils that checkHeaderCacheTimeExpired builds to call it.
        val expiry = serverDateFormatToCalendar(expiryTime)
        return !expiry.after(EventBusUtils.getShipTime().shipTimeCalendar)
    }

    companion object {
        /**
         * This format has no offset, so parse reads "2019-05-01T16:00:00" as 16:00 on a GMT
         * calendar, and formatIn writes it back unchanged.
         */
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * This is also the prefix of every server time, which lets getDaysBetweenDates and the
         * fallbacks read just the day.
         */
        const val SERVER_REQUEST_DATE_FORMAT = "yyyy-MM-dd"
        /** Format of the dates the pre-cruise screens store and compare (check-in window, daily cache). */
        const val SHORT_DATE_FORMAT = "MM/dd/yyyy"
        /**
         * Chat message stamps use this format, e.g. "20190501_160000" for 16:00:00 on 1 May 2019.
         */
        const val MESSAGE_DATE_FORMAT = "yyyyMMdd_HHmmss"
        private const val DISPLAY_TIME_FORMAT = "h:mma"
        private const val DISPLAY_TIME_SPACED_FORMAT = "h:mm a"
        /**
         * A folio date and time are joined by one space, e.g. "5/1/2019 4:05:09PM"; single-digit
         * months and days are accepted.
         */
        private const val FOLIO_DATE_TIME_FORMAT = "M/d/yyyy h:mm:ssa"
        /** A response without a cache header is kept this long. */
        private const val DEFAULT_CACHE_EXPIRY_MINUTES = 60
        private const val DEFAULT_CRUISE_PACKAGES_PROMOTION_DAYS = 0
        /**
         * Preference key holding the events response expiry in server format, read by
         * checkHeaderCacheTimeExpired.
         */
        private const val EVENTS_EXPIRY_TIME = "events_expiry_time"

        /**
         * GMT has no daylight saving, so a parsed wall time keeps its fields and midnights are
         * always a whole number of 86,400,000 ms apart, which the day-count methods rely on.
         */
        private val GMT: TimeZone = TimeZone.getTimeZone("GMT")

        @JvmStatic
        fun getSimpleDateFormat(format: String): SimpleDateFormat {
            // Locale.US keeps digits, month names and AM/PM markers in English whatever the device
            // language, so text written here can be parsed back here.
            val simpleDateFormat = SimpleDateFormat(format, Locale.US)
            simpleDateFormat.timeZone = GMT
            return simpleDateFormat
        }

        private fun formatIn(calendar: Calendar, format: String): String {
            val simpleDateFormat = SimpleDateFormat(format, Locale.US)
            // Formats in the calendar's own zone: a GMT calendar prints its stored fields, while a
            // Calendar.getInstance() calendar prints device-local fields.
            simpleDateFormat.timeZone = calendar.timeZone
            return simpleDateFormat.format(calendar.time)
        }

        @Throws(ParseException::class)
        private fun parse(date: String?, format: String): Calendar {
            // A null date becomes a ParseException, so callers deal with one failure type, and
            // parseOrNull turns it into null like any unreadable text.
            if (date == null) {
                throw ParseException("null date", 0)
            }
            val calendar = getGmtCalendar()
            // SimpleDateFormat.parse reads from the start of the text and ignores anything
            // trailing. It is lenient by default, so "2019-02-30" rolls over to 2 March.
            calendar.time = getSimpleDateFormat(format).parse(date)
                    ?: throw ParseException(date, 0)
            return calendar
        }

        /**
         * Returns null for both null and unreadable input, so callers can chain format attempts
         * and a final fallback with the elvis operator.
         */
        private fun parseOrNull(date: String?, format: String): Calendar? =
                try {
                    parse(date, format)
                } catch (e: ParseException) {
                    null
                }

        /**
         * Returns a copy, because callers add minutes or clear the time, and every caller reads
         * the same sticky ship time object.
         */
        private fun shipNow(): Calendar = EventBusUtils.getShipTime().shipTimeCalendar.clone() as Calendar

        /**
         * The calendar holds the current instant, so its fields are GMT wall time, not ship time.
         */
        @JvmStatic
        fun getGmtCalendar(): Calendar = Calendar.getInstance(GMT, Locale.US)

        @JvmStatic
        fun getCalendar(timeInMillis: Long): Calendar {
            val calendar = getGmtCalendar()
            calendar.timeInMillis = timeInMillis
            return calendar
        }

        @JvmStatic
        fun calendarToServerDateFormat(calendar: Calendar): String = formatIn(calendar, SERVER_DATE_FORMAT)

        @JvmStatic
        fun calendarToServerRequestDateFormat(calendar: Calendar): String =
                formatIn(calendar, SERVER_REQUEST_DATE_FORMAT)

        /** The day part ("yyyy-MM-dd") of the calendar, the prefix of the server times of that day. */
        @JvmStatic
        fun calendarToDayOfYearString(calendar: Calendar): String = formatIn(calendar, SERVER_REQUEST_DATE_FORMAT)

        @JvmStatic
        @Throws(ParseException::class)
        fun serverDateFormatToCalendar(date: String?): Calendar = parse(date, SERVER_DATE_FORMAT)

        @JvmStatic
        @Throws(ParseException::class)
        fun serverRequestDateToCalendar(date: String?): Calendar = parse(date, SERVER_REQUEST_DATE_FORMAT)

        @JvmStatic
        @Throws(ParseException::class)
        fun getCalendarFromString(date: String?, format: String): Calendar = parse(date, format)

        /**
         * A server time, or a bare day, as a calendar; a value that is neither gives the current ship
         * time.
         */
        @JvmStatic
        fun dateStringToCalendar(date: String?): Calendar =
                parseOrNull(date, SERVER_DATE_FORMAT) ?: parseOrNull(date, SERVER_REQUEST_DATE_FORMAT) ?: shipNow()

        /** The date re-formatted; a date that does not match fromFormat comes back unchanged. */
        @JvmStatic
        fun convertDateStringToNewFormat(date: String?, fromFormat: String, toFormat: String): String {
            // A null date gives "", and any other unreadable date is returned as it came. For
            // example, ("05/01/2019", "MM/dd/yyyy", "yyyy-MM-dd") gives "2019-05-01".
            val calendar = parseOrNull(date, fromFormat) ?: return date ?: ""
            // The result is written in GMT, the zone the date was read in, so the fields carry
            // over unshifted.
            return getSimpleDateFormat(toFormat).format(calendar.time)
        }

        @JvmStatic
        fun getFormattedStringFromCalendar(calendar: Calendar, format: String): String = formatIn(calendar, format)

        @JvmStatic
        fun getStringFromDate(date: Date, dateFormat: String): String = getSimpleDateFormat(dateFormat).format(date)

        /** The date in the given format; a value that does not parse gives the current time. */
        @JvmStatic
        fun parseFromDateString(date: String?, format: String): Date = parseOrNull(date, format)?.time ?: Date()

        /** "2019-05-01T10:00:00-04:00" -> "2019-05-01". */
        @JvmStatic
        fun stripOutTimeZoneAndHour(date: String?): String {
            if (date == null) {
                return ""
            }
            // Cuts at the first 'T'; text without one, such as "2019-05-01", is returned whole.
            val timeSeparator = date.indexOf('T')
            return if (timeSeparator >= 0) date.substring(0, timeSeparator) else date
        }

        /** The day ("yyyy-MM-dd") of a server time or of a bare day. */
        @JvmStatic
        fun getDateFormat(date: String?): String {
            // The full server format is tried first because a day-only parse would also accept a
            // full time and drop its hour. "2019-05-01" fails the first format and passes the
            // second. Unlike most helpers here, null or unreadable input throws an unchecked
            // IllegalArgumentException that Java callers are not forced to catch.
            val calendar = parseOrNull(date, SERVER_DATE_FORMAT) ?: parseOrNull(date, SERVER_REQUEST_DATE_FORMAT)
                    ?: throw IllegalArgumentException("Not a date: $date")
            return calendarToServerRequestDateFormat(calendar)
        }

        @JvmStatic
        fun isSameDay(first: Calendar?, second: Calendar?): Boolean {
            if (first == null || second == null) {
                return false
            }
            // Reads era, year and day of year, each in its calendar's own zone. Two GMT calendars
            // at 00:00 and 23:59 of 1 May match, while calendars in different zones may not.
            return first.get(Calendar.ERA) == second.get(Calendar.ERA) &&
                    first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                    first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
        }

        /** Same calendar day by the day's date as written (each calendar read in its own zone). */
        @JvmStatic
        fun isSameShipDay(first: Calendar?, second: Calendar?): Boolean {
            if (first == null || second == null) {
                return false
            }
            return formatIn(first, SERVER_REQUEST_DATE_FORMAT) == formatIn(second, SERVER_REQUEST_DATE_FORMAT)
        }

        /**
         * A null calendar gives a fresh copy of the ship time, never the shared object.
         */
        @JvmStatic
        fun returnDateOrNow(calendar: Calendar?): Calendar = calendar ?: shipNow()

        @JvmStatic
        fun getYesterday(calendar: Calendar): Calendar {
            // The clone leaves the caller's calendar untouched; add() carries into the year, so 1
            // Jan 2020 gives 31 Dec 2019.
            val yesterday = calendar.clone() as Calendar
            yesterday.add(Calendar.DAY_OF_YEAR, -1)
            return yesterday
        }

        @JvmStatic
        fun getTimeString(format: TimeFormat, calendar: Calendar): String = formatIn(calendar, format.pattern)

        /** The time of a server time (any offset after it is ignored), e.g. "4:00PM". */
        @JvmStatic
        @Throws(ParseException::class)
        fun getFormattedTimeString(time: String?): String {
            // Throws ParseException on null or unreadable text; "2019-05-01T16:00:00" gives
            // "4:00PM".
            val calendar = parse(time, SERVER_DATE_FORMAT)
            return formatIn(calendar, DISPLAY_TIME_FORMAT)
        }

        /** "10:00AM - 2:00PM"; only the start when the end is missing or not a server time. */
        @JvmStatic
        fun getFormattedTimeRange(startTime: String?, endTime: String?): String {
            // With no readable start the result is "", even when an end exists.
            val start = parseOrNull(startTime, SERVER_DATE_FORMAT) ?: return ""
            val end = parseOrNull(endTime, SERVER_DATE_FORMAT)
                    ?: return formatIn(start, DISPLAY_TIME_FORMAT)
            return formatIn(start, DISPLAY_TIME_FORMAT) + " - " + formatIn(end, DISPLAY_TIME_FORMAT)
        }

        /** An open time (server time) in twelve-hour form, lower case: "9:00am". */
        @JvmStatic
        fun convertOpenTimeToTwelveHour(time: String?): String {
            val calendar = parseOrNull(time, SERVER_DATE_FORMAT) ?: return time ?: ""
            // "2019-05-01T09:00:00" gives "9:00AM", lowered to "9:00am". Unreadable text comes
            // back as given, and null comes back as "".
            return formatIn(calendar, DISPLAY_TIME_FORMAT).lowercase(Locale.US)
        }

        /** Hour and minute ("6", "5") as a display time: "6:05 AM". */
        @JvmStatic
        fun getFormattedDate(hour: String, minute: String): String {
            return try {
                val calendar = getGmtCalendar()
                // clear() sets the date to 1 January 1970 and zeroes the seconds, so only hour and
                // minute count. The lenient calendar rolls an hour of 25 over to 1:00 AM.
                calendar.clear()
                calendar.set(Calendar.HOUR_OF_DAY, hour.trim().toInt())
                calendar.set(Calendar.MINUTE, minute.trim().toInt())
                // "6" and "5" give 06:05, shown as "6:05 AM". Text that is not a number falls to
                // the catch and is joined as given.
                formatIn(calendar, DISPLAY_TIME_SPACED_FORMAT)
            } catch (e: NumberFormatException) {
                "$hour:$minute"
            }
        }

        /** A chat message time ("yyyyMMdd_HHmmss"): the time for today's messages, else the day. */
        @JvmStatic
        fun getTimeStampString(messageDate: String?): String {
            val calendar = parseOrNull(messageDate, MESSAGE_DATE_FORMAT) ?: return ""
            // Today means the ship day: with a ship date of 1 May, "20190501_160000" gives "4:00
            // PM" and "20190430_160000" gives "Apr 30".
            return if (isSameDay(calendar, shipNow())) {
                formatIn(calendar, DISPLAY_TIME_SPACED_FORMAT)
            } else {
                formatIn(calendar, "MMM d")
            }
        }

        /** The folio's charge date ("M/d/yyyy") and time ("h:mm:ssa") joined as one server time. */
        @JvmStatic
        fun getFullFormattedFolioTime(chargeDate: String?, chargeTime: String?): String {
            // A null part is templated as "null", which fails the parse, and the fallback then
            // joins only the non-null parts, trimmed. "5/1/2019" and "4:05:09PM" give
            // "2019-05-01T16:05:09".
            val calendar = parseOrNull("$chargeDate $chargeTime", FOLIO_DATE_TIME_FORMAT)
                    ?: return "${chargeDate ?: ""} ${chargeTime ?: ""}".trim()
            return calendarToServerDateFormat(calendar)
        }

        /** The full weekday name of a day ("yyyy-MM-dd" or a server time); the text itself if it is neither. */
        @JvmStatic
        fun getDayOfWeek(date: String?): String {
            // Uses the same order as getDateFormat: full server time first, then the bare day.
            val calendar = parseOrNull(date, SERVER_DATE_FORMAT) ?: parseOrNull(date, SERVER_REQUEST_DATE_FORMAT)
                    ?: return date ?: ""
            return getDayOfWeek(calendar)
        }

        /**
         * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, values that index the name arrays
         * directly. Names follow the device locale, unlike the US-locale formats.
         */
        @JvmStatic
        fun getDayOfWeek(calendar: Calendar): String = getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK))

        /** Calendar.SUNDAY..SATURDAY to the weekday name. */
        @JvmStatic
        fun getDayOfWeek(dayOfWeek: Int): String = DateFormatSymbols.getInstance(Locale.getDefault()).weekdays[dayOfWeek]

        /** "Today" for a time on the current ship day, else the short weekday ("Mon"). */
        @JvmStatic
        @Throws(ParseException::class)
        fun getShortDayOfWeekIncludingToday(context: Context, time: String?): String {
            // Throws ParseException on a null or unreadable time instead of guessing a day.
            val calendar = parse(time, SERVER_DATE_FORMAT)
            if (isSameDay(calendar, shipNow())) {
                return context.getString(com.belmenia.android.R.string.today)
            }
            // shortWeekdays is indexed the same way as weekdays, by DAY_OF_WEEK 1 to 7.
            return DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays[calendar.get(Calendar.DAY_OF_WEEK)]
        }

        /** Calendar.JANUARY..DECEMBER to the month name. */
        @JvmStatic
        fun getMonth(month: Int): String = DateFormatSymbols.getInstance(Locale.getDefault()).months[month]

        /** The signed difference startingDate - endingDate, both in dateFormat; 0 when one does not parse. */
        @JvmStatic
        fun getDiffBetweenDates(startingDate: String?, endingDate: String?, dateFormat: String,
                                toTimeUnit: TimeUnit): Long {
            val start = parseOrNull(startingDate, dateFormat) ?: return 0
            val end = parseOrNull(endingDate, dateFormat) ?: return 0
            // The sign follows start minus end, so a start after the end is positive.
            // TimeUnit.convert drops the remainder, e.g. 90 minutes in HOURS is 1.
            return toTimeUnit.convert(start.timeInMillis - end.timeInMillis, TimeUnit.MILLISECONDS)
        }

        /** Whole days from startDate to endDate (days, "yyyy-MM-dd" or server times); 0 when one does not parse. */
        @JvmStatic
        fun getDaysBetweenDates(startDate: String?, endDate: String?): Int {
            // The time of day is cut off first, so "2019-05-01T23:00:00" to "2019-05-03T01:00:00"
            // counts 2 days; an end before the start gives a negative count.
            val start = parseOrNull(stripOutTimeZoneAndHour(startDate), SERVER_REQUEST_DATE_FORMAT) ?: return 0
            val end = parseOrNull(stripOutTimeZoneAndHour(endDate), SERVER_REQUEST_DATE_FORMAT) ?: return 0
            return TimeUnit.MILLISECONDS.toDays(end.timeInMillis - start.timeInMillis).toInt()
        }

        /**
         * Throws if either time does not parse; the result is positive when current is later than
         * previous.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun timeDifferenceInMillis(current: String?, previous: String?, format: String): Long =
                parse(current, format).timeInMillis - parse(previous, format).timeInMillis

        /** Whole days from the voyage's first day to the current ship day (0 on the first day). */
        @JvmStatic
        fun daysSinceDeparture(): Int {
            // The voyage start is stored as "yyyy-MM-dd"; an empty or missing value gives 0.
            val start = parseOrNull(CarnivalPreferenceManager.get("voyage_start_date", ""), SERVER_REQUEST_DATE_FORMAT)
                    ?: return 0
            // Formatting the ship time to its day and parsing it back yields that day's midnight,
            // so both ends are midnights and toDays is exact. Before the voyage starts, the result
            // is negative.
            val today = parseOrNull(calendarToServerRequestDateFormat(shipNow()), SERVER_REQUEST_DATE_FORMAT)
                    ?: return 0
            return TimeUnit.MILLISECONDS.toDays(today.timeInMillis - start.timeInMillis).toInt()
        }

        /** Every day from start to end, both included, each at the start's time of day. */
        @JvmStatic
        fun getIntermediateDatesInclusive(start: Calendar, end: Calendar): List<Calendar> {
            val days = ArrayList<Calendar>()
            // Works on a copy, so the caller's start is not moved.
            val day = start.clone() as Calendar
            // The same-day test lets the end's day in even when the start's time of day is later
            // than the end's, and the break stops the loop there. For example, 1 May 10:00 to 3
            // May 08:00 gives 1, 2 and 3 May at 10:00. A start on a later day than the end gives
            // an empty list.
            while (!day.after(end) || isSameDay(day, end)) {
                // Adds a copy on each pass, since day keeps moving.
                days.add(day.clone() as Calendar)
                if (isSameDay(day, end)) {
                    break
                }
                day.add(Calendar.DAY_OF_YEAR, 1)
            }
            return days
        }

        /** Without a known voyage the selectable range is the ship's current day. */
        @JvmStatic
        fun getDefaultStartAndEndDate(shipTime: Calendar, startDate: Calendar, endDate: Calendar) {
            // Midnight of the ship day, taken from a copy so shipTime is not changed.
            startDate.timeInMillis = annihilateTime(shipTime.clone() as Calendar).timeInMillis
            endDate.timeInMillis = startDate.timeInMillis
            // The end's hours are set in endDate's own zone, so endDate must share shipTime's zone
            // to end on that day at 23:59:59.000; its milliseconds stay zero from the start.
            endDate.set(Calendar.HOUR_OF_DAY, 23)
            endDate.set(Calendar.MINUTE, 59)
            endDate.set(Calendar.SECOND, 59)
        }

        @JvmStatic
        fun isLeapYear(calendar: Calendar): Boolean = calendar.getActualMaximum(Calendar.DAY_OF_YEAR) > 365

        /** The same calendar with its time of day set to 00:00:00.000. */
        @JvmStatic
        fun annihilateTime(calendar: Calendar): Calendar {
            // Changes and returns the calendar passed in; setCalendarToMidnight works on a copy
            // for callers that keep the original.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar
        }

        /** A copy of the calendar at midnight of its day. */
        @JvmStatic
        fun setCalendarToMidnight(calendar: Calendar): Calendar = annihilateTime(calendar.clone() as Calendar)

        /** True when the server time startTime lies within the next minutes of ship time (or has passed). */
        @JvmStatic
        fun dateWithinMinutes(startTime: String?, minutes: Int): Boolean {
            // A null or unreadable start gives false.
            val start = parseOrNull(startTime, SERVER_DATE_FORMAT) ?: return false
            val limit = shipNow()
            limit.add(Calendar.MINUTE, minutes)
            // A start at or before ship time plus minutes counts. With ship time 10:00 and 30
            // minutes, 10:20 and 09:00 give true and 10:45 gives false.
            return !start.after(limit)
        }

        /** True when the time, read in format (the server format when null), is on a day before the ship day. */
        @JvmStatic
        fun isDayBeforeToday(dateTime: String?, format: String?): Boolean {
            val day = parseOrNull(dateTime, format ?: SERVER_DATE_FORMAT) ?: return false
            // Both sides are cut to midnight, so an earlier time on the ship day gives false and
            // 23:59 the day before gives true. annihilateTime changes only the freshly parsed
            // calendar.
            return annihilateTime(day).before(setCalendarToMidnight(shipNow()))
        }

        @JvmStatic
        fun getCurrentShipsDateFormatted(format: String): String = formatIn(shipNow(), format)

        @JvmStatic
        fun getCurrentDeviceDateFormatted(format: String): String =
                SimpleDateFormat(format, Locale.US).format(Date())

        @JvmStatic
        fun getCurrentDateServerRequestFormat(): String = calendarToServerRequestDateFormat(shipNow())

        /** Today's device date in the short format ("MM/dd/yyyy"). */
        @JvmStatic
        fun getCurrentDate(): String = SimpleDateFormat(SHORT_DATE_FORMAT, Locale.US).format(Date())

        @JvmStatic
        fun addDaysToCurrentDate(days: Int): String {
            // Uses the device clock and zone; days of -1 gives yesterday's device date, carrying
            // across month and year ends.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, days)
            return SimpleDateFormat(SHORT_DATE_FORMAT, Locale.US).format(calendar.time)
        }

        /** The day the cruise ends (sail date in UTC "…'Z'" or with an offset, plus its days), short format. */
        @JvmStatic
        fun addDaysToSailDate(sailingDays: Int, sailDate: String?): String {
            // Formats are tried in order: a literal 'Z' read as GMT, then an ISO offset ("-04:00"
            // or "Z") applied to the instant, then the bare day. With 7 days,
            // "2019-05-01T00:00:00Z" gives "05/08/2019"; nothing readable gives "".
            val calendar = parseOrNull(sailDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    ?: parseOrNull(sailDate, "yyyy-MM-dd'T'HH:mm:ssX")
                    ?: parseOrNull(stripOutTimeZoneAndHour(sailDate), SERVER_REQUEST_DATE_FORMAT)
                    ?: return ""
            calendar.add(Calendar.DAY_OF_YEAR, sailingDays)
            return getSimpleDateFormat(SHORT_DATE_FORMAT).format(calendar.time)
        }

        /** A UTC time ("…'Z'") in the given format, read in UTC. */
        @JvmStatic
        fun getDateFormatInUtc(date: String?, format: String): String {
            // The literal 'Z' plus the GMT parser keep the written UTC time; any other text gives
            // "".
            val calendar = parseOrNull(date, "yyyy-MM-dd'T'HH:mm:ss'Z'") ?: return ""
            return getSimpleDateFormat(format).format(calendar.time)
        }

        /**
         * date ("MM/dd/yyyy") compared with today's device date: negative before today, 0 today,
         * positive after; an empty or unreadable date counts as before today.
         */
        @JvmStatic
        fun compareBetweenTwoDates(date: String?): Int {
            val format = SimpleDateFormat(SHORT_DATE_FORMAT, Locale.US)
            // Non-lenient, so "02/30/2019" is rejected instead of rolled into March, and a
            // rejected date counts as before today.
            format.isLenient = false
            val day = try {
                if (date.isNullOrEmpty()) return -1 else format.parse(date) ?: return -1
            } catch (e: ParseException) {
                return -1
            }
            // Today's date is formatted and parsed back to drop the time of day, so a date equal
            // to today compares as 0.
            val today = format.parse(format.format(Date())) ?: return -1
            // The sign of Date.compareTo gives the order of the two days, both read in the device
            // zone.
            return day.compareTo(today)
        }

        @JvmStatic
        fun isValidDateStringFormat(date: String?, format: String): Boolean {
            if (date.isNullOrEmpty()) {
                return false
            }
            val simpleDateFormat = SimpleDateFormat(format, Locale.US)
            // Non-lenient, so "2019-13-01" fails "yyyy-MM-dd". Only a leading match is needed, so
            // trailing text after a valid date still passes.
            simpleDateFormat.isLenient = false
            return try {
                simpleDateFormat.parse(date) != null
            } catch (e: ParseException) {
                false
            }
        }

        /** The expiry given for responses without a cache header: a while after the current ship time. */
        @JvmStatic
        fun getDefaultExpiryTime(): String {
            val expiry = shipNow()
            // For example, a ship time of 2019-05-01T10:00:00 gives "2019-05-01T11:00:00".
            expiry.add(Calendar.MINUTE, DEFAULT_CACHE_EXPIRY_MINUTES)
            return calendarToServerDateFormat(expiry)
        }

        @JvmStatic
        fun getExpiryTime(cacheExpires: Header?): String = getExpiryTime(cacheExpires?.value)

        /**
         * A non-empty header value is returned without conversion, so checkCacheTimeExpired can
         * read it only if it is already in the server format.
         */
        @JvmStatic
        fun getExpiryTime(cacheExpires: String?): String =
                if (cacheExpires.isNullOrEmpty()) getDefaultExpiryTime() else cacheExpires

        /** True when the cached events (their stored header expiry) have expired or were never stored. */
        @JvmStatic
        fun checkHeaderCacheTimeExpired(): Boolean {
            val expiry: String = CarnivalPreferenceManager.get(EVENTS_EXPIRY_TIME, "")
            // Nothing stored counts as expired.
            if (expiry.isEmpty()) {
                return true
            }
            return try {
                DateUtils().checkCacheTimeExpired(expiry)
            } catch (e: ParseException) {
                true
            }
        }

        /** Days into the voyage during which cruise packages are promoted (configuration). */
        @JvmStatic
        fun getCruisePackagesPromotionDays(context: Context?): Int =
                EventBusUtils.getConfigurationWrapper()
                        .get(ConfigType.ConfigKey.CheersAvailablityVoyageDays)
                        .getValueAsInt(DEFAULT_CRUISE_PACKAGES_PROMOTION_DAYS)

        /** A time entry ("9:00am - 12:00pm, ") read aloud: "9:00am to 12:00pm, ". */
        @JvmStatic
        fun openTimeEntryDescription(entry: String): String = entry.replace(" - ", " to ")

        /** The same, each entry closed as a sentence for the unfolded list. */
        @JvmStatic
        fun openTimeEntryFinalDescription(entry: String): String =
                openTimeEntryDescription(entry).trim().removeSuffix(",") + ". "
    }
}
