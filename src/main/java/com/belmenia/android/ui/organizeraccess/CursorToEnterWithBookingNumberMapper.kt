package com.belmenia.android.ui.organizeraccess

import android.database.Cursor

import com.belmenia.android.models.precruise.EnterWithBookingNumberResponse

import io.reactivex.functions.Function

class CursorToEnterWithBookingNumberMapper : Function<Cursor, EnterWithBookingNumberResponse> {
    override fun apply(cursor: Cursor): EnterWithBookingNumberResponse {
        // Rewinds before the first row so moveToNext lands on row 0 even if the cursor was already
        // read.
        cursor.moveToPosition(-1)
        cursor.moveToNext()
        // The response is built from whatever row is current, using only the first row; the cursor
        // is closed here, so callers must not reuse it.
        val profile = EnterWithBookingNumberResponse(cursor)
        cursor.close()
        return profile
    }
}
