package com.belmenia.android.utils

import com.belmenia.android.models.youth.YouthOpenTimeItem
import com.belmenia.android.viewmodels.youth.RegistrationEntity
import java.util.Calendar

class YouthDateHelper(private val clubOpenTimes: List<YouthOpenTimeItem>) {

    /**
     * Computed once at construction from the ship time at that moment, so it does not change if
     * the ship time later crosses midnight.
     */
    private val todayOpenTimes = getTodayOpenTimes(clubOpenTimes)

    companion object {

        private const val shipFormat = "yyyy-MM-dd'T'HH:mm:ss"
        private const val extraFeeFormat = "HH:mm"
        private const val formatAmPm = "hh:mmaa"


        fun getTodayOpenTimes(openTimes: List<YouthOpenTimeItem>): List<YouthOpenTimeItem> {

            val shipTime = EventBusUtils.getShipTime().shipTimeCalendar
            val previousDayDate = shipTime.clone() as Calendar

            // Subtract one day
            previousDayDate.add(Calendar.DAY_OF_MONTH, -1)
            val multiDayOpenTimeScenario = isMultiDayOpenTimeScenario(openTimes, shipTime)


            // Sorted by open time, so the last element is the latest open time of the day;
            // isTheLastOpenTime and the fee checks rely on this.
            val timesAddedForToday =
                openTimes.sortedBy { dateToMillis(it.openTime) }.filter {
                    var todayOpenTime = false
                    if (!it.openTime.isNullOrEmpty()) {
                        val openTime = DateUtils.dateStringToCalendar(it.openTime)

                        // While an open time that started yesterday is still running, "today" means yesterday's date
                        todayOpenTime = if (multiDayOpenTimeScenario) {
                            DateUtils.isSameDay(previousDayDate, openTime)

                        } else {
                            DateUtils.isSameDay(shipTime, openTime)
                        }
                    }

                    todayOpenTime
                }


            return timesAddedForToday
        }

        fun getOpenTimesItem(openTimes: List<YouthOpenTimeItem>): YouthOpenTimeItem? {
            val shipTimeInMillis = EventBusUtils.getShipTime().shipTimeCalendar.timeInMillis
            return openTimes.firstOrNull {
                if (it.openTime.isNullOrEmpty() || it.closeTime.isNullOrEmpty()) {
                    false
                } else {
                    isTimeBetween(shipTimeInMillis, dateToMillis(it.openTime), dateToMillis(it.closeTime))
                }
            }
        }

        // True only when some open time started yesterday and ends today, and the current ship
        // time falls inside it, e.g. open 20:00 yesterday, close 02:00 today, now 01:00.
        private fun isMultiDayOpenTimeScenario(
            openTimes: List<YouthOpenTimeItem>,
            currentTime: Calendar
        ): Boolean {

            val multiDayOpenTime = openTimes.firstOrNull {
                isOpenTimeClosingAfterMidnight(it, currentTime)
            } ?: return false

            val currentTimeInMillis = currentTime.timeInMillis
            val openTimeInMillis = dateToMillis(multiDayOpenTime.openTime)
            val closeTimeInMillis = dateToMillis(multiDayOpenTime.closeTime)

            return openTimeInMillis <= currentTimeInMillis && currentTimeInMillis <= closeTimeInMillis
        }

        private fun isOpenTimeClosingAfterMidnight(openTime: YouthOpenTimeItem, currentTime: Calendar): Boolean {

            if (openTime.openTime.isNullOrEmpty() || openTime.closeTime.isNullOrEmpty()) {
                return false
            }

            val previousDayDate = currentTime.clone() as Calendar
            previousDayDate.add(Calendar.DAY_OF_MONTH, -1)

            val openTimeDate = DateUtils.dateStringToCalendar(openTime.openTime)
            val closeTimeDate = DateUtils.dateStringToCalendar(openTime.closeTime)

            return DateUtils.isSameDay(previousDayDate, openTimeDate) && DateUtils.isSameDay(currentTime, closeTimeDate)
        }

        fun checkOpenTimeForNextDay(
            openTimesForCurrentDay: List<YouthOpenTimeItem>,
            shipTimeHour: Int,
            item: RegistrationEntity
        ): String? {
            // Precondition: the list must not be empty, because last() throws on an empty list.
            var closeTimeInt = DateUtils.dateStringToCalendar(openTimesForCurrentDay.last().closeTime).get(Calendar.HOUR_OF_DAY)
            val openTimeInt = DateUtils.dateStringToCalendar(openTimesForCurrentDay.last().openTime).get(Calendar.HOUR_OF_DAY)
            // A close hour earlier than the open hour means the slot runs past midnight. For
            // example, open 20 and close 2 becomes close 24, so any hour today counts as not yet
            // closed.
            if (closeTimeInt < openTimeInt) {
                closeTimeInt = 24
            }
            if (shipTimeHour >= closeTimeInt) {
                val nextDayOpenTime = getFirstOpenTimeForNextDay(item.openTimes)
                return nextDayOpenTime?.openTime
            }
            return null
        }

        fun getFirstOpenTimeForNextDay(openTimes: List<YouthOpenTimeItem>): YouthOpenTimeItem? {

            // The next day is taken from the ship time, and open times are
            // matched by their date in the server request format.
            val nextDayCalendar = (EventBusUtils.getShipTime().shipTimeCalendar.clone() as Calendar).apply { add(Calendar.DATE, 1) }
            val nextDate = DateUtils.calendarToServerRequestDateFormat(nextDayCalendar)
            val nextDayOpenTime = openTimes.firstOrNull {
                val openTime = DateUtils.dateStringToCalendar(it.openTime)
                DateUtils.calendarToServerRequestDateFormat(openTime) == nextDate
            }

            return nextDayOpenTime
        }

        // Returns -1 for a null or empty date, so a missing time sorts first and always compares
        // as being in the past. The string is parsed in a GMT calendar using the ship date-time
        // format.
        fun dateToMillis(date: String?): Long {
            if (date.isNullOrEmpty()) return -1
            val calendar = DateUtils.getGmtCalendar()
            val format = DateUtils.getSimpleDateFormat(shipFormat)
            calendar.time = format.parse(date)
            return calendar.timeInMillis
        }

        fun isClubClosedForToday(closeTime: String?): Boolean {

            val currentShipTime = EventBusUtils.getShipTime()

            return dateToMillis(closeTime) < currentShipTime.shipTimeCalendar.timeInMillis
        }

        private fun isTimeBetween(time: Long, startTime: Long, endTime: Long): Boolean {
            return startTime <= time && time <= endTime
        }
    }


    fun convertedExtraFeeStartTime(startTime: String?): String {
        return try {
            val extraFeeStartTime = formatExtraFeeStartTime(startTime)

            // Any parse or format failure yields an empty string instead of throwing. For example,
            // "21:30" becomes "09:30pm".
            val modifiedDate = DateUtils.getSimpleDateFormat(shipFormat).parse(extraFeeStartTime)
            val amPmDate = DateUtils.getSimpleDateFormat(formatAmPm).format(modifiedDate)
            amPmDate.lowercase()
        } catch (e: Exception) {
            ""
        }
    }

    fun isClubOpen(): Boolean {
        var isClubOpen = false

        val currentShipTimeInMillis = EventBusUtils.getShipTime().shipTimeCalendar.timeInMillis

        run loop@{
            todayOpenTimes.forEach { times ->
                if (times.openTime.isNullOrEmpty() && times.closeTime.isNullOrEmpty()) return@forEach

                val openTimeInMillis = dateToMillis(times.openTime)
                val closeTimeInMillis = dateToMillis(times.closeTime)

                if (isTimeBetween(currentShipTimeInMillis, openTimeInMillis, closeTimeInMillis)) {
                    isClubOpen = true
                    return@loop
                }
            }
        }
        return isClubOpen
    }

    fun isTheLastOpenTime(): Boolean {

        // Retrieve the last element
        val lastOpenTime = todayOpenTimes.lastOrNull() ?: return false

        val currentShipTimeInMillis = EventBusUtils.getShipTime().shipTimeCalendar.timeInMillis
        val lastOpenTimeStartInMillis = dateToMillis(lastOpenTime.openTime)
        val lastOpenTimeEndInMillis = dateToMillis(lastOpenTime.closeTime)

        return isTimeBetween(currentShipTimeInMillis, lastOpenTimeStartInMillis, lastOpenTimeEndInMillis)
    }


    fun isClubClosedForToday(): Boolean {

        // With no open times at all this returns false, not closed.
        if (clubOpenTimes.isEmpty()) return false

        val currentShipTimeInMillis = EventBusUtils.getShipTime().shipTimeCalendar.timeInMillis
        val closingOpenTime = clubOpenTimes.firstOrNull { currentShipTimeInMillis > dateToMillis(it.closeTime) }
        val newOpeningOpenTime = clubOpenTimes.firstOrNull { dateToMillis(it.openTime) > currentShipTimeInMillis }

        // If no slot has closed yet, or none is still to open, the club counts as closed for
        // today.
        if (closingOpenTime == null || newOpeningOpenTime == null) {
            return true
        }
        val closingOpenTimeOpenDate = DateUtils.dateStringToCalendar(closingOpenTime.openTime)
        val newOpeningOpenTimeOpenDate = DateUtils.dateStringToCalendar(newOpeningOpenTime.openTime)

        // Otherwise it is closed only when the next opening falls on a different day from the
        // first slot that has already closed.
        return !DateUtils.isSameDay(closingOpenTimeOpenDate, newOpeningOpenTimeOpenDate)
    }


    fun isFeesStartTimeInTheLastOpenTime(extraFeeStartTime: String?): Boolean {

        if (extraFeeStartTime.isNullOrEmpty() || todayOpenTimes.isEmpty()) return false

        val currentShipTime = EventBusUtils.getShipTime().shipTimeCalendar.clone() as Calendar

        val lastOpenTime = todayOpenTimes.last()
        // The fee time is given only as HH:mm. When the last slot began yesterday, the fee time
        // must be placed on yesterday's date so it can lie inside that slot.
        val isOpenTimeClosingAfterMidnight = isOpenTimeClosingAfterMidnight(lastOpenTime, currentShipTime)

        val extraFeeStartTimeInMillis = dateToMillis(formatExtraFeeStartTime(extraFeeStartTime, isOpenTimeClosingAfterMidnight))
        val lastOpenTimeStartInMillis = dateToMillis(lastOpenTime.openTime)
        val lastOpenTimeEndInMillis = dateToMillis(lastOpenTime.closeTime)

        return isTimeBetween(extraFeeStartTimeInMillis, lastOpenTimeStartInMillis, lastOpenTimeEndInMillis)
    }


    fun areFeesAboutToStart(extraFeeStartTime: String?): Boolean {

        // This guarantees todayOpenTimes is not empty, so last() below cannot throw.
        if (!isFeesStartTimeInTheLastOpenTime(extraFeeStartTime)) {
            return false
        }

        // If we got here, an open time do exist
        val currentShipTime = EventBusUtils.getShipTime().shipTimeCalendar.clone() as Calendar

        val lastOpenTime = todayOpenTimes.last()
        val isOpenTimeClosingAfterMidnight = isOpenTimeClosingAfterMidnight(lastOpenTime, currentShipTime)

        val currentShipTimeInMillis = currentShipTime.timeInMillis
        val extraFeeTimeInMillis = dateToMillis(formatExtraFeeStartTime(extraFeeStartTime, isOpenTimeClosingAfterMidnight))
        val openTimeInMillis = dateToMillis(lastOpenTime.openTime)

        // True from the start of the last slot up to the fee start time, inclusive at both ends.
        return isTimeBetween(currentShipTimeInMillis, openTimeInMillis, extraFeeTimeInMillis)
    }

    fun getCloseTimeForClubOpen(): String {
        val shipTimeInMillis = EventBusUtils.getShipTime().shipTimeCalendar.timeInMillis

        val closeTime = todayOpenTimes.firstOrNull {
            isTimeBetween(
                shipTimeInMillis,
                dateToMillis(it.openTime),
                dateToMillis(it.closeTime)
            )
        }?.closeTime ?: ""

        return getFormattedPickUpByCloseTime(closeTime)
    }

    fun getCloseTimeForNextOpenClub(): String {
        val shipTimeInMillis = EventBusUtils.getShipTime().shipTimeCalendar.timeInMillis

        val closeTime = todayOpenTimes.firstOrNull {
            // This picks the first slot that has not closed yet, whether it is running now or
            // still to come.
            dateToMillis(it.closeTime) > shipTimeInMillis
        }?.closeTime ?: ""

        return getFormattedPickUpByCloseTime(closeTime)
    }

    fun wasAnyClubOpenFromCheckingUntilNow(checkingStartTime: String): Boolean {

        val currentShipTime = EventBusUtils.getShipTime().shipTimeCalendar.timeInMillis
        val startTimeInMillis = dateToMillis(checkingStartTime)


        // True when any open time closed between the start of checking and now, inclusive.
        return clubOpenTimes.any {
            isTimeBetween(dateToMillis(it.closeTime), startTimeInMillis, currentShipTime)
        }
    }

    fun isNextOpenTimeTheLast(): Boolean {

        val currentShipTime = EventBusUtils.getShipTime().shipTimeCalendar.timeInMillis
        val nextOpenTime = todayOpenTimes.firstOrNull {
            dateToMillis(it.openTime) > currentShipTime
        }

        // Checked after the search, but the search on an empty list only yields null, so it
        // returns false either way.
        if (todayOpenTimes.isEmpty()) {
            return false
        }
        // If no open time is still to come, nextOpenTime is null and this is false.
        return nextOpenTime == todayOpenTimes.last()
    }


    private fun formatExtraFeeStartTime(extraFeeStartTime: String?, isOpenTimeClosingAfterMidnight: Boolean = false): String {
        return try {
            // The ship date is kept and only hour and minute are taken from the fee time, with
            // seconds set to 0. For example, "21:30" becomes that ship date at T21:30:00.
            val feeStartTime = DateUtils.getCalendarFromString(extraFeeStartTime, extraFeeFormat)

            val newExtraFeeTime = EventBusUtils.getShipTime().shipTimeCalendar.clone() as Calendar
            newExtraFeeTime.set(Calendar.HOUR_OF_DAY, feeStartTime.get(Calendar.HOUR_OF_DAY))
            newExtraFeeTime.set(Calendar.MINUTE, feeStartTime.get(Calendar.MINUTE))
            newExtraFeeTime.set(Calendar.SECOND, 0)

            if (isOpenTimeClosingAfterMidnight) {
                newExtraFeeTime.add(Calendar.DATE, -1)
            }

            // On any failure this returns "", which dateToMillis turns into -1.
            DateUtils.getFormattedStringFromCalendar(newExtraFeeTime, shipFormat)
        } catch (e: Exception) {
            ""
        }
    }


    private fun getFormattedPickUpByCloseTime(closeTime: String?): String {
        if (closeTime.isNullOrEmpty()) {
            return ""
        }

        val formattedCloseTime = DateUtils.getFormattedTimeString(closeTime)
        // Spaces are removed and the text is lowercased, so "9:00 PM" becomes "9:00pm".
        return formattedCloseTime.replace(" ", "").lowercase()
    }
}
