/*
 * Turns the picked year, month and day into a noon GMT instant and formats it as the sail-date
 * string. The activity then decides whether the date lies ahead; only then is it stored as the
 * manual sail date and the activity switched to that state.
 */
package com.belmenia.android.activities

import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.precruise.Booking
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.viewmodels.PrecruiseHomeBooking
import java.util.Calendar
import java.util.TimeZone

/**
 * The sail date a guest without a booking picks on the pre-cruise home: a date still ahead is kept
 * as the manual sail date and the countdown runs to it (noon of that day, as for a booking).
 * Receives the month one-based, as the date picker hands it on.
 */
class PrecruiseHomeDatePickerCallback(private val activity: PrecruiseHomeActivity) : (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        // Calendar.getInstance starts at the current time. clear() zeroes every field,
        // milliseconds included, so only the values set next remain.
        calendar.clear()
        // A picker month of 3 becomes Calendar month 2 (March), at hour 12 with zero minutes and
        // seconds.
        calendar.set(year, month - 1, day, NOON_HOUR, 0, 0)
        val sailDate = DateUtils.getStringFromDate(calendar.time, SAIL_DATE_FORMAT)
        // A date the activity rejects is dropped: nothing is stored and the screen state stays as
        // it was.
        if (!activity.isSelectedDateInTheFuture(sailDate)) {
            return
        }
        CarnivalPreferenceManager.put(CarnivalPreferenceManager.MANUAL_SAIL_DATE, sailDate)
        activity.setManualSailDateState(PrecruiseHomeBooking(Booking(sailDate = sailDate)))
    }

    private companion object {
        const val NOON_HOUR = 12
        const val SAIL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
