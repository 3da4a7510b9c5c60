/*
 * Checks how the event, favourite and reservation repositories, all built on one EventDao, split
 * work between the backend and the local store. setUp stages two voyage days with a far-future
 * cache expiry, so the first fetch fills the store and later reads can be answered from it. The
 * first day lists event E1 twice with different targets. That duplicate tests how the store merges
 * rows for one event. Each test then compares the returned wrappers with the requests the mock
 * server recorded.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.dao.EventDao
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.CoreRepositoryFixture
import com.belmenia.cclcore.manager.repository.implementation.helper.EventRepositoryHelper
import com.belmenia.cclcore.manager.repository.mapper.EventMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventRepositoriesTest {

    private lateinit var fixture: CoreRepositoryFixture
    /**
     * The three repositories share one dao, so an event stored through one of them is visible to
     * the others.
     */
    private lateinit var events: EventRepositoryImpl
    private lateinit var favorites: EventFavoriteRepositoryImpl
    private lateinit var reservations: ReservationRepositoryImpl

    /**
     * E1 appears twice on the first day, once per target, and must end up as one event with two
     * targets. Day two's filters repeat Shows, which tests how duplicate categories are handled.
     */
    private val days = """[
        {"VoyageDayDate":"2024-05-02T00:00:00","Filters":{"Categories":[{"Name":"Shows"},{"Name":"Music"}],"Targets":[{"Name":"Youth","TargetType":"Club"}]},
         "Events":[{"EventId":"E1","Title":"Magic","DateTime":"2024-05-02T10:00:00","Target":"Activities","Categories":["Shows"]},
                   {"EventId":"E1","Title":"Magic","DateTime":"2024-05-02T10:00:00","Target":"Youth","TargetType":"Club"},
                   {"EventId":"E2","Title":"Jazz","DateTime":"2024-05-02T21:00:00","Target":"Activities"}]},
        {"VoyageDayDate":"2024-05-03T00:00:00","Filters":{"Categories":[{"Name":"Shows"}]},
         "Events":[{"EventId":"E3","Title":"Trivia","DateTime":"2024-05-03T12:00:00","Target":"Activities"}]}]"""

    @Before
    fun setUp() {
        fixture = CoreRepositoryFixture()
        val dao = EventDao(fixture.context)
        val mapper = EventMapper(fixture.networkUtil)
        with(fixture) {
            events = EventRepositoryImpl(
                EventRepositoryHelper(dao, retrofitManager, mapper, networkUtil), dao, preferences,
                shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
            )
            favorites = EventFavoriteRepositoryImpl(retrofitManager, dao, preferences, networkUtil)
            reservations = ReservationRepositoryImpl(
                retrofitManager, dao, mapper, preferences, shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
            )
            // The far-future expiry keeps the stored events fresh for the whole test.
            server.header("Carnival-Cache-Expires", "2999-01-01T00:00:00")
            server.put("api/v2/events", days)
        }
    }

    @After
    fun tearDown() = fixture.close()

    @Test
    fun aDaysEventsJoinTheirTargetsAndAttendeesAndLaterReadsUseTheStore() = runBlocking {
        // Attendance is staged per date. The day's events pick up these attendees by EventId.
        fixture.server.put("api/events/attendance?date=2024-05-02", """[{"EventId":"E1","Attendees":[{"ChatId":"c1","FirstName":"Kim"}]}]""")

        val day = fixture.valueOf(events.getObservableEventList("2024-05-02").entityOrThrowException)!!
        val magic = day.single { it.event.id == "E1" }
        // The two E1 entries become one event whose targets keep the order they were served in.
        // Day one therefore has two events, E1 and E2.
        assertEquals(listOf("Activities", "Youth"), magic.targetList.map { it.name })
        assertEquals(listOf("Shows"), magic.categoryList.map { it.name })
        assertEquals("Kim", magic.attendanceList.single().firstName)
        assertEquals(2, day.size)

        // Results follow the order of the ids asked for. E3 is dropped because it belongs to a day
        // other than selectedDay. With both with-flags false, targets and attendees are left
        // empty.
        val byIds = events.getEventsByIds("E2", "E1", "E3", selectedDay = "2024-05-02", withAttendees = false,
            withTargets = false, forceFetch = CacheStrategy.FORCE_DB).entity!!
        assertEquals(listOf("E2", "E1"), byIds.map { it.event.id })
        assertTrue(byIds[1].targetList.isEmpty() && byIds[1].attendanceList.isEmpty())
        // Categories come from the days' filters in first-seen order. Day two's Shows is not added
        // a second time.
        assertEquals(listOf("Shows", "Music"), events.getCategoryList().entity!!.map { it.name })
        assertEquals("2999-01-01T00:00:00", events.getHubAppEventList(false).headers()["Carnival-Cache-Expires"])
        // The test expects a single events request across all the reads above.
        assertEquals(1, fixture.server.received("api/v2/events").size)
    }

    @Test
    fun aFavouriteTakesEffectOnTheDeviceEvenWhenTheBackendFailsAndTheBackendListReplacesIt() = runBlocking {
        fixture.server.fail("api/favorites/E2", 500)
        // E2 is read once so that it is stored before it is favourited.
        events.getSingleEvent("E2")

        // The favourite call fails with 500. Even so, the event is marked favourite in the store
        // and the preferences' favourite list holds E2.
        favorites.performSingleFavoriteAction("E2", isFavorite = true, isVisibleInPlannerFeatureEnabled = true)
        assertTrue(fixture.server.received("api/favorites/E2").single().body().contains("\"IsVisibleInPlanner\":true"))
        assertTrue(events.getSingleEvent("E2").entity!!.event.isFavorite)
        assertEquals(listOf("E2"), fixture.valueOf(fixture.preferences.getFavoriteEventsLiveData()))

        // Fetching the backend list replaces the local favourites. E1 becomes a favourite, and E2,
        // which was only marked locally, is cleared.
        fixture.server.put("api/favorites", """[{"EventId":"E1"}]""")
        assertEquals(listOf("E1"), favorites.getHubAppFavoriteEventIdList())
        assertFalse(events.getSingleEvent("E2").entity!!.event.isFavorite)
        assertTrue(events.getSingleEvent("E1").entity!!.event.isFavorite)
    }

    @Test
    fun aDayWithoutReservationsIsAnAnswerButAFailedFirstFetchGivesOnlyTheError() = runBlocking {
        // The first fetch fails with nothing stored, so the result holds the exception and no
        // observable.
        fixture.server.fail("api/reservations", 503)
        val failed = reservations.getObservableReservationsList("2024-05-02")
        assertNull(failed.entity)
        assertNotNull(failed.exception)

        fixture.server.recover("api/reservations").put("api/reservations", "[]")
        // An empty list counts as a real answer and is stored. The third call is served locally,
        // so only two requests are recorded: the failure and the empty list.
        assertEquals(emptyList<Any>(), fixture.valueOf(reservations.getObservableReservationsList("2024-05-02").entity!!))
        reservations.getObservableReservationsList("2024-05-02")
        assertEquals(2, fixture.server.received("api/reservations").size)
    }
}
