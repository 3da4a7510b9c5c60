package com.belmenia.android.rx.mappers

import android.database.Cursor

import com.belmenia.android.viewmodels.PrecruiseHomeOnlineCheckInStatus

import io.reactivex.functions.Function

/**
 * Builds a status from the first row only. An empty cursor still reaches the constructor without a
 * valid row.
 */
class CursorToOnlineCheckInStatusMapper : Function<Cursor, PrecruiseHomeOnlineCheckInStatus> {

    override fun apply(cursor: Cursor): PrecruiseHomeOnlineCheckInStatus {
        cursor.moveToPosition(-1)
        cursor.moveToNext()
        val onlineCheckInStatus = PrecruiseHomeOnlineCheckInStatus(cursor)
        // The cursor is closed here, so the caller gives up ownership of it.
        cursor.close()

        return onlineCheckInStatus
    }

}
