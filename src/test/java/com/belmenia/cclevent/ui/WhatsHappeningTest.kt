/*
 * Exercises WhatsHappeningViewModel with the real interactor, helper and mappers over fake
 * repositories, and tests the timeline view on its own. Day lists are built by the pager helper's
 * mapAndSortList, which is the path that feeds the view model. They are passed in through showDay,
 * which waits for the OnTimeLineNewDataReady state and returns item ids. The view model's state
 * LiveData is the only output read: timeline data, filtered data or the reservation dialog
 * request.
 */
package com.belmenia.cclevent.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.business.carouseldots.interactor.CarouselDotsInteractor
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclevent.EventTestKit
import com.belmenia.cclevent.EventTestKit.awaitMain
import com.belmenia.cclevent.EventTestKit.event
import com.belmenia.cclevent.EventTestKit.fake
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.component.eventtimeline.callback.CclEventTimelineCallBack
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.component.eventtimeline.view.CclEventTimelineView
import com.belmenia.cclevent.domain.EventPagerInteractorImplHelper
import com.belmenia.cclevent.domain.WhatsHappeningInteractorImpl
import com.belmenia.cclevent.domain.WhatsHappeningInteractorImplHelper
import com.belmenia.cclevent.domain.interactor.analytics.whatsHappening.WhatsHappeningAnalyticsInteractorImpl
import com.belmenia.cclevent.domain.manager.ProductFeatureManager
import com.belmenia.cclevent.domain.mapper.EventPagerDataMapper
import com.belmenia.cclevent.domain.mapper.WhatsHappeningDataMapper
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclevent.ui.viewmodel.WhatsHappeningViewModel
import com.belmenia.cclevent.ui.viewmodel.WhatsHappeningViewModelStates
import com.belmenia.cclevent.util.ProductFeatureUtil
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.belmenia.cclstyle.component.filter.model.FilterItem
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.time.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What's Happening: the timeline of a day's activities. */
@RunWith(RobolectricTestRunner::class)
class WhatsHappeningTest {

    private val context = EventTestKit.context
    private val preferences = EventTestKit.preferences()
    private val timeUtil = TimeUtil()
    private val shipTimeManager = EventTestKit.shipTimeManager(preferences)
    private val productFeatureManager = ProductFeatureManager(context, fake<ProductFeatureRepository>(), preferences)
    /**
     * One fake shared by the interactor, the carousel dots interactor and the analytics
     * interactor; it answers with a LiveData of an empty event list.
     */
    private val eventRepository = fake<EventRepository> { _, _ ->
        CoreResult(entity = MutableLiveData(emptyList<EventWithTargetsCategoriesTagsAttendees>()))
    }

    /**
     * Built eagerly for every test, and loadFilterConfig runs once here, before any test applies a
     * filter.
     */
    private val viewModel = WhatsHappeningViewModel(
        WhatsHappeningInteractorImpl(
            WhatsHappeningInteractorImplHelper(
                WhatsHappeningDataMapper(AccessibilityUtil(context), timeUtil), shipTimeManager, timeUtil, ProductFeatureUtil()
            ),
            preferences,
            eventRepository,
            fake<VoyageLocationRepository>(),
            fake<EventFavoriteRepository>(),
            productFeatureManager,
            CarouselDotsInteractor(eventRepository)
        ),
        WhatsHappeningAnalyticsInteractorImpl(fake<AnalyticsManager>(), eventRepository, AnalyticsInteractionHelper())
    ).apply { loadFilterConfig() }

    /** The day's events as the pager hands them over. */
    private fun dayEvents(vararg events: EventWithTargetsCategoriesTagsAttendees): List<TimelineItemWrapper> =
        EventPagerInteractorImplHelper(
            preferences,
            fake<VoyageInformationRepository>(),
            EventPagerDataMapper(timeUtil, shipTimeManager, AccessibilityUtil(context)),
            ProductFeatureUtil()
        ).mapAndSortList(events.toList(), emptyList(), emptyList(), productFeatureManager)

    /**
     * The day is selected before its events are handed over, and the wait ends only once the state
     * is OnTimeLineNewDataReady, so the cast below always matches.
     */
    private fun showDay(day: String, events: List<TimelineItemWrapper>): List<String> {
        viewModel.onSelectedDayChanged(day)
        viewModel.onDailyEventsChanged(events, true)
        awaitMain { viewModel.state.value is WhatsHappeningViewModelStates.OnTimeLineNewDataReady }
        return (viewModel.state.value as WhatsHappeningViewModelStates.OnTimeLineNewDataReady).data.map { it.id }
    }

    @Test
    fun todaysListHoldsTheActivitiesNotOverYetInTimeOrder() {
        // With the ship clock at noon on the shown day, that day is today, and events that already
        // ended are expected to drop out.
        EventTestKit.setShipTime("2030-05-02T12:00:00")
        val events = dayEvents(
            event("late", "2030-05-02T18:00:00", "2030-05-02T19:00:00"),
            event("over", "2030-05-02T09:00:00", "2030-05-02T10:00:00"),
            event("now", "2030-05-02T11:30:00", "2030-05-02T13:00:00"),
            event("dinner", "2030-05-02T19:00:00", "2030-05-02T21:00:00", target = "Food"),
        )

        // over ended at 10:00 and is gone; now started at 11:30 but runs to 13:00, so it stays and
        // leads; late follows at 18:00 though it was passed first; dinner, the only Food target,
        // is expected to be absent although it has not started.
        assertEquals(listOf("now", "late"), showDay("2030-05-02", events))
    }

    @Test
    fun anotherDayKeepsItsEarlyEventsAndACategoryFilterNarrowsTheList() {
        // The ship clock sits on the day before the shown day, so nothing on the shown day has
        // ended yet.
        EventTestKit.setShipTime("2030-05-01T12:00:00")
        val events = dayEvents(
            event("quiz", "2030-05-02T09:00:00", "2030-05-02T10:00:00", category = "Games"),
            event("band", "2030-05-02T20:00:00", "2030-05-02T21:00:00", category = "Music"),
        )
        // quiz stays even though 09:00 is before the noon clock time, because the shown day is not
        // today; both events keep their start order.
        assertEquals(listOf("quiz", "band"), showDay("2030-05-02", events))

        // The state is read right after this call without waiting, so the filtered list must
        // already be set when onFilterApplied returns.
        viewModel.onFilterApplied(listOf(FilterItem("music", "Music", "music", true)))
        val filtered = viewModel.state.value as WhatsHappeningViewModelStates.OnTimeLineNewDataReady
        // Only band carries the Music category, so quiz is removed.
        assertEquals(listOf("band"), filtered.data.map { it.id })
    }

    @Test
    fun favoritingAnEventThatNeedsAReservationAsksForTheReservationAndOnlyItsRowShowsTheTags() {
        // Records each favorite click from the timeline callback as the item id and the
        // reservation flag it reported.
        val favorites = mutableListOf<Pair<String, Boolean>>()
        val tags = listOf(TagItem("r", "", "#0C59A6", "", "Reservation required"))
        // The timeline view is tested without the view model: a recording callback and two rows
        // sharing one tag list, with talk alone marked as needing a reservation.
        val timeline = CclEventTimelineView(context).apply {
            setCallback(object : CclEventTimelineCallBack {
                override fun onEventTimelineItemClick(itemId: String) = Unit
                override fun onEventTimelineItemFavorite(itemId: String, requiresReservation: Boolean) =
                    favorites.add(itemId to requiresReservation)
                override fun onEventTimelineItemUnfavorite(itemId: String) = Unit
            })
            setData(listOf(
                EventTimelineItem("talk", "Talk", false, 0, "9:00 am", "", "", tags, isReservationRequired = true),
                EventTimelineItem("bingo", "Bingo", false, 0, "10:00 am", "", "", tags)
            ))
            // A fixed exact size followed by layout places both rows as child views, so getChildAt
            // below can reach rows 0 and 1.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        for (row in 0..1) {
            timeline.getChildAt(row).findViewById<View>(R.id.ccl_event_timeline_item_favorite_icon).performClick()
        }
        // The flag each callback reports follows the item's isReservationRequired, true for talk
        // and false for bingo, in click order.
        assertEquals(listOf("talk" to true, "bingo" to false), favorites)
        // Both rows carry the same tags, yet only talk, the row needing a reservation, is expected
        // to show them.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map {
            timeline.getChildAt(it).findViewById<View>(R.id.ccl_event_timeline_item_tags).visibility
        })

        // Back on the view model, favoriting talk with the reservation flag set is expected to
        // request the reservation dialog, and the state is read at once.
        viewModel.checkIfEventNeedsReservationOrMarkItAsFavorite("talk", true)
        val dialog = viewModel.state.value as WhatsHappeningViewModelStates.OnShowMakeAReservationDialog
        assertEquals("talk", dialog.data.eventId)
    }
}
