package com.belmenia.android.network.helper

import android.annotation.SuppressLint
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.events.EventItemWithTags
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.android.viewmodels.youth.EventEntity
import com.belmenia.android.viewmodels.youth.FilterTarget
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GetAllEventNetworkHelper(private val queryDbFunction: ((uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) -> Cursor?)? = null) {

    private val UPCOMING_LIMIT_HOURS = 1L

    var mHasOverflowActivities: Boolean = true

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun getEventEntityList(target: String?): List<EventEntity> {
        val items = fetchEventsFromDatabaseWithTarget(target)
        // An empty mapping becomes emptyList, so callers always get a list, never null.
        val eventItems = items?.map { eventItemWithTags -> EventEntity(eventItemWithTags) }
            ?.takeUnless { it.isEmpty() }
        return eventItems ?: emptyList<EventEntity>()
    }

    private fun eventItemOrderSelector(eventItem: EventItemWithTags): String {
        return eventItem.startTime ?: ""
    }

    @SuppressLint("Recycle")
    private fun hasOverflowActivitiesForSelectedDate(selectedDate: Calendar): Boolean {
        // Counts rows filed under yesterday whose end_time is later than the selected moment,
        // meaning they are still running at that time.
        val yesterday = DateUtils.getYesterday(selectedDate)
        val cursor = CarnivalApplication.getContext()
            .getContentResolver()
            .query(CarnivalContentProvider.Uris.EVENT_TABLE, null, "day=? AND end_time>?", arrayOf(DateUtils.calendarToServerRequestDateFormat(yesterday), DateUtils.calendarToServerDateFormat(selectedDate)), null)
        var result = false
        if (cursor != null) {
            result = cursor.count > 0
            cursor.close()
        }
        return result
    }

    fun fetchEventsFromDatabaseWithTarget(selectedTarget: String?): List<EventItemWithTags>? {
        val now = EventBusUtils.getShipTime().getShipTimeCalendar()
        val selectedDay = EventBusUtils.getShipTime().getShipTimeCalendar()
        val yesterday = DateUtils.getYesterday(selectedDay)
        val uri = UriBuilderUtils.getEventFilterUri(now)
        val whereFilterItems: MutableList<String> = ArrayList()
        val selectionArgs: MutableList<String> = ArrayList()
        whereFilterItems.add("day=?")
        if (DateUtils.isSameDay(selectedDay, now)) {
            // Before 06:00 on the current day, events from the previous day that are still running
            // count as overflow; from 06:00 on they are ignored.
            if (selectedDay.get(Calendar.HOUR_OF_DAY) < 6) {
                mHasOverflowActivities = hasOverflowActivitiesForSelectedDate(selectedDay)
            } else {
                mHasOverflowActivities = false
            }
            // With overflow present, the query reads rows whose day is yesterday instead of today.
            if (mHasOverflowActivities) {
                selectionArgs.add(DateUtils.calendarToServerRequestDateFormat(yesterday))
            } else {
                selectionArgs.add(DateUtils.calendarToServerRequestDateFormat(now))
            }
        } else {
            selectionArgs.add(DateUtils.calendarToServerRequestDateFormat(now))
        }

        whereFilterItems.add("end_time >=?")
        // Only reached with mHasOverflowActivities false when the selected day differs from now;
        // otherwise the lower bound on end_time is the selected day's own time.
        if (!DateUtils.isSameDay(selectedDay, now) && !mHasOverflowActivities) {
            selectionArgs.add(DateUtils.calendarToServerDateFormat(now))
        } else {
            selectionArgs.add(DateUtils.calendarToServerDateFormat(selectedDay))
        }
        // When selectedTarget is null neither "target = ?" nor an argument is added,
        // so the rows are not filtered by target.
        selectedTarget?.toLowerCase()?.let {
            whereFilterItems.add("target = ?")
            selectionArgs.add(it)
        }
        val where = TextUtils.join(" AND ", whereFilterItems)

        val cursor = CarnivalApplication.getContext()
            .getContentResolver()
            .query(uri, null, where, selectionArgs.toTypedArray(), "start_time, title")
        val items = ArrayList<EventItemWithTags>()
        if (cursor != null) {
            if (cursor.count > 0) {
                // Moves before the first row so that moveToNext visits every row, including row 0.
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    items.add(EventItemWithTags(cursor))
                }
            }
            cursor.close()
        }

        // merge multi day events into a single entry per event id
        return if (selectedTarget != null) {
            val result = ArrayList<EventItemWithTags>()
            val itemGroups = items.groupBy(EventItemWithTags::eventId)
            for (itemGroup in itemGroups.values) {
                if (itemGroup.size == 1) {
                    result.add(itemGroup[0])
                    continue
                }
                // Every row after the first in a group only adds its categories to the first row;
                // rows without categories, or a first row without categories, add nothing.
                val extraItems = itemGroup.filterIndexed { index, _ -> index > 0 }
                for (extraItem in extraItems) {
                    val categories = extraItem.categories ?: continue
                    val presentCategories = itemGroup[0].categories as? MutableList<String> ?: continue
                    presentCategories.addAll(categories)
                }
                result.add(itemGroup[0])
            }
            if (result.size > 1) {
                // Sorts by startTime as a string, with a missing startTime as "" so those rows
                // come first; the order follows the string format.
                result.sortWith(compareBy(this::eventItemOrderSelector))
            }
            if (result.isNotEmpty()) {
                // The configured count defaults to 3. A value of zero or less returns null rather
                // than an empty list, as does an empty result.
                val numberOfDayEvents = EventBusUtils.getConfigurationWrapper()
                    .get(ConfigType.ConfigKey.ClubDetailsScreenEventsToDisplay)
                    .getValueAsInt(3)
                if (numberOfDayEvents > 0)
                    result.take(numberOfDayEvents)
                else
                    null
            } else {
                null
            }
        } else {
            // With no target the rows come back unmerged, in the query order of start_time then
            // title.
            items
        }
    }

    fun isUpcoming(event: EventEntity?): Boolean {
        if (event == null) return false

        val startTime = DateUtils.dateStringToCalendar(event.startTime)

        val now = EventBusUtils.getShipTime().getShipTimeCalendar().timeInMillis
        val diff = startTime?.timeInMillis?.minus(now)

        // Upcoming only when the start is strictly more than one hour after ship time; an event
        // starting within the hour, an unparseable start or a missing start gives false.
        return diff != null && diff > TimeUnit.HOURS.toMillis(UPCOMING_LIMIT_HOURS)
    }

    fun loadFilters(target: String): List<FilterTarget>? {
        val filters = fetchFilterTargets()
        if (filters.isEmpty()) return null

        // Marks the first filter that matches, then returns the whole list. If no filter matches,
        // the result is null.
        return filters.firstOrNull { it.target == target }?.also {
            it.isSelected = true
        }?.let { filters }
    }

    fun fetchFilterTargets(): List<FilterTarget> {
        val now = EventBusUtils.getShipTime().getShipTimeCalendar()
        val day = DateUtils.calendarToServerRequestDateFormat(now)
        val uri = UriBuilderUtils.getTargetsForDate(day)
        var cursor: Cursor? = null
        if (uri != null) {
            // With no queryDbFunction given, or no uri, no cursor exists and the result is empty.
            cursor = queryDbFunction?.invoke(uri, null, null, null, null)
        }
        val targets = ArrayList<FilterTarget>()
        if (cursor != null) {
            if (cursor.count > 0) {
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    targets.add(FilterTarget(cursor))
                }
            }
            cursor.close()
        }

        val filters = HashSet<String>()
        // HashSet.add returns false for a target already seen, so only the first FilterTarget for
        // each target string is kept.
        return targets.filterTo(ArrayList()) { target -> filters.add(target.target) }
    }

    fun onDestroy() {
        compositeDisposable.dispose()
    }

    class DateUtilWrapper {
        fun checkHeaderCacheTimeExpired(): Boolean {
            return DateUtils.checkHeaderCacheTimeExpired()
        }

        fun calendarToServerRequestDateFormat(calendar: Calendar): String {
            return DateUtils.calendarToServerRequestDateFormat(calendar)
        }
    }
}
