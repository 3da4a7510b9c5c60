/*
 * Abstracts tap handling so the navigation activity depends only on this call, which
 * NotificationNavigationHelperImpl implements.
 */
package com.belmenia.cclcommonfeature.background.notification.navigation

import com.belmenia.cclcommonfeature.background.notification.data.NotificationNavigationParams

/**
 * What happens to a notification when the guest taps it in the system tray.
 */
interface NotificationNavigationHelper {

    suspend fun onNotificationOpened(params: NotificationNavigationParams)
}
