package com.belmenia.cclcommonfeature.lifecycle.inapp.viewmodel

import com.belmenia.cclcommonfeature.lifecycle.inapp.model.InAppNotificationItem
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey

/**
 * Closed set, so a when over it needs no else branch.
 */
sealed class NotificationState{

    data class OnNotificationReceived(val notificationList: List<InAppNotificationItem>): NotificationState()

    /**
     * Emitted only after a click yields a non-null key.
     */
    data class NavigateTo(val intentKey: NavigatorIntentKey): NotificationState()

}
