package com.belmenia.android.rx.mappers

import android.database.Cursor

import com.belmenia.android.models.precruise.Booking

import io.reactivex.functions.Function

/**
 * Reads every row of the cursor into a Booking and closes the cursor, so callers must not reuse
 * it.
 */
class CursorToBookingsListMapper : Function<Cursor, List<Booking>> {

    override fun apply(cursor: Cursor): List<Booking> {
        val bookings = ArrayList<Booking>()

        // Rewinding to -1 makes the loop start at the first row even if the cursor was already
        // moved.
        cursor.moveToPosition(-1)
        while (cursor.moveToNext()) {
            bookings.add(Booking(cursor))
        }

        cursor.close()
        return bookings
    }
}
