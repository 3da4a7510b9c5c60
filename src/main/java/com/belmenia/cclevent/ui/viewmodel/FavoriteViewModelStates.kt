package com.belmenia.cclevent.ui.viewmodel

/**
 * Loading indicator states; setState treats repeating the current one as a no-op.
 */
sealed class FavoriteViewModelStates {
    object ShowLoadingState : FavoriteViewModelStates()
    object HideLoadingState : FavoriteViewModelStates()
}
