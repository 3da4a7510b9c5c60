package com.belmenia.cclchat.feature.selectguests.viewmodel

import androidx.lifecycle.LiveData
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsState

/**
 * Screen contract: callers observe state and trigger loadData; the view model emits every state
 * change.
 */
internal interface SelectGuestsViewModel {
    fun loadData()

    val state: LiveData<SelectGuestsState>
}
