package com.belmenia.android.rx.mappers

import android.database.Cursor
import com.belmenia.android.models.User
import io.reactivex.functions.Function

/**
 * The signed-in guest from the first row of the profile table's cursor, which is closed after. An
 * empty table is an error (there is no guest to show).
 */
class CursorToUserMapper : Function<Cursor, User> {

    override fun apply(cursor: Cursor): User {
        try {
            if (!cursor.moveToFirst()) {
                throw NoSuchElementException("No user profile stored")
            }
            return User().apply {
                firstName = cursor.stringOrNull("first_name")
                lastName = cursor.stringOrNull("last_name")
                dateOfBirth = cursor.stringOrNull("date_of_birth")
                loyaltyNumber = cursor.stringOrNull("loyalty_number")
                avatarUrl = cursor.stringOrNull("avatar_url")
            }
        } finally {
            cursor.close()
        }
    }

    private fun Cursor.stringOrNull(column: String): String? {
        val index = getColumnIndex(column)
        return if (index < 0 || isNull(index)) null else getString(index)
    }
}
