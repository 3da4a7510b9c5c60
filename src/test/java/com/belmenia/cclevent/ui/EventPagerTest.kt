/*
 * Drives EventPagerViewModel over the real interactor, helper and mapper, with fake repositories
 * that answer from this class's fields: voyageDays for the voyage, dayEvents for any day's events
 * and dayReservations for that day's reservations. Each fake reads its field when it is called, so
 * a test can change the data between two requests to the same view model. The pager adapter is
 * checked on a real FragmentActivity's fragment manager, and everything else through the state
 * LiveData, waited on with awaitMain.
 */
package com.belmenia.cclevent.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.belmenia.cclcommonfeature.business.manager.userinteraction.UserInteractionManager
import com.belmenia.cclcommonfeature.business.reservation.interactor.EventReservationInteractor
import com.belmenia.cclcore.local.model.event.reservation.wrapper.VenueWithReservation
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.DebarkationRepository
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclcore.manager.repository.callback.ReservationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.workmanager.favorite.FavoriteWorkManager
import com.belmenia.cclevent.EventTestKit
import com.belmenia.cclevent.EventTestKit.awaitMain
import com.belmenia.cclevent.EventTestKit.event
import com.belmenia.cclevent.EventTestKit.fake
import com.belmenia.cclevent.R
import com.belmenia.cclevent.domain.EventPagerInteractorImpl
import com.belmenia.cclevent.domain.EventPagerInteractorImplHelper
import com.belmenia.cclevent.domain.manager.ProductFeatureManager
import com.belmenia.cclevent.domain.mapper.EventPagerDataMapper
import com.belmenia.cclevent.ui.adapter.EventPagerAdapter
import com.belmenia.cclevent.ui.debarkreservation.reservation.domain.interactor.DebarkationReservationInteractor
import com.belmenia.cclevent.ui.fragment.FavoriteFragment
import com.belmenia.cclevent.ui.fragment.PlannerFragment
import com.belmenia.cclevent.ui.fragment.WhatsHappeningFragment
import com.belmenia.cclevent.ui.viewmodel.EventPagerState
import com.belmenia.cclevent.ui.viewmodel.EventPagerViewModel
import com.belmenia.cclevent.util.ProductFeatureUtil
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.time.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The events pager: its two tabs, the day selector and the day's events it hands to the tabs. */
@RunWith(RobolectricTestRunner::class)
class EventPagerTest {

    private val context = EventTestKit.context
    /**
     * A function rather than a list, so each call builds a new list. The default voyage has three
     * days, and a test can swap in an empty one.
     */
    private var voyageDays: () -> List<VoyageInformationEntity> = {
        listOf("2030-05-01", "2030-05-02", "2030-05-03").map { VoyageInformationEntity(dateTime = it + "T00:00:00") }
    }
    /**
     * The same list is served for whichever day is asked, because the fake ignores the date.
     */
    private var dayEvents: List<EventWithTargetsCategoriesTagsAttendees> = emptyList()
    /** The day's reservations; null when they cannot be loaded (the day never answered, offline). */
    private var dayReservations: MutableLiveData<List<VenueWithReservation>>? = MutableLiveData(emptyList())

    /**
     * One preferences instance goes to the helper, the mapper's ship time manager, the product
     * feature manager and the interactor, so a setting such as PlannerEnabled reaches all of them.
     */
    private fun viewModel(preferences: CclPreferencesManager = EventTestKit.preferences()): EventPagerViewModel {
        val voyageRepository = fake<VoyageInformationRepository> { _, _ -> CoreResult(entity = voyageDays()) }
        val eventRepository = fake<EventRepository> { _, _ -> CoreResult(entity = MutableLiveData(dayEvents)) }
        // Answers with dayReservations as it stands at call time, which is either a LiveData or
        // null.
        val reservationRepository = fake<ReservationRepository> { _, _ -> CoreResult(entity = dayReservations) }
        // Locations are always an empty list.
        val locationRepository = fake<VoyageLocationRepository> { _, _ -> CoreResult(entity = emptyList<Any>()) }
        val productFeatureManager = ProductFeatureManager(context, fake<ProductFeatureRepository>(), preferences)
        val helper = EventPagerInteractorImplHelper(
            preferences,
            voyageRepository,
            EventPagerDataMapper(TimeUtil(), EventTestKit.shipTimeManager(preferences), AccessibilityUtil(context)),
            ProductFeatureUtil()
        )
        val interactor = EventPagerInteractorImpl(
            helper, preferences, eventRepository, locationRepository, reservationRepository,
            FavoriteWorkManager(fake<EventFavoriteRepository>()), productFeatureManager, UserInteractionManager()
        )
        // The last argument is a fake of the fourth parameter's type, and it answers null to every
        // call.
        return EventPagerViewModel(
            interactor,
            EventReservationInteractor(context, reservationRepository, preferences),
            DebarkationReservationInteractor(context, fake<DebarkationRepository>()),
            fake()
        ).apply { state.observeForever { } }
    }

    @Test
    fun tabsAreWhatsHappeningAndThePlannerOrTheFavorites() {
        val fragmentManager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        // setIsPlannerActive decides the second page: the planner when true, the favourites when
        // false. The first page stays What's Happening either way.
        val adapter = EventPagerAdapter(context, fragmentManager).apply { setIsPlannerActive(true) }

        assertEquals(2, adapter.count)
        assertEquals(context.getString(R.string.ccl_events_whats_happening_tab_title), adapter.getPageTitle(0))
        assertTrue(adapter.getItem(0) is WhatsHappeningFragment)
        assertEquals(context.getString(R.string.ccl_events_my_planner_tab_title), adapter.getPageTitle(1))
        assertTrue(adapter.getItem(1) is PlannerFragment)

        adapter.setIsPlannerActive(false)
        assertEquals(context.getString(R.string.ccl_events_favorite_tab_title), adapter.getPageTitle(1))
        assertTrue(adapter.getItem(1) is FavoriteFragment)

        // The toolbar title follows the same tabs.
        val pager = viewModel(EventTestKit.preferences("PlannerEnabled" to "true"))
        // With PlannerEnabled true, the view model is expected to give the planner title for page
        // 1.
        assertEquals(R.string.ccl_events_whats_happening_tab_title, pager.getTitleRes(0))
        assertEquals(R.string.ccl_events_my_planner_tab_title, pager.getTitleRes(1))
    }

    @Test
    fun daySelectorOpensOnTheShipsDayOrTheDayAskedFor() {
        // Ship time is mid-afternoon on the second voyage day, so when no day is asked for, the
        // selector is expected to start at index 1.
        EventTestKit.setShipTime("2030-05-02T15:00:00")
        val pager = viewModel()

        // An empty string asks for no particular day.
        pager.loadDaySelectorData("")
        awaitMain { pager.state.value is EventPagerState.DaySelectorDataReadyState }
        val data = (pager.state.value as EventPagerState.DaySelectorDataReadyState).daySelectorData
        assertEquals(listOf("2030-05-01", "2030-05-02", "2030-05-03"), data.dayList.map { it.id })
        assertEquals(1, data.selectedIndexPosition)
        assertEquals("2030-05-02", pager.selectedDay.value?.id)

        // Asking for a voyage day is expected to move selectedDay to it.
        pager.loadDaySelectorData("2030-05-03")
        awaitMain { pager.selectedDay.value?.id == "2030-05-03" }
    }

    @Test
    fun aVoyageWithoutDaysIsAnError() {
        // An empty voyage is expected to end in DaySelectorError rather than in a ready state.
        voyageDays = { emptyList() }
        val pager = viewModel()

        pager.loadDaySelectorData("")
        awaitMain { pager.state.value == EventPagerState.DaySelectorError }
    }

    @Test
    fun theDaysActivitiesReachTheTabsInTimeOrderAndAnEmptyDayIsAnError() {
        // The three events are late at 18:00 on the Activities target, dinner at 17:00 on the Food
        // target, and camp at 09:00 with the Youth target type. Only camp and late are expected to
        // reach the tabs, in start order, with the Food event left out.
        dayEvents = listOf(
            event("late", "2030-05-02T18:00:00", "2030-05-02T19:00:00"),
            event("dinner", "2030-05-02T17:00:00", "2030-05-02T19:00:00", target = "Food"),
            event("camp", "2030-05-02T09:00:00", "2030-05-02T11:00:00", target = "Camp Ocean", targetType = "Youth"),
        )
        val pager = viewModel()

        pager.onSelectedDayItemChanged("2030-05-02")
        awaitMain { pager.state.value is EventPagerState.OnDailyEventChanged }
        val day = pager.state.value as EventPagerState.OnDailyEventChanged
        assertEquals(listOf("camp", "late"), day.data.map { it.item.id })
        // isDayChanged is expected to be true on this first day selection.
        assertTrue(day.isDayChanged)

        // Only the Food event remains, so the tabs would get nothing, and the state is expected to
        // become DailyEventsDataErrorState.
        dayEvents = listOf(dayEvents[1])
        pager.onSelectedDayItemChanged("2030-05-03")
        awaitMain { pager.state.value == EventPagerState.DailyEventsDataErrorState }
    }

    @Test
    fun theDaysActivitiesReachTheTabsWhenItsReservationsCannotLoad() {
        dayEvents = listOf(event("show", "2030-05-02T20:00:00", "2030-05-02T21:00:00"))
        // A null entity stands for reservations that cannot load; the day's events are still
        // expected to reach the tabs.
        dayReservations = null
        val pager = viewModel()

        pager.onSelectedDayItemChanged("2030-05-02")
        awaitMain { pager.state.value is EventPagerState.OnDailyEventChanged }
        assertEquals(listOf("show"), (pager.state.value as EventPagerState.OnDailyEventChanged).data.map { it.item.id })
    }
}
