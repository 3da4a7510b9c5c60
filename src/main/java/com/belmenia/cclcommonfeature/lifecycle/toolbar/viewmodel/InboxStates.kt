/*
 * Singleton states, compared by identity and exhaustive in a when.
 */
package com.belmenia.cclcommonfeature.lifecycle.toolbar.viewmodel

/**
 * Whether the inbox bell shows the badge of unread messages.
 */
sealed class InboxStates {

    object ShowInboxBadge : InboxStates()

    object HideInboxBadge : InboxStates()
}
