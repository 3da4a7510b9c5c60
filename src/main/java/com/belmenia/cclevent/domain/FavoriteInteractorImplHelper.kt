package com.belmenia.cclevent.domain

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclevent.ui.model.BaseTimelineItem
import com.belmenia.cclevent.ui.model.HeaderTimelineItem
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclutil.extension.containsCaseInsensitive
import com.belmenia.cclutil.time.TimeUtil
import javax.inject.Inject

internal class FavoriteInteractorImplHelper @Inject constructor(
    val preferencesManager: CclPreferencesManager,
    val shipTimeManager: ShipTimeManager,
    val timeUtil: TimeUtil,
    val shipTimeUtil: ShipTimeUtil
) {

    fun mapToFavoriteList(
        eventList: List<TimelineItemWrapper>,
        forceShowUnfavoriteEventIdList: List<String>
    ): List<BaseTimelineItem> {
        val list = arrayListOf<BaseTimelineItem>()
        val shipTime = shipTimeManager.getShipTime()
        val filteredList = arrayListOf<TimelineItemWrapper>()
        eventList.forEach {
            // if event id is in force list, then show it to that user even when it is not favorite
            if (forceShowUnfavoriteEventIdList.containsCaseInsensitive(it.item.id)) {
                filteredList.add(it)
            } else {
                if (it.item.isFavorite) {
                    filteredList.add(it)
                }
            }
        }

        val pastList = arrayListOf<TimelineItemWrapper>()
        val happeningList = arrayListOf<TimelineItemWrapper>()
        val upcomingList = arrayListOf<TimelineItemWrapper>()

        filteredList.forEach {
            // The order matters. Finished is tested first, so the later checks only see events
            // whose end is at or after ship time. Both bounds are inclusive for happening. With
            // ship time 1000: start 900 and end 1000 is happening, end 999 is past, and start 1001
            // is upcoming.
            if (isFinished(shipTime, it.endTime)) {
                pastList.add(it)
            } else if (isHappening(shipTime, it.startTime, it.endTime)) {
                happeningList.add(it)
            } else if (isNotStarted(shipTime, it.startTime)) {
                upcomingList.add(it)
            }
        }

        // for section > past
        if (pastList.isNotEmpty()) {
            val item = HeaderTimelineItem(title = "PAST")
            list.add(item)
            pastList.forEach {
                list.add(it.item)
            }
        }

        // for section > happening
        if (happeningList.isNotEmpty()) {
            val item = HeaderTimelineItem(title = "HAPPENING NOW")
            list.add(item)
            happeningList.forEach {
                list.add(it.item)
            }
        }

        // for section > upcoming
        if (upcomingList.isNotEmpty()) {
            val item = HeaderTimelineItem(title = "UPCOMING")
            list.add(item)
            upcomingList.forEach {
                list.add(it.item)
            }
        }

        return list
    }

    /**
     * Times are compared as the longs returned by shipTimeUtil, against the ship time rather than
     * the device clock.
     */
    fun isNotStarted(currentTimeL: Long, startTimeS: String): Boolean {
        val startTimeLong =
            shipTimeUtil.parseDateTimeStringToLong(startTimeS)
        return startTimeLong > currentTimeL
    }

    fun isHappening(currentTimeL: Long, startTimeS: String, endTimeS: String): Boolean {
        val startTimeLong =
            shipTimeUtil.parseDateTimeStringToLong(startTimeS)
        val endTimeLong =
            shipTimeUtil.parseDateTimeStringToLong(endTimeS)

        return startTimeLong <= currentTimeL && currentTimeL <= endTimeLong
    }

    fun isFinished(currentTimeL: Long, endTimeS: String): Boolean {
        val endTimeLong =
            shipTimeUtil.parseDateTimeStringToLong(endTimeS)
        return endTimeLong < currentTimeL
    }
}
