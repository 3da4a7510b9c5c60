/*
 * Parses and formats backend date-time strings in UTC, building a fresh formatter for each call.
 */
package com.belmenia.cclcore.util

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Converts the backend's date-time strings ("yyyy-MM-dd'T'HH:mm:ss", ship wall-clock time) to and
 * from the millisecond values ship time is compared in. Both sides use UTC, so a wall-clock time
 * keeps its digits.
 */
class ShipTimeUtil @Inject constructor(private val context: Context) {

    /**
     * A new SimpleDateFormat per call, because one instance is not thread-safe and these methods
     * can be called from several threads.
     */
    private fun apiFormat() = SimpleDateFormat(API_DATE_TIME_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /** Milliseconds of a backend date-time; 0 when it is missing or unreadable. */
    fun parseDateTimeStringToLong(dateTime: String?): Long {
        // Null, empty and blank input all return 0, the same value a parse failure gives.
        if (dateTime.isNullOrBlank()) return 0L
        return try {
            // The text is trimmed first; parse(String) reads from the start, so text after a
            // complete date-time is ignored, and the default lenient mode lets out-of-range fields
            // roll over.
            apiFormat().parse(dateTime.trim())?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /** A millisecond value as a backend date-time string. */
    fun formatLongToApiCallDateString(time: Long): String = apiFormat().format(Date(time))

    companion object {
        const val API_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
