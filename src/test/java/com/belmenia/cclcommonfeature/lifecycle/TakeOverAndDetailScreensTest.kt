/*
 * Drives three screens under Robolectric with their dependencies swapped through ScreenInjection:
 * the table-ready takeover, the detail page and the event details router. Each test installs an
 * injection entry for one activity class before Robolectric builds that activity, so the entry is
 * in place when the activity is created and injected. The interactors and repositories are
 * anonymous objects that record each call they receive in a local list, and the assertions compare
 * those lists with what the taps and launches should have caused. The main looper is idled after
 * clicks and launches so work the screens post to the main thread runs before the views are
 * checked.
 */
package com.belmenia.cclcommonfeature.lifecycle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.ScreenInjection
import com.belmenia.cclcommonfeature.injectToolbarActivity
import com.belmenia.cclcommonfeature.lifecycle.detailpage.activity.DetailPageActivity
import com.belmenia.cclcommonfeature.lifecycle.detailpage.domain.interactor.DetailPageInteractor
import com.belmenia.cclcommonfeature.lifecycle.detailpage.model.DetailPageData
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.domain.helper.EventDetailsHelperImpl
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.TableTakeOverInteractor
import com.belmenia.cclcommonfeature.lifecycle.takeover.activity.TableReadyTakeOverActivity
import com.belmenia.cclcommonfeature.lifecycle.takeover.model.CancelReservationErrorResponseData
import com.belmenia.cclcommonfeature.lifecycle.takeover.viewmodel.TableTakeoverViewModel
import com.belmenia.cclcommonfeature.viewModelFactory
import com.belmenia.cclcore.local.model.event.EventEntity
import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.DetailPageInteractorSourceType
import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey
import com.belmenia.cclnavigator.navigation.NavigatorFragmentResolver
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class TakeOverAndDetailScreensTest {

    /**
     * The application context, used here only to build launch intents.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the main looper, so results posted back to the UI thread reach the
     * views before a test asserts on them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theTableTakeOverShowsTheNewsAndClosesOnceTheTableIsCancelled() {
        // A var so the test can change what the interactor returns between the two clicks: error
        // data first, then null.
        var answer: CancelReservationErrorResponseData? = CancelReservationErrorResponseData(R.string.error, "Too late", R.string.got_it)
        val cancelled = mutableListOf<String>()
        // Returns whatever answer holds at call time and appends every reservation id it is asked
        // to cancel, so one object serves both clicks.
        val interactor = object : TableTakeOverInteractor {
            override suspend fun cancelReservation(reservationId: String) = answer.also { cancelled += reservationId }
        }
        // The view model factory hands out a TableTakeoverViewModel wrapping this interactor, and
        // the activity built below picks it up.
        ScreenInjection.install(ScreenInjection.entry<TableReadyTakeOverActivity> {
            it.viewModelFactory = viewModelFactory(TableTakeoverViewModel::class.java to { TableTakeoverViewModel(interactor) })
        })
        // "r1" is the reservation id that each cancel click is expected to send, as the cancelled
        // list later shows.
        val data = TableReadyTakeOverActivity.TakeOverData("Your table is ready", "Lido", "Come to the host desk", "r1")

        // setup() takes the activity through create, start and resume, and use closes the
        // controller when the block ends.
        Robolectric.buildActivity(TableReadyTakeOverActivity::class.java, TableReadyTakeOverActivity.getIntent(context, data)).setup().use {
            val activity = it.get()
            assertEquals("Lido", activity.findViewById<TextView>(R.id.ccl_table_takeover_restaurant).text)
            val cancel = activity.findViewById<Button>(R.id.ccl_table_takeover_cancel)
            // First click: the interactor returns error data, so a dialog is shown and the
            // activity stays open.
            cancel.performClick()
            idle()
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            assertFalse(activity.isFinishing)
            // With null returned, the second click is expected to finish the activity.
            answer = null
            cancel.performClick()
            idle()
            // Both clicks reached the interactor, each with the id taken from TakeOverData.
            assertEquals(listOf("r1", "r1"), cancelled)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aDetailPageShowsTheContentOfItsSourceTypeAndClosesWithoutOne() {
        val clicks = mutableListOf<DetailPageInteractorSourceType>()
        val debarkation = object : DetailPageInteractor {
            // The description carries a bold tag and the bottom action's last argument is false;
            // the test expects the text without tags and the button disabled.
            override suspend fun getDetailPageData(sourceType: DetailPageInteractorSourceType) = DetailPageData(
                "Debarkation", description = "<b>Pick</b> your time",
                bottomAction = DetailPageData.BottomAction("Schedule", android.R.color.white, R.drawable.ccl_expandable_card_background, false)
            )
            override suspend fun onBottomActionClicked(sourceType: DetailPageInteractorSourceType) { clicks += sourceType }
        }
        ScreenInjection.install(ScreenInjection.entry<DetailPageActivity> {
            // Interactors are keyed by source type class, and only Debarkation has a provider.
            // This is why the CasinoAwardDetails launch below finds none.
            it.interactors = mapOf(DetailPageInteractorSourceType.Debarkation::class.java to Provider<DetailPageInteractor> { debarkation })
        })

        val intent = DetailPageActivity.getIntent(context, DetailPageInteractorSourceType.Debarkation)
        Robolectric.buildActivity(DetailPageActivity::class.java, intent).setup().use {
            // Lets the loaded page data be bound to the views before they are read.
            idle()
            val activity = it.get()
            // toString() drops styling spans, so the check compares only the text left after the
            // markup, "Pick your time".
            assertEquals("Pick your time", activity.findViewById<TextView>(R.id.ccl_detail_page_description).text.toString())
            val button = activity.findViewById<Button>(R.id.ccl_detail_page_bottom_action)
            assertEquals("Schedule", button.text)
            assertFalse(button.isEnabled)
            // Once data has arrived, the loading view is expected to be GONE.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.ccl_detail_page_loading).visibility)
        }
        val award = DetailPageActivity.getIntent(context, DetailPageInteractorSourceType.CasinoAwardDetails("c1"))
        // No interactor is registered for CasinoAwardDetails, so the activity is expected to be
        // finishing straight after setup.
        Robolectric.buildActivity(DetailPageActivity::class.java, award).setup().use { assertTrue(it.get().isFinishing) }
    }

    @Test
    fun eventDetailsOpenTheDiningDetailsForADiningEventAndTheEventDetailsOtherwise() {
        // An empty local fragment class. Its type shows whether the activity placed the resolved
        // fragment in its container.
        class Landing : Fragment()
        val keys = mutableListOf<NavigatorFragmentKey>()
        // Returns a new Landing for any key and records that key, so the list order shows which
        // destination each event chose.
        val resolver = object : NavigatorFragmentResolver<NavigatorFragmentKey> {
            override fun newInstance(key: NavigatorFragmentKey): Fragment = Landing().also { keys += key }
        }
        // The first map is empty, and the same resolver answers both the EventDetail and the
        // DiningEventDetail keys. Only the recorded key tells the two routes apart.
        val navigatorHelper = NavigatorHelper(emptyMap(), mapOf(
            NavigatorFragmentKey.EventDetail::class.java to Provider { resolver },
            NavigatorFragmentKey.DiningEventDetail::class.java to Provider { resolver }
        ))
        ScreenInjection.install(ScreenInjection.entry<EventDetailsActivity> {
            injectToolbarActivity(it, navigatorHelper)
            it.eventDetailsHelper = EventDetailsHelperImpl()
            // Event "dinner" gets the target "Food" and "show" gets "Activities". The expected
            // keys show that "Food" routes to dining details.
            it.eventRepository = events(mapOf("dinner" to "Food", "show" to "Activities"))
        })

        // The events open one after the other, and keys is asserted in this same order.
        listOf("dinner", "show").forEach { eventId ->
            val intent = EventDetailsActivity.getIntent(context, com.belmenia.cclnavigator.navigation.NavigatorIntentKey.EventDetails(eventId))
            Robolectric.buildActivity(EventDetailsActivity::class.java, intent).setup().use {
                idle()
                val shown = it.get().supportFragmentManager.findFragmentById(com.belmenia.cclstyle.R.id.activity_toolbar_container)
                assertTrue(shown is Landing)
            }
        }
        // "dinner" (target Food) led to DiningEventDetail and "show" to EventDetail, each carrying
        // its own event id.
        assertEquals(listOf(NavigatorFragmentKey.DiningEventDetail("dinner"), NavigatorFragmentKey.EventDetail("show")), keys)
    }

    /**
     * Only getSingleEvent answers. It builds an event with the given id and one target named from
     * targets, and getValue throws NoSuchElementException for an id not in the map. Every other
     * method throws UnsupportedOperationException, so a screen calling one of them fails the test.
     */
    private fun events(targets: Map<String, String>) = object : EventRepository {
        override suspend fun getSingleEvent(eventId: String) = CoreResult(entity = EventWithTargetsCategoriesTagsAttendees(
            EventEntity(id = eventId), targetList = listOf(EventFilterTargetEntity(name = targets.getValue(eventId)))))
        override suspend fun getObservableEventList(selectedDate: String, cacheStrategy: CacheStrategy): CoreResult<LiveData<List<EventWithTargetsCategoriesTagsAttendees>>> = throw UnsupportedOperationException()
        override suspend fun getObservableSingleEvent(eventId: String): CoreResult<LiveData<EventWithTargetsCategoriesTagsAttendees?>> = throw UnsupportedOperationException()
        override suspend fun getEventsByIds(vararg eventIds: String, selectedDay: String, withAttendees: Boolean,
            withTargets: Boolean, forceFetch: CacheStrategy): CoreResult<List<EventWithTargetsCategoriesTagsAttendees>> = throw UnsupportedOperationException()
        override suspend fun getCategoryList(): CoreResult<List<EventFilterCategoryEntity>> = throw UnsupportedOperationException()
        override suspend fun getHubAppEventList(isCompressed: Boolean): Response<List<EventWithTargetsCategoriesTagsAttendees>> = throw UnsupportedOperationException()
        override suspend fun getHubAppAllCategories(): List<EventFilterCategoryEntity> = throw UnsupportedOperationException()
        override suspend fun getHubAppAllTargets(): List<EventFilterTargetEntity> = throw UnsupportedOperationException()
    }
}
