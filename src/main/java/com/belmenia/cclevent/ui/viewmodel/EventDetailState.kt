package com.belmenia.cclevent.ui.viewmodel

/**
 * Sealed, so a when over these loading states can be exhaustive.
 */
sealed class EventDetailState {
    object ShowLoading : EventDetailState()
    object HideLoadingOnSuccess : EventDetailState()
    object HideLoadingOnError : EventDetailState()
}
