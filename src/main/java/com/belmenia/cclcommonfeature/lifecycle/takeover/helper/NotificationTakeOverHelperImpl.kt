/*
 * Starts a full-screen screen for a notification that arrives while the app is in front.
 * displayTakeOver checks the foreground, then the table test, whose data toTakeOverData builds
 * with an optional restaurant lookup, then the order-delivered test, which opens the order status
 * screen through the navigator. Anything else returns false and starts nothing.
 */
package com.belmenia.cclcommonfeature.lifecycle.takeover.helper

import android.content.Context
import android.content.Intent
import com.belmenia.cclcommonfeature.background.util.NotificationType
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.lifecycle.takeover.activity.TableReadyTakeOverActivity
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.manager.repository.callback.DiningRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey

/**
 * The take-overs of the app while it is in front: the table of the guest is ready (or was
 * cancelled), shown with the restaurant's name, and the food order was delivered, shown on the
 * order status screen.
 */
class NotificationTakeOverHelperImpl(
    cclCoreNotificationManager: CclCoreNotificationManager,
    private val context: Context,
    private val cclNotificationUtil: NotificationUtil,
    cclShipTime: ShipTimeManager,
    cclShipTimeUtil: ShipTimeUtil,
    diningRepository: DiningRepository,
    private val eventRepository: EventRepository,
    voyageLocationRepository: VoyageLocationRepository,
    private val navigatorHelper: NavigatorHelper,
    productFeatureRepository: ProductFeatureRepository,
    cclPreferencesManager: CclPreferencesManager
) : NotificationTakeOverHelper {

    override suspend fun displayTakeOver(notification: NotificationEntity): Boolean {
        if (!cclNotificationUtil.isAppOnForeground(context)) return false
        // Tests run in this order, so a notification passing both gets the table take-over.
        val intent = when {
            // Recognised by type and method together; building the data may suspend on the event
            // lookup before the screen starts.
            cclNotificationUtil.isTakeoverDiningYTD(notification.type, notification.method) ->
                TableReadyTakeOverActivity.getIntent(context, toTakeOverData(notification))
            // Only the type is tested; the notification's uniqueIdentifierId becomes the order id
            // the status screen opens.
            cclNotificationUtil.isPizzaOrderDelivered(notification.type) ->
                navigatorHelper.createIntent(
                    context,
                    NavigatorIntentKey.PizzaOrderStatus(idOrderFromInbox = notification.uniqueIdentifierId)
                )
            else -> return false
        }
        // context is the constructor's Context, not necessarily an activity, and starting an
        // activity from a non-activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    /**
     * Only a ready table can still be cancelled from the take-over, with the reservation the
     * notification is about.
     */
    private suspend fun toTakeOverData(notification: NotificationEntity): TableReadyTakeOverActivity.TakeOverData {
        // A missing deep link id, event entity or name leaves null, which becomes an empty name
        // and hides the restaurant line.
        val restaurantName = notification.deepLinkId?.let { eventId ->
            eventRepository.getSingleEvent(eventId).entity?.event?.name
        }
        // Compared as type strings; a cancelled-table notification passes the take-over test above
        // but not this one, so it gets no cancel button.
        val cancellable = notification.type == NotificationType.API_YTD_TABLE_READY.type
        return TableReadyTakeOverActivity.TakeOverData(
            title = notification.header.orEmpty(),
            restaurantName = restaurantName.orEmpty(),
            message = notification.content.orEmpty(),
            reservationId = if (cancellable) notification.uniqueIdentifierId else null
        )
    }
}
