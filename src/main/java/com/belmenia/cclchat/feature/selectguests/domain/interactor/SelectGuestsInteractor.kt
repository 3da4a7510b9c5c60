package com.belmenia.cclchat.feature.selectguests.domain.interactor

import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData

/**
 * Contract for producing the SelectGuests screen state; implementations decide between data and
 * no-data results.
 */
interface SelectGuestsInteractor {

    /**
     * Asynchronously load the data for SelectGuests
     *
     * @return SelectGuestsData with the data to be presented in the SelectGuests screen
     */
    suspend fun loadData(): SelectGuestsData
}
