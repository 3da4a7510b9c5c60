/*
 * Drives PlannerViewModel end to end through the real interactor, helper and data mapper, faking
 * only the repositories and reading what the view model publishes. Each test sets the ship clock
 * and puts favorites into the wrapper field that the fake planner repository serves. It then calls
 * loadDay, which makes the view model calls in order and waits for plannerData. Items are reduced
 * to ids and closing-row types, so each expected order reads as a plain list.
 */
package com.belmenia.cclevent.ui

import androidx.lifecycle.MutableLiveData
import com.belmenia.cclcore.local.model.planner.PlannerEventEntity
import com.belmenia.cclcore.local.model.planner.PlannerFavoriteEventDetailsEntity
import com.belmenia.cclcore.local.model.planner.wrapper.PlannerWrapper
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerFavoriteEventDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerFavoriteEventWithAttendees
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository
import com.belmenia.cclcore.manager.repository.callback.PlannerRepository
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclevent.EventTestKit
import com.belmenia.cclevent.EventTestKit.awaitMain
import com.belmenia.cclevent.EventTestKit.fake
import com.belmenia.cclevent.domain.PlannerInteractorImpl
import com.belmenia.cclevent.domain.PlannerInteractorImplHelper
import com.belmenia.cclevent.domain.manager.ProductFeatureManager
import com.belmenia.cclevent.domain.mapper.PlannerDataMapper
import com.belmenia.cclevent.ui.model.planner.PlannerFavoriteEventItem
import com.belmenia.cclevent.ui.model.planner.PlannerLastItem
import com.belmenia.cclevent.ui.model.planner.PlannerLastItemType
import com.belmenia.cclevent.ui.viewmodel.PlannerViewModel
import com.belmenia.cclevent.ui.viewmodel.PlannerViewModelStates
import com.belmenia.cclevent.util.ProductFeatureUtil
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.time.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The planner tab: the items of the selected day and the closing row. */
@RunWith(RobolectricTestRunner::class)
class PlannerTest {

    private val context = EventTestKit.context
    private val preferences = EventTestKit.preferences()
    /**
     * The fake planner repository reads this field each time it is called, so a test that assigns
     * a new wrapper before its first loadDay controls what the interactor receives; the default
     * holds no favorites.
     */
    private var wrapper = PlannerWrapper()

    /**
     * Lazy, so the whole chain is built on first use inside loadDay, after the test has set the
     * ship time and the wrapper; the location and event repositories answer with empty lists.
     */
    private val viewModel: PlannerViewModel by lazy {
        val timeUtil = TimeUtil()
        val shipTimeUtil = ShipTimeUtil(context)
        val shipTimeManager = EventTestKit.shipTimeManager(preferences)
        val helper = PlannerInteractorImplHelper(
            PlannerDataMapper(timeUtil, shipTimeManager, AccessibilityUtil(context), shipTimeUtil, context),
            preferences,
            shipTimeManager,
            timeUtil,
            shipTimeUtil,
            ProductFeatureManager(context, fake<ProductFeatureRepository>(), preferences),
            ProductFeatureUtil()
        )
        val interactor = PlannerInteractorImpl(
            helper,
            preferences,
            fake<PlannerRepository> { _, _ -> CoreResult(entity = MutableLiveData(wrapper)) },
            fake<EventFavoriteRepository>(),
            fake<InvitationRepository>(),
            fake<VoyageLocationRepository> { _, _ -> CoreResult(entity = emptyList<Any>()) },
            fake<EventRepository> { _, _ -> CoreResult(entity = emptyList<Any>()) }
        )
        // The do-nothing observer keeps plannerData active for the whole test, while loadDay reads
        // its value directly.
        PlannerViewModel(interactor, fake()).apply { plannerData.observeForever { } }
    }

    /**
     * Start and end are the same instant and the id doubles as event id, so only the start times
     * decide the order.
     */
    private fun favorite(id: String, start: String) = PlannerFavoriteEventWithAttendees(
        PlannerEventEntity(id = id, eventId = id, title = "Event $id", startTime = start, endTime = start)
    )

    private fun loadDay(day: String): List<Any> {
        viewModel.setIsFragmentVisible(true)
        viewModel.onSelectedDayChanged(day)
        viewModel.onDailyEventsChanged()
        // plannerData is filled asynchronously, so the test waits until a value exists before
        // reading it.
        awaitMain { viewModel.plannerData.value != null }
        // Favorites become their ids and closing rows their type; any other item passes through
        // unchanged and shows up as a mismatch in the comparison.
        return viewModel.plannerData.value!!.map {
            when (it) {
                is PlannerFavoriteEventItem -> it.id
                is PlannerLastItem -> it.type
                else -> it
            }
        }
    }

    @Test
    fun theDaysFavoritesComeInTimeOrderBeforeTheClosingRow() {
        EventTestKit.setShipTime("2030-05-02T08:00:00")
        wrapper = PlannerWrapper(
            favoriteEventDetails = PlannerFavoriteEventDetails(
                PlannerFavoriteEventDetailsEntity(labelText = "Favorite", labelColor = "#0C59A6"),
                listOf(favorite("show", "2030-05-02T20:00:00"), favorite("yoga", "2030-05-02T09:00:00"))
            )
        )

        // The favorites are given show first and yoga second; with the clock at 08:00 both start
        // later, and the expected list puts yoga at 09:00 before show at 20:00, then the
        // KEEP_ADDING_FUN row.
        assertEquals(listOf("yoga", "show", PlannerLastItemType.KEEP_ADDING_FUN), loadDay("2030-05-02"))

        // On What's Happening the guest picks another day and comes back: the planner shows the day again.
        viewModel.onTabChanged(false)
        // The loop ends back on the first day, so the selected day is the same as before the tab
        // switch when the state is checked.
        for (day in listOf("2030-05-03", "2030-05-02")) {
            viewModel.onSelectedDayChanged(day)
            viewModel.onDailyEventsChanged()
        }
        viewModel.onTabChanged(true)
        assertEquals(PlannerViewModelStates.HideLoadingState, viewModel.state.value)
    }

    @Test
    fun anEmptyDayOnlySaysThePlannerIsEmpty() {
        // No wrapper is assigned here, so the repository serves an empty PlannerWrapper and the
        // only expected row is YOUR_PLANNER_IS_EMPTY, with no KEEP_ADDING_FUN row.
        assertEquals(listOf<Any>(PlannerLastItemType.YOUR_PLANNER_IS_EMPTY), loadDay("2030-05-02"))
    }
}
