/*
 * Closed set of inbox rows, a titled section header or a notification carrying both its card model
 * and stored entity, so a when over a row needs no else branch.
 */
package com.belmenia.cclcommonfeature.lifecycle.inbox.domain.model

import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclstyle.component.inbox.model.InboxItemData

/**
 * The rows of the inbox list: section headers and notifications.
 */
sealed class InboxNotificationState {

    data class InboxHeaderData(val title: String) : InboxNotificationState()

    /**
     * A notification as its card shows it ([inboxData]) and as it is opened ([notificationData]).
     */
    data class InboxNotificationData(
        val inboxData: InboxItemData,
        val notificationData: NotificationEntity
    ) : InboxNotificationState()
}
