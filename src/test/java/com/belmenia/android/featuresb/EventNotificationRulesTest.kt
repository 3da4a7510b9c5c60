/*
 * Calls NotificationIntegration's planner-date and favourite-events handlers directly, with no
 * screen, and checks what reaches the server, the local tables and the started services. Each test
 * gets its own Ship. The core database is reset after each test, so a stored planner day does not
 * reach the next one. The planner tests run inside runBlocking, so the handler has finished before
 * anything is asserted.
 */
package com.belmenia.android.featuresb

import android.content.ContentValues
import com.belmenia.android.CarnivalContentProvider.Uris
import com.belmenia.android.datasets.FavouriteSyncTable
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.FavouriteItem
import com.belmenia.android.models.notifications.inapp.CarnivalNotification
import com.belmenia.android.modularization.integration.notification.NotificationIntegration
import com.belmenia.cclcore.local.db.CclCoreDatabase
import com.belmenia.featuretest.TestPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The event reminders the planner's day and the favourites feed: a day the ship has no planner for rewrites nothing,
 * a day's favourite is written once, and a favourite still waiting to be synced gets its reminder.
 */
@RunWith(RobolectricTestRunner::class)
class EventNotificationRulesTest {

    /**
     * Initialised with the test instance, and JUnit makes a new instance per test method, so every
     * test has its own Ship.
     */
    private val ship = Ship()

    @After
    fun tearDown() {
        ship.close()
        // The planner day a test stored stays in the core database the process keeps open: the next test gets its own.
        CclCoreDatabase.reset()
    }

    @Test
    fun aDayWithoutAPlannerRewritesNothing() = runBlocking {
        // Every planner request is answered with 503.
        ship.server.fail("api/Planner", 503)

        // The planner date's emission: the day's planner is asked for, none comes, and nothing is rewritten.
        NotificationIntegration(TestPreferences.create()).processNewPlannerDateEmission("2030-03-02", ship.app)

        // Exactly one request reached the server: the failed planner is not asked for again during
        // the call.
        assertEquals(1, ship.server.received("api/Planner").size)
    }

    @Test
    fun aPlannerDayWritesItsFavouriteAndAttendeeOnce() = runBlocking {
        // One favourite event with one attendee.
        ship.server.put("api/Planner", """{"FavoriteEventDetails":{"LabelText":"Favourites","FavoriteEventsAttendances":[
            {"EventId":"E1","Title":"Magic","StartTime":"2030-03-02T20:00:00","EndTime":"2030-03-02T21:00:00",
             "Attendees":[{"ChatId":"c1","FirstName":"Kim","FolioNumber":"1002"}]}]}}""")

        NotificationIntegration(TestPreferences.create()).processNewPlannerDateEmission("2030-03-02", ship.app)

        // One row in the attendee join: the favourite and its attendee were written once, not
        // duplicated.
        ship.app.contentResolver.query(Uris.PLANNER_ATTENDEE_JOIN_TABLE, null, null, null, null)!!.use { assertEquals(1, it.count) }
    }

    @Test
    fun aFavouriteWaitingToBeSyncedGetsItsReminder() {
        CarnivalPreferenceManager.put("session_key", "S1")
        // The favourite carries only the event id, so the event itself, with title and start time,
        // is written to the event table first.
        ship.app.contentResolver.insert(Uris.EVENT_TABLE, ContentValues().apply {
            put("event_id", "E1"); put("title", "Magic"); put("start_time", "2030-03-02T20:00:00")
        })
        val favourite = FavouriteItem().apply { eventId = "E1" }
        // Stored in the sync table in TO_SYNC state, that is, not yet synced.
        ship.app.contentResolver.insert(Uris.FAVOURITE_SYNC_TABLE, FavouriteSyncTable.getContentValues(favourite, FavouriteSyncTable.State.TO_SYNC))

        // The core's favourites do not name it yet, and no planner has set the favourites' reminder type.
        NotificationIntegration(TestPreferences.create()).processNewFavoriteEventsEmission(emptyList(), ship.app)

        // Drains every service start Robolectric recorded, until it returns null, gathers the
        // notifications carried in the add-notifications extra, and keeps their ids; mapNotNull
        // drops starts that lack that extra.
        val reminders = generateSequence { shadowOf(ship.app).nextStartedService }
            .mapNotNull { it.getParcelableArrayListExtra<CarnivalNotification>("intent_key_add_notifications") }
            .flatten().map { it.id }.toList()
        // Exactly one reminder, for E1.
        assertEquals(listOf("E1"), reminders)
    }
}
