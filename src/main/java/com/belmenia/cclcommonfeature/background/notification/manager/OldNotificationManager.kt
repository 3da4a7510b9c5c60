/*
 * Declares the one call NotificationTakeoverJob makes once a minute to show the due take-overs.
 */
package com.belmenia.cclcommonfeature.background.notification.manager

/**
 * The notification manager as the home screen and the older take-over job know it: it shows the
 * table-ready take-overs that are due.
 */
interface OldNotificationManager {

    suspend fun showYTDTakeOverNotification()
}
