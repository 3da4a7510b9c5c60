/*
 * Tests three interactors against hand-written repositories: cancelling a table from its
 * take-over, event reservation checks and cancellations, and the carousel of events for a day.
 * Each repository answers only the calls its test needs and throws from the rest, so any path that
 * reaches an unexpected call fails the test. Suspend calls run inside runBlocking, and LiveData
 * emissions are read after idling the main looper.
 */
package com.belmenia.cclcommonfeature.business

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.business.carouseldots.interactor.CarouselDotsInteractor
import com.belmenia.cclcommonfeature.business.manager.userinteraction.UserInteractionManager
import com.belmenia.cclcommonfeature.business.manager.userinteraction.model.UserInteractionItem
import com.belmenia.cclcommonfeature.business.manager.userinteraction.model.UserInteractionType
import com.belmenia.cclcommonfeature.business.reservation.interactor.EventReservationInteractor
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.TableTakeOverInteractorImpl
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.TableTakeOverHelper
import com.belmenia.cclcommonfeature.lifecycle.takeover.model.CancelReservationErrorResponseData
import com.belmenia.cclcommonfeature.newPreferences
import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import com.belmenia.cclcore.local.model.event.EventEntity
import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.local.model.user.UserProfileEntity
import com.belmenia.cclcore.local.model.userinteraction.UserInteractionEntity
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.BookDiningReservationRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.ReservationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.util.Constants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ReservationsAndCarouselTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A refusal carrying one server message; that text is what the take-over error data must
     * carry.
     */
    private val refused = CancelReservationItem(false, listOf(CancelReservationItem.Message("1", "Too late to cancel")))

    @Test
    fun aCancelledTableIsRecordedForTheReservationScreensAndARefusalGivesTheServerMessage() = runBlocking {
        // A var, so the repository can answer success first and then the refusal without being
        // rebuilt.
        var answer = CancelReservationItem(success = true)
        val repository = object : BookDiningReservationRepository {
            override suspend fun cancelReservation(reservationId: String) = CoreResult(entity = answer)
        }
        val interactions = UserInteractionManager()
        val seen = mutableListOf<List<UserInteractionItem>>()
        // observeForever keeps every emission for venue reservations; only the last one is
        // checked.
        interactions.getObservableInteractions(arrayOf(UserInteractionType.VENUE_RESERVATIONS)).observeForever { seen += it }
        val interactor = TableTakeOverInteractorImpl(repository, TableTakeOverHelper(), interactions)

        // A successful cancel yields no error data.
        assertNull(interactor.cancelReservation("r1"))
        answer = refused
        // A refusal maps to the error title, the server message's text and the got_it button.
        assertEquals(CancelReservationErrorResponseData(R.string.error, "Too late to cancel", R.string.got_it),
            interactor.cancelReservation("r2"))

        // Idling lets any emission posted to the main looper reach the observer before the check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(UserInteractionItem(UserInteractionType.VENUE_RESERVATIONS, UserInteractionEntity.Interaction.CANCEL)), seen.last())
    }

    @Test
    fun reservationsNeedAnAdultAndAFailedCancellationIsAnError() = runBlocking {
        val preferences = newPreferences(context)
        val repository = object : ReservationRepository {
            override suspend fun getObservableReservationsList(selectedDate: String, cacheStrategy: CacheStrategy) = throw UnsupportedOperationException()
            override suspend fun cancelVenueReservation(reservationId: String) = CoreResult(entity = CancelReservationItem(true))
            override suspend fun cancelEventBooking(bookingId: String) = CoreResult<CancelReservationItem>(exception = Exception("offline"))
        }
        val interactor = EventReservationInteractor(context, repository, preferences)

        // Only the age field of the profile changes: at "16" a not-met dialog item is built, and
        // at "18" none is.
        preferences.userProfile = profile(age = "16")
        assertNotNull(interactor.createAgeRequirementNotMetDialogItem())
        preferences.userProfile = profile(age = "18")
        assertNull(interactor.createAgeRequirementNotMetDialogItem())

        // A successful venue cancel returns null. A failed event booking returns an item whose
        // message is null, so the repository's exception text is not passed on.
        assertNull(interactor.cancelVenueReservationByReservationId("v1"))
        assertEquals(null, interactor.cancelBookingEvent("b1")!!.message)
    }

    @Test
    fun theCarouselShowsTheTargetsEventsTheGuestIsOldEnoughForInTimeOrder() = runBlocking {
        // Builds an event with one target, Activities unless another is given, and an empty ages
        // string unless one is given.
        fun event(id: String, start: String, ages: String = "", target: String = "Activities") =
            EventWithTargetsCategoriesTagsAttendees(EventEntity(id = id, title = id, startTime = start, ages = ages),
                targetList = listOf(EventFilterTargetEntity(name = target)))
        val events = listOf(
            event("late", "2026-05-01T20:00:00"), event("adults", "2026-05-01T09:00:00", ages = "18+"),
            event("early", "2026-05-01T08:00:00"), event("teens", "2026-05-01T10:00:00", ages = "12-17"),
            event("dinner", "2026-05-01T07:00:00", target = "Food"), event("noon", "2026-05-01T12:00:00")
        )
        val interactor = CarouselDotsInteractor(eventRepository(events))

        // Worked through: "dinner" has the Food target and drops out. With 14 as the argument the
        // 18+ event is left out, while the 12-17 one stays. The rest, sorted by start, are early
        // 08:00, teens 10:00, noon 12:00 and late 20:00, and the limit of 3 keeps the first three.
        val items = interactor.getCarouselList("2026-05-01", Constants.ActivityTarget.ACTIVITIES, 14, maxDispalyLimit = 3)

        assertEquals(listOf("early", "teens", "noon"), items.map { it.item.id })
    }

    /**
     * A positional profile with fixed values apart from age, which is the sixth argument.
     */
    private fun profile(age: String) = UserProfileEntity(
        "V1", "2026-01-01", "2026-01-08", "F1", "2010-01-01", age, "chat1", "pw", null, "Ann", "Lee", false, true, "A",
        "0", "0", true, "8001", "B", "Gold", "N", "G", "N", "7", "L1", "01", "FA1", null, "100", "Y", "BK1", "1", "G1",
        "Room", "12", "18:00", "3", null
    )

    /**
     * Only the observable event list is answered, wrapping the given events in a MutableLiveData;
     * the carousel must not need any of the other calls.
     */
    private fun eventRepository(events: List<EventWithTargetsCategoriesTagsAttendees>) = object : EventRepository {
        override suspend fun getObservableEventList(selectedDate: String, cacheStrategy: CacheStrategy) =
            CoreResult<LiveData<List<EventWithTargetsCategoriesTagsAttendees>>>(entity = MutableLiveData(events))
        override suspend fun getObservableSingleEvent(eventId: String) = throw UnsupportedOperationException()
        override suspend fun getSingleEvent(eventId: String) = throw UnsupportedOperationException()
        override suspend fun getEventsByIds(vararg eventIds: String, selectedDay: String, withAttendees: Boolean,
            withTargets: Boolean, forceFetch: CacheStrategy) = throw UnsupportedOperationException()
        override suspend fun getCategoryList(): CoreResult<List<EventFilterCategoryEntity>> = throw UnsupportedOperationException()
        override suspend fun getHubAppEventList(isCompressed: Boolean): Response<List<EventWithTargetsCategoriesTagsAttendees>> = throw UnsupportedOperationException()
        override suspend fun getHubAppAllCategories(): List<EventFilterCategoryEntity> = throw UnsupportedOperationException()
        override suspend fun getHubAppAllTargets(): List<EventFilterTargetEntity> = throw UnsupportedOperationException()
    }
}
