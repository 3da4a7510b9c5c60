package com.belmenia.cclcommonfeature.background.notification.manager.creator

import android.app.PendingIntent

import com.belmenia.cclcore.local.model.notification.NotificationEntity

/**
 * Builds the tap target for each kind of notification; each method returns an intent that opens
 * the screen for that kind. Implementations key each intent by the notification so separate
 * notifications do not overwrite one another.
 */
interface PendingIntentCreator {
    fun getPendingIntentHome(notification: NotificationEntity): PendingIntent

    fun getPendingIntentVenueReservationEventDetail(
        notification: NotificationEntity,
        eventId: String
    ): PendingIntent

    fun getPendingIntentDiningEventDetail(
        notification: NotificationEntity,
        eventId: String
    ): PendingIntent

    /**
     * The event id picks the celebration to show; the notification entity itself still supplies
     * tracking details.
     */
    fun getPendingIntentCelebration(notification: NotificationEntity, eventId: String): PendingIntent

    fun getPendingIntentInvitation(notification: NotificationEntity, eventId: String): PendingIntent

    fun getPendingIntentPizzaOrderStatus(notification: NotificationEntity): PendingIntent

    fun getPendingIntentMuster(notification: NotificationEntity): PendingIntent

    fun getPendingIntentVirtualQueueLandingPage(notification: NotificationEntity): PendingIntent

    fun getPendingIntentWebView(notification: NotificationEntity): PendingIntent

    fun getPendingIntentBoltLandingPage(notification: NotificationEntity): PendingIntent

    fun getPendingIntentDebarkation(notification: NotificationEntity): PendingIntent

    fun getPendingIntentCasinoPlayerInfo(notification: NotificationEntity): PendingIntent

    fun getPendingIntentCasinoAwardDetails(notification: NotificationEntity): PendingIntent
}
