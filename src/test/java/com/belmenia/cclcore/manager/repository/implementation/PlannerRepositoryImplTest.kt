/*
 * Checks that the planner repository maps the backend's planner sections and decides when
 * debarkation actions may be used. It also checks that a sync publishes the planner day only after
 * the day is stored. Each test builds one repository on a fresh fixture. putPlanner stages a day
 * whose debarkation reservation starts a set number of minutes after the current ship time.
 * planner reads the day through a forced API call, passing a span in minutes that controls when
 * booking opens.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.dao.PlannerDao
import com.belmenia.cclcore.local.model.planner.wrapper.PlannerWrapper
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.CoreRepositoryFixture
import com.belmenia.cclcore.manager.repository.mapper.PlannerMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlannerRepositoryImplTest {

    private lateinit var fixture: CoreRepositoryFixture
    private lateinit var repository: PlannerRepositoryImpl

    @Before
    fun setUp() {
        fixture = CoreRepositoryFixture()
        with(fixture) {
            repository = PlannerRepositoryImpl(
                retrofitManager, PlannerDao(context), PlannerMapper(networkUtil, shipTimeManager, shipTimeUtil), preferences,
                shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
            )
        }
    }

    @After
    fun tearDown() = fixture.close()

    /**
     * The reservation start is ship time plus the given minutes, formatted the way the API sends
     * dates. For example, 30 adds 1,800,000 ms. The day only matches the path with the same date
     * query.
     */
    private fun putPlanner(day: String, reservationStartInMinutes: Int) {
        val reservationStart = fixture.shipTimeUtil.formatLongToApiCallDateString(
            fixture.shipTimeManager.getShipTime() + reservationStartInMinutes * 60_000L
        )
        fixture.server.put("api/Planner?date=$day", """{
            "FavoriteEventDetails":{"LabelText":"Favourites","ReminderMinuteOffset":15,"TriggerReminder":true,
              "FavoriteEventsAttendances":[{"EventId":"E1","Title":"Magic","Attendees":[{"ChatId":"c1","FirstName":"Kim","IsChatProvisioned":true}]}]},
            "SpecialtyDiningDetails":{"SpecialtyDinings":[{"Id":"S1","ReservationCount":4,"WaitingPosition":2,"Status":"Waiting"}]},
            "DebarkationDetails":{"Debarkations":[{"ExternalEventId":"D1","ReservationStartTime":"$reservationStart",
              "Actions":[{"Id":1,"IsEnabled":true},{"Id":2,"IsEnabled":false}]}]}}""")
    }

    /**
     * Always forces the API and returns the observable's current value. span is passed through to
     * the repository, which decides from it whether debarkation actions are enabled.
     */
    private fun planner(day: String, span: Int): PlannerWrapper = runBlocking {
        fixture.valueOf(repository.getObservablePlannerByDate(day, span, CacheStrategy.FORCE_API).entityOrThrowException)!!
    }

    @Test
    fun sectionsAreMappedAndDebarkationBookingOpensTheSpanBeforeTheReservationStart() {
        putPlanner("2024-05-02", reservationStartInMinutes = 30)

        val opened = planner("2024-05-02", span = 60)
        val favorite = opened.favoriteEventDetails!!
        // Numbers in the answer come back as strings: 15 here, and 4 and 2 for the dining counts.
        assertEquals("15", favorite.details.reminderMinuteOffset)
        assertTrue(favorite.details.isTriggerReminderEnabled)
        assertTrue(favorite.eventList.single().attendeeList.single().isChatProvisioned)
        val dining = opened.specialtyDiningDetails!!.specialtyDiningList.single().specialtyDining
        assertEquals(listOf("4", "2", "Waiting"), listOf(dining.reservationCount, dining.waitingPosition, dining.status))
        assertEquals(listOf(true, false), opened.debarkationDetails!!.debarkationList.single().debarkation.actions.map { it.isEnabled })

        // The reservation starts 30 minutes ahead. With a span of 60 the booking window has
        // opened, so the actions keep their served flags. With a span of 10 it has not opened, so
        // every action is disabled.
        val notYet = planner("2024-05-02", span = 10)
        assertFalse(notYet.debarkationDetails!!.debarkationList.single().debarkation.actions.any { it.isEnabled })
    }

    @Test
    fun syncPublishesThePlannerDayOnlyOnceItIsStored() = runBlocking {
        val plannerDay = fixture.preferences.getPlannerLiveData()
        // A failed sync must leave the planner day in preferences at its empty value.
        fixture.server.fail("api/Planner", 500)
        repository.syncPlanner("2024-05-03", 0)
        assertEquals("", fixture.valueOf(plannerDay))

        fixture.server.recover("api/Planner")
        putPlanner("2024-05-03", reservationStartInMinutes = 0)
        repository.syncPlanner("2024-05-03", 0)
        // After a successful sync the preference names the day, and getHubAppPlanner reads back
        // the stored favourites.
        assertEquals("2024-05-03", fixture.valueOf(plannerDay))
        assertEquals("E1", repository.getHubAppPlanner("2024-05-03")!!.favoriteEventDetails!!.eventList.single().event.id)
        // Two planner requests in all: the failed sync and the successful one.
        assertEquals(2, fixture.server.received("api/Planner").size)
    }
}
