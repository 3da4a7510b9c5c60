package com.belmenia.cclstyle.component.inbox.model

/**
 * One inbox message as the inbox card shows it.
 *
 * @property iconUrl image of the sender, empty for the default icon
 * @property isRead read messages show no unread mark
 */
data class InboxItemData(
    val title: String,
    val subtitle: String,
    val content: String,
    val date: String,
    val iconUrl: String,
    val isRead: Boolean
)
