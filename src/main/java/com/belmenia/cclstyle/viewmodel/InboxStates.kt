package com.belmenia.cclstyle.viewmodel

/**
 * Chosen once from the interactor inbox setting when the view model is initialised.
 */
sealed class InboxStates {
    object ShowInboxIcon : InboxStates()
    object HideInboxIcon : InboxStates()
}
