package com.belmenia.android.viewmodels

import com.belmenia.android.models.precruise.Booking
import com.belmenia.android.utils.DateUtils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private const val NOON_HOUR_DAY = 12

class PrecruiseHomeBooking {

    lateinit var displayDate: String
        private set
    lateinit var sailDate: String
        private set
    lateinit var shipName: String
        private set
    var sailingDays: Int = 0
        private set
    lateinit var bookingNumber: String
        private set
    lateinit var encryptedBookingNumber: String
        private set
    var seqNumber: Int = 0
        private set
    var sailBaseCurrency: String = ""
        private set

    constructor()

    constructor(booking: Booking) {
        displayDate = handleDisplayDate(booking.sailDate, booking.sailDateWithOffset)
        sailDate = handleSailDate(booking.sailDate, booking.sailDateWithOffset)
        shipName = booking.shipName.orEmpty()
        sailingDays = booking.sailingDays ?: 0
        bookingNumber = booking.bookingNumber
        encryptedBookingNumber = booking.encryptedBookingNumber.orEmpty()
        seqNumber = booking.seqNumber
        sailBaseCurrency = booking.sailBaseCurrency.orEmpty()
    }

    constructor(sailDate: String?, sailDateWithOffset: String?, bookingNumber: String,
                encryptedBookingNumber: String?, shipName: String,
                sailingDays: Int, seqNumber: Int, sailBaseCurrency: String?) {
        displayDate = handleDisplayDate(sailDate, sailDateWithOffset)
        this.sailDate = handleSailDate(sailDate, sailDateWithOffset)
        this.bookingNumber = bookingNumber
        this.shipName = shipName
        this.sailingDays = sailingDays
        this.encryptedBookingNumber = encryptedBookingNumber.orEmpty()
        this.seqNumber = seqNumber
        this.sailBaseCurrency = sailBaseCurrency.orEmpty()
    }

    private fun handleDisplayDate(sailDate: String?, sailDateWithOffset: String?): String {
        var displayDate = ""
        if (sailDateWithOffset.isNullOrEmpty()) {
            sailDate?.let {
                DateUtils.convertDateStringToNewFormat(it, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM d, yyyy")?.let { convertedDate ->
                    displayDate = convertedDate
                }
            }
        } else {
            // The day is taken as written in sailDateWithOffset, so the offset's local day is shown.
            displayDate = DateUtils.convertDateStringToNewFormat(DateUtils.stripOutTimeZoneAndHour(sailDateWithOffset), "yyyy-MM-dd", "MMMM d, yyyy")
        }
        return displayDate
    }

    /**
     * Moves the sail date to noon. Without an offset the date is interpreted in Eastern time,
     * otherwise in the time zone given by the offset.
     */
    private fun handleSailDate(sailDate: String?, sailDateWithOffset: String?): String {
        return if (sailDateWithOffset.isNullOrEmpty()) {
            var newSailDate = ""
            sailDate?.let {
                val calendar = DateUtils.getCalendarFromString(sailDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                // Switching to Eastern time before setting the hour means noon is set on the
                // Eastern calendar day, not the UTC one.
                calendar.timeZone = TimeZone.getTimeZone(EASTERN_TIME_ZONE_ID)

                // Only the hour is reset, so any minutes and seconds from the source string are
                // kept.
                calendar.set(Calendar.HOUR_OF_DAY, NOON_HOUR_DAY)
                DateUtils.getFormattedStringFromCalendar(calendar, "yyyy-MM-dd'T'HH:mm:ss'Z'")?.let { formattedDate ->
                    newSailDate = formattedDate
                }
            }
            newSailDate
        } else {
            val calendar = DateUtils.getCalendarFromString(sailDateWithOffset, "yyyy-MM-dd'T'HH:mm:ssX")
            val timeZone = getSailDateWithOffsetTimeZone(sailDateWithOffset)
            calendar.timeZone = timeZone

            calendar.set(Calendar.HOUR_OF_DAY, NOON_HOUR_DAY)
            // Keeps the "X" pattern, so the result still carries an offset, unlike the 'Z'-literal
            // form used when no offset is given.
            DateUtils.getFormattedStringFromCalendar(calendar, "yyyy-MM-dd'T'HH:mm:ssX")
        }
    }

    private fun getSailDateWithOffsetTimeZone(sailDateWithOffset: String): TimeZone {
        // Takes the text after the last '+' as the offset. When there is no '+',
        // substringAfterLast returns the whole string, so the check below switches to the '-'
        // form.
        val timeZoneString = sailDateWithOffset.substringAfterLast("+")
        val timeZone: TimeZone
        if (timeZoneString == sailDateWithOffset) { //if '-' is used for the hour difference
            // For a '-' offset, the text after the last '-' is the offset, because the date part's
            // own dashes all come before it. For example "2024-05-01T00:00:00-04:00" gives
            // "GMT-04:00".
            timeZone = TimeZone.getTimeZone("GMT" + "-" + sailDateWithOffset.substringAfterLast("-"))
        } else {
            timeZone = TimeZone.getTimeZone("GMT" + "+" + timeZoneString)
        }
        return timeZone
    }

    fun getDaysToCruise(date: Date = Date()): Long {
        val diff = DateUtils.getDiffBetweenDates(
                sailDate, DateUtils.getStringFromDate(date,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"), "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeUnit.DAYS
        )

        // A sail date in the past clamps to zero, so no countdown ever goes negative.
        return if (diff < 0) 0 else diff
    }

    fun getHoursToCruise(date: Date = Date()): Long {
        val hours = DateUtils.getDiffBetweenDates(
                sailDate, DateUtils.getStringFromDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeUnit.HOURS
        ) -
                TimeUnit.DAYS.toHours(getDaysToCruise(date)) // Minus days converted to hours

        return if (hours < 0) 0 else hours
    }

    fun getMinutesToCruise(date: Date = Date()): Long {
        val minutes = DateUtils.getDiffBetweenDates(
                sailDate, DateUtils.getStringFromDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeUnit.MINUTES
        ) -
                TimeUnit.DAYS.toMinutes(getDaysToCruise(date)) - // Minus days converted to minutes
                TimeUnit.HOURS.toMinutes(getHoursToCruise(date)) //Minus  hours converted to minutes

        return if (minutes < 0) 0 else minutes
    }

    /**
     *  It's Day of Cruise if:
     *  a. Days to cruise is zero
     *  b. Hours to cruise is 12 and Minutes to cruise is zero or
     *  c. Hours to cruise is lower or equal to 11
     */
    fun isDayOfCruise(): Boolean {
        // Each getter call reads the current time separately, so the values can come from slightly
        // different instants near a boundary.
        return getDaysToCruise() == 0L &&
                ((getHoursToCruise() == 12L && getMinutesToCruise() == 0L) || getHoursToCruise() <= 11L)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // bookingNumber and seqNumber are left out, so two bookings that differ only in those
            // fields compare equal.
            other is PrecruiseHomeBooking &&
                    sailDate == other.sailDate &&
                    shipName == other.shipName &&
                    sailingDays == other.sailingDays &&
                    encryptedBookingNumber == other.encryptedBookingNumber &&
                    sailBaseCurrency == other.sailBaseCurrency
        }
    }

    override fun hashCode(): Int {
        // Uses a subset of the fields in equals, so objects that are equal still always get equal
        // hashes.
        var result = sailDate.hashCode()
        result = 31 * result + shipName.hashCode()
        result = 31 * result + sailingDays
        result = 31 * result + encryptedBookingNumber.hashCode()
        return result
    }

    companion object {
        const val EASTERN_TIME_ZONE_ID = "America/New_York"
    }

}
