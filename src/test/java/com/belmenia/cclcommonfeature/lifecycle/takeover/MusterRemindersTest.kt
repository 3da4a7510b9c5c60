/*
 * Checks how MusterHelperImpl schedules muster reminders through a FakeCoreNotificationManager
 * that records the ids of scheduled muster notifications. helper() wires the helper with a chosen
 * guest-completed flag, fixed reminder configuration and a departure two hours ahead. The expected
 * ids are rebuilt from the same departure value.
 */
package com.belmenia.cclcommonfeature.lifecycle.takeover

import android.content.Context
import com.belmenia.cclcommonfeature.FakeCoreNotificationManager
import com.belmenia.cclcommonfeature.FakeProductFeatureRepository
import com.belmenia.cclcommonfeature.FakeVoyageInformationRepository
import com.belmenia.cclcommonfeature.background.util.NotificationType
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelperImpl
import com.belmenia.cclcommonfeature.newNotificationUtil
import com.belmenia.cclcommonfeature.newPreferences
import com.belmenia.cclcommonfeature.newShipTimeManager
import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.wrapper.CompleteProductFeature
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.util.Constants
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclutil.time.TimeUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MusterRemindersTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One minute in milliseconds.
     */
    private val minute = 60_000L
    /**
     * Two hours from now, truncated to whole seconds. The expected ids are built from this value,
     * so it has to match what the helper gets back from the formatted departureTime.
     */
    private val departure = (System.currentTimeMillis() / 1000 + 120 * 60) * 1000

    /**
     * Stores the completion flag in preferences and supplies the configuration: deadline offset 0,
     * login threshold 5, windows starting at 30, 60 and 90 minutes with frequencies 10, 15 and 30.
     */
    private fun helper(core: FakeCoreNotificationManager, guestCompleted: Boolean): MusterHelperImpl {
        val preferences = newPreferences(context).apply { setTheGuestCompletedMusterStation(guestCompleted) }
        val config = mapOf(
            "musterDeadlineOffset" to "0", "Reminder_AtLogin_StartThreshold" to "5",
            "Reminder_Window1_StartThreshold" to "30", "Reminder_Window1_Frequency" to "10",
            "Reminder_Window2_StartThreshold" to "60", "Reminder_Window2_Frequency" to "15",
            "Reminder_Window3_StartThreshold" to "90", "Reminder_Window3_Frequency" to "30"
        ).map { (key, value) -> ConfigurationParameterEntity("", key, value) }
        val shipTimeUtil = ShipTimeUtil(context)
        return MusterHelperImpl(
            context, core, newNotificationUtil(context, core), newShipTimeManager(context, preferences), shipTimeUtil,
            FakeProductFeatureRepository(CompleteProductFeature("", configurationsParameters = config)),
            preferences,
            FakeVoyageInformationRepository(VoyageInformationEntity(departureTime = shipTimeUtil.formatLongToApiCallDateString(departure))),
            TimeUtil(), NavigatorHelper(emptyMap(), emptyMap())
        )
    }

    @Test
    fun remindersAreScheduledInTheThreeWindowsBeforeTheDeadlineAfterTheLoginOne() = runBlocking {
        val core = FakeCoreNotificationManager()

        helper(core, guestCompleted = false).createMusterNotification()

        val id = Constants.MusterNotificationId.MUSTER_REMINDER_NOTIFICATION_ID.type
        assertEquals(id, core.musterIds.first())
        // Expected offsets before departure: 0, 10, 20, 30 (every 10 within 30 minutes), 45, 60
        // (every 15 up to 60) and 90 (every 30 up to 90). Each is joined to the reminder id with
        // +, and sets ignore order and repeats.
        val reminders = listOf(0, 10, 20, 30, 45, 60, 90).map { id + (departure - it * minute) }
        assertEquals(reminders.toSet(), core.musterIds.drop(1).toSet())
    }

    @Test
    fun noReminderForAGuestWhoCompletedTheBriefingAndAChangedDepartureReplacesTheReminders() = runBlocking {
        val core = FakeCoreNotificationManager()
        // A guest who completed the briefing gets nothing scheduled.
        helper(core, guestCompleted = true).createMusterNotification()
        assertTrue(core.musterIds.isEmpty())

        val old = com.belmenia.cclcore.local.model.notification.NotificationEntity(
            id = "old", type = NotificationType.MUSTER_REMINDER_NOTIFICATION.type
        )
        // A muster reminder stored earlier, which the rescheduling call must remove.
        core.notifications += old
        // Called with true and a departure 60 minutes later. The old entry is expected to go, the
        // bare login id is not expected to be scheduled, and a reminder is expected at the new
        // departure time.
        helper(core, guestCompleted = false).createMusterNotification(true, departure + 60 * minute)
        assertTrue(core.notifications.none { it.id == "old" })
        assertTrue(core.musterIds.none { it == Constants.MusterNotificationId.MUSTER_REMINDER_NOTIFICATION_ID.type })
        assertTrue(core.musterIds.contains(Constants.MusterNotificationId.MUSTER_REMINDER_NOTIFICATION_ID.type + (departure + 60 * minute)))
    }
}
