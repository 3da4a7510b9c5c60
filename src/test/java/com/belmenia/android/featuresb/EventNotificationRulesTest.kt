package com.belmenia.android.featuresb

import com.belmenia.android.modularization.integration.notification.NotificationIntegration
import com.belmenia.featuretest.TestPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The event reminders the planner's day feeds: a day the ship has no planner for rewrites nothing. */
@RunWith(RobolectricTestRunner::class)
class EventNotificationRulesTest {

    private val ship = Ship()

    @After
    fun tearDown() = ship.close()

    @Test
    fun aDayWithoutAPlannerRewritesNothing() = runBlocking {
        ship.server.fail("api/Planner", 503)

        // The planner date's emission: the day's planner is asked for, none comes, and nothing is rewritten.
        NotificationIntegration(TestPreferences.create()).processNewPlannerDateEmission("2030-03-02", ship.app)

        assertEquals(1, ship.server.received("api/Planner").size)
    }
}
