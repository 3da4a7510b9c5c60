package com.belmenia.android.utils

import android.content.ContentResolver
import android.os.Build
import androidx.annotation.RequiresApi
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.cclutil.time.TimeUtil
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone

class PreCruiseUserProfileUtils {
    companion object{
        fun isGuestUnder18(
            contentResolver: ContentResolver,
            timeUtils: TimeUtil,
        ): Boolean {
            val cursor = contentResolver.query(
                CarnivalContentProvider.Uris.PROFILE_TABLE,
                null,
                null,
                null,
                null
            )

            // Only the first profile row is read; with no rows or a null cursor, the date stays
            // null and the guest is treated as under 18.
            val hasRow = cursor?.moveToFirst() == true

            val dobColumn = cursor?.getColumnIndex("date_of_birth")
            // If the column is missing, getColumnIndex gives -1 and the fallback to 0 applies only
            // when the cursor itself is null.
            val dobDate = if (hasRow) cursor?.getString(dobColumn ?: 0) else null
            cursor?.close()

            // A missing or unparseable age counts as 0, i.e. under 18
            val dobAge = (if(dobDate != null) calculateAge(dobDate, timeUtils) else null) ?: ""
            val convertedDobAge = runCatching { dobAge.toInt() }.getOrNull() ?: 0

            return (convertedDobAge < 18)
        }

        fun calculateAge(
            dateOfBirth: String,
            timeUtils: TimeUtil,
        ): String {
            // An empty date gives an empty age string, which the caller turns into 0.
            return if (!(dateOfBirth.length > 0)) ""
            else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) getUserAgeNewVersion(
                    dateOfBirth,
                    timeUtils
                ).toString()
                else getUserAgeOldVersion(dateOfBirth, timeUtils).toString()
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun getUserAgeNewVersion(
            dob: String,
            timeUtils: TimeUtil,
        ): Int {
            // Ages are worked out against the calendar date in New York time, not the device zone.
            val estZoneId = ZoneId.of("America/New_York")

            val dobFormatted = timeUtils.convertDateTimeToShortDate(dob)

            val birthDay = LocalDate.parse(dobFormatted)
            val zonedDateBirthDay = birthDay.atStartOfDay(estZoneId)

            val birthDate = LocalDate.of(zonedDateBirthDay.year, zonedDateBirthDay.month, zonedDateBirthDay.dayOfMonth)
            val currentDate = LocalDate.now(estZoneId)

            // Counts whole years only: born on 2000-06-15, on 2018-06-14 this gives 17 and on
            // 2018-06-15 gives 18.
            return Period.between(birthDate, currentDate).years

        }

        private fun getUserAgeOldVersion(
            dob: String,
            timeUtils: TimeUtil,
        ): Int {
            val previous = Calendar.getInstance()
            val prevTime = timeUtils.parseFullDateStringToLong(dob)

            if (prevTime != null) {
                previous.timeInMillis = prevTime
            } else {
                // An unparseable date falls back to the epoch, giving a large age instead of under
                // 18.
                previous.timeInMillis = 0
            }
            previous.timeZone = TimeZone.getTimeZone("America/New_York")

            val current = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))

            var age: Int = current.get(Calendar.YEAR) - previous.get(Calendar.YEAR)
            // Birthday not yet reached this year, by day of year or by hour on the same day, takes
            // one year off the plain year difference.
            if (current.get(Calendar.DAY_OF_YEAR) < previous.get(Calendar.DAY_OF_YEAR) ||
                (current.get(Calendar.DAY_OF_YEAR) == previous.get(Calendar.DAY_OF_YEAR) &&
                        current.get(Calendar.HOUR_OF_DAY) < previous.get(Calendar.HOUR_OF_DAY))
            ) {
                age--
            }

            return age
        }
    }
}
