/*
 * Checks two pieces of event logic away from the UI. The first is how EventPagerDataMapper turns
 * one event wrapper into a timeline row, covering its attendee count and its location text. The
 * second is how DebarkationReservationInteractor reports the outcome of a cancellation. Every row
 * is built from the same evening event through row, which varies only the favourite state, the
 * attendee count, an optional reservation and the two location strings. The interactor sits on a
 * fake repository whose answer can be swapped between calls.
 */
package com.belmenia.cclevent.domain

import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import com.belmenia.cclcore.local.model.event.AttendeeEntity
import com.belmenia.cclcore.local.model.event.reservation.VenueReservationEntity
import com.belmenia.cclcore.local.model.event.reservation.wrapper.VenueWithReservation
import com.belmenia.cclcore.manager.repository.callback.DebarkationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclevent.EventTestKit
import com.belmenia.cclevent.EventTestKit.fake
import com.belmenia.cclevent.domain.mapper.EventPagerDataMapper
import com.belmenia.cclevent.ui.debarkreservation.reservation.domain.interactor.DebarkationReservationInteractor
import com.belmenia.cclevent.ui.debarkreservation.reservation.model.DebarkationCancelData
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.time.TimeUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the event timeline rows and of the debarkation cancellation. */
@RunWith(RobolectricTestRunner::class)
class EventRulesTest {

    private val context = EventTestKit.context
    /**
     * The ship time manager sits on empty preferences; these checks look only at counts and
     * locations.
     */
    private val mapper = EventPagerDataMapper(
        TimeUtil(), EventTestKit.shipTimeManager(EventTestKit.preferences()), AccessibilityUtil(context)
    )

    /**
     * attendees fills attendanceList with that many blank AttendeeEntity objects. A non-null
     * reservedGuests adds one reservation whose eventId matches the event's id, show, while null
     * leaves the reservation list empty.
     */
    private fun row(favorite: Boolean, attendees: Int, reservedGuests: Int?, locationName: String, locationText: String) =
        mapper.eventWithTargetsCategoriesTagsAttendeesToEventTimelineItem(
            EventTestKit.event("show", "2030-05-02T20:00:00", "2030-05-02T21:00:00", favorite = favorite)
                .copy(attendanceList = List(attendees) { AttendeeEntity() }),
            locationName,
            locationText,
            emptyList(),
            listOfNotNull(reservedGuests?.let { VenueWithReservation(VenueReservationEntity(eventId = "show", guestCount = it)) })
        )

    @Test
    fun rowsCountTheReservationsGuestsElseTheAttendeesAndTheGuestWhenFavorite() {
        // Worked cases: a reservation for 4 guests wins over the 2 attendees, giving 4. Without a
        // reservation, a favourite adds one guest to the 2 attendees, giving 3. When the event is
        // not a favourite, only the 2 attendees count.
        assertEquals(4, row(favorite = true, attendees = 2, reservedGuests = 4, "", "").attendeeCounter)
        assertEquals(3, row(favorite = true, attendees = 2, reservedGuests = null, "", "").attendeeCounter)
        assertEquals(2, row(favorite = false, attendees = 2, reservedGuests = null, "", "").attendeeCounter)
    }

    @Test
    fun rowsNameTheVenueOnceWithItsDeckText() {
        // The name Event show equals the event's title, so it is expected to be dropped and the
        // text kept. Otherwise name and text are joined with a comma and a space, and an empty
        // text leaves the name alone.
        assertEquals("Lido Deck 9", row(false, 0, null, "Event show", "Lido Deck 9").location)
        assertEquals("Theater, Deck 3", row(false, 0, null, "Theater", "Deck 3").location)
        assertEquals("Theater", row(false, 0, null, "Theater", "").location)
    }

    @Test
    fun aRefusedDebarkationCancellationCarriesTheServersReason() = runBlocking {
        // The fake reads answer on every call, so the same interactor can be driven first to
        // success and then to refusal.
        var answer = CancelReservationItem(success = true)
        val interactor = DebarkationReservationInteractor(
            context, fake<DebarkationRepository> { _, _ -> CoreResult(entity = answer) }
        )
        // A reply with success set maps to the Success object, compared by equality.
        assertEquals(DebarkationCancelData.Success, interactor.cancelDebarkationReservation(listOf("B1")))

        // success is left at its default, and the reply carries one message. The interactor is
        // expected to return Error whose data.message is that message's description.
        answer = CancelReservationItem(messages = listOf(CancelReservationItem.Message(description = "Too late")))
        val refused = interactor.cancelDebarkationReservation(listOf("B1")) as DebarkationCancelData.Error
        assertEquals("Too late", refused.data.message)
    }
}
