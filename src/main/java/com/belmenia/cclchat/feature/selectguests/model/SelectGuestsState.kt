package com.belmenia.cclchat.feature.selectguests.model

/**
 * Loading visibility and data delivery are separate states, so hiding the loader and delivering
 * data arrive independently.
 */
sealed interface SelectGuestsState {

    object ShowLoading : SelectGuestsState

    object HideLoading : SelectGuestsState

    data class OnDataReady(
        val data: SelectGuestsData
    ) : SelectGuestsState
}
