/*
 * Checks NotificationInAppInteractorImpl built over a FakeCoreNotificationManager, the
 * NotificationUtil from newNotificationUtil, and a NotificationMapper. Filtering is tested as a
 * plain call on a list. Click and remove handling are tested through what the core manager
 * recorded: actions holds (id, status, local state) triples and channelUpdates holds (ids, local
 * state) pairs.
 */
package com.belmenia.cclcommonfeature.lifecycle.inapp

import com.belmenia.cclcommonfeature.FakeCoreNotificationManager
import com.belmenia.cclcommonfeature.background.util.NotificationType
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.inMinutes
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractorImpl
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.mapper.NotificationMapper
import com.belmenia.cclcommonfeature.newNotificationUtil
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity.DisplayType
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity.LocalStateType
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity.StatusType
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InAppNotificationsTest {

    /**
     * Shared by the interactor and its NotificationUtil; tests read the calls it recorded.
     */
    private val core = FakeCoreNotificationManager()
    private val interactor = NotificationInAppInteractorImpl(
        core, newNotificationUtil(RuntimeEnvironment.getApplication(), core), NotificationMapper()
    )

    /**
     * Builds a NotificationWithChannel whose entity has the id, the type's string and content
     * "text <id>". change lets a test copy the entity with other fields, and channel defaults to
     * null.
     */
    private fun item(id: String, type: NotificationType = NotificationType.API_FOOD_BEING_PREPARED, channel: NotificationChannelEntity? = null,
                     change: (NotificationEntity) -> NotificationEntity = { it }) =
        NotificationWithChannel(change(NotificationEntity(id = id, type = type.type, content = "text $id")), channel)

    @Test
    fun onlyTheFirstThreeAreConsideredAndDeliveredSilentOrFutureOnesAreLeftOut() {
        // Of the first three items, "delivered" is a pizza-delivered type, "ready" has a channel,
        // and "silent" uses METHOD_SILENT. "fourth" and "future" (displayed 30 minutes ahead) lie
        // past the third position.
        val items = interactor.filterNotificationsToShow(listOf(
            item("delivered", NotificationType.API_PIZZA_DELIVERED),
            item("ready", channel = NotificationChannelEntity("ready", displayType = DisplayType.PUSH, localState = LocalStateType.DISPLAY)),
            item("silent") { it.copy(method = NotificationEntity.Method(NotificationUtil.METHOD_SILENT)) },
            item("fourth"),
            item("future") { it.copy(displayDate = inMinutes(30)) }
        ))

        // Only "ready" is kept. Its content becomes the description, and its channel supplies
        // displayType and localStatusType.
        assertEquals(listOf("ready"), items.map { it.id })
        assertEquals("text ready", items.single().description)
        assertEquals(DisplayType.PUSH, items.single().displayType)
        assertEquals(LocalStateType.DISPLAY, items.single().localStatusType)
    }

    @Test
    fun aClickAcknowledgesAnUnclickedPushOnceAndOpensTheScreenOfItsFeature() = runBlocking {
        // A dining-feature push still in DISPLAY state with event "event1" is expected to be
        // acknowledged and to open EventDetails("event1").
        val dining = interactor.updateNotificationOnClick("1", "event1", NotificationUtil.FEATURE_ID_DINING, "x",
            LocalStateType.DISPLAY, DisplayType.PUSH)
        // A food-delivered push already in CLICK state still opens PizzaOrderStatus.
        val food = interactor.updateNotificationOnClick("2", "", "", NotificationType.API_FOOD_DELIVERED.type,
            LocalStateType.CLICK, DisplayType.PUSH)
        // An in-app item with type "x" and no feature leads nowhere, so the result is null.
        val other = interactor.updateNotificationOnClick("3", "", "", "x", LocalStateType.READY_FOR_DISPLAY, DisplayType.IN_APP)

        assertEquals(NavigatorIntentKey.EventDetails("event1"), dining)
        assertEquals(NavigatorIntentKey.PizzaOrderStatus(), food)
        assertNull(other)
        // Exactly one action is recorded: "1" is acknowledged and moved to CLICK. "2" was already
        // clicked and "3" is in-app, so neither reports anything.
        assertEquals(listOf(Triple("1", StatusType.ACKNOWLEDGED, LocalStateType.CLICK)), core.actions)
    }

    @Test
    fun removingAnInAppNotificationIsLocalWhileAPushIsDismissedToTheBackend() = runBlocking {
        // In-app removal only sets REMOVE through channelUpdates. The push removal is recorded as
        // a DISMISSED action with local state DISMISS.
        interactor.updateNotificationOnRemove(DisplayType.IN_APP, "1")
        interactor.updateNotificationOnRemove(DisplayType.PUSH, "2")

        assertEquals(listOf(listOf("1") to LocalStateType.REMOVE), core.channelUpdates)
        assertEquals(listOf(Triple("2", StatusType.DISMISSED, LocalStateType.DISMISS)), core.actions)
    }
}
