/*
 * Runs EventDetailViewModel over the real interactor and mapper, with fake repositories, and loads
 * an event and then acts on it. The EventRepository fake answers every call with storedEvent, so a
 * test swaps that field to choose between a stored event and a failure. The favourite fake records
 * the first three arguments of each call in favoriteActions. Loading completes asynchronously, so
 * tests wait on the state LiveData through awaitMain before asserting.
 */
package com.belmenia.cclevent.ui

import androidx.lifecycle.MutableLiveData
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.manager.exception.NoInternetConnectionException
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.workmanager.favorite.FavoriteWorkManager
import com.belmenia.cclevent.EventTestKit
import com.belmenia.cclevent.EventTestKit.awaitMain
import com.belmenia.cclevent.EventTestKit.fake
import com.belmenia.cclevent.R
import com.belmenia.cclevent.domain.EventDetailDataMapper
import com.belmenia.cclevent.domain.EventDetailInteractorImpl
import com.belmenia.cclevent.ui.viewmodel.EventDetailState
import com.belmenia.cclevent.ui.viewmodel.EventDetailViewModel
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.event.EventUtil
import com.belmenia.cclutil.string.StringUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An event's detail: its texts, its planner button and adding it to the planner. */
@RunWith(RobolectricTestRunner::class)
class EventDetailTest {

    private val context = EventTestKit.context
    private val favoriteActions = mutableListOf<List<Any?>>()
    /**
     * Holds a CoreResult wrapping a LiveData of the event. The star type lets the failure test put
     * an exception result here instead.
     */
    private var storedEvent: CoreResult<*> = CoreResult(
        entity = MutableLiveData<EventWithTargetsCategoriesTagsAttendees?>(
            EventTestKit.event("quiz", "2030-05-02T20:00:00", "2030-05-02T21:00:00")
        )
    )

    private fun viewModel(): EventDetailViewModel {
        // PlannerEnabled is set to true, which the first test expects to give the add-to-planner
        // button text.
        val preferences = EventTestKit.preferences("PlannerEnabled" to "true")
        // The interactor and FavoriteWorkManager get the same fake, so calls made through either
        // one are recorded.
        val favorites = fake<EventFavoriteRepository> { _, args -> favoriteActions.add(args.take(3)); Unit }
        return EventDetailViewModel(
            EventDetailInteractorImpl(
                EventDetailDataMapper(AccessibilityUtil(context), preferences, EventUtil(), StringUtil()),
                fake<EventRepository> { _, _ -> storedEvent },
                favorites,
                fake<VoyageLocationRepository> { _, _ -> CoreResult<Any>() },
                FavoriteWorkManager(favorites)
            )
        ).apply {
            // Observing forever gives both LiveData an active observer for the whole test, without
            // any lifecycle owner.
            state.observeForever { }
            liveEvent.observeForever { }
        }
    }

    @Test
    fun theEventIsShownWithAnAddToPlannerButtonThatAddsIt() {
        val detail = viewModel()

        detail.loadEvent("quiz")
        awaitMain { detail.state.value == EventDetailState.HideLoadingOnSuccess }
        val model = detail.liveEvent.value!!
        assertEquals("Event quiz", model.title)
        assertEquals(R.string.ccl_event_details_add_to_planner, model.favoriteButtonStringRes)

        // For this event, which is not a favourite, onAction is expected to make exactly one
        // favourite call, with the id and two true values.
        detail.onAction()
        assertEquals(listOf<Any?>("quiz", true, true), favoriteActions.single())
    }

    @Test
    fun anEventThatCantBeReadShowsTheError() {
        // The fake reads this field on every call, so the exception is what the next load
        // receives.
        storedEvent = CoreResult<Any>(exception = NoInternetConnectionException())
        val detail = viewModel()

        detail.loadEvent("quiz")
        awaitMain { detail.state.value == EventDetailState.HideLoadingOnError }
    }
}
