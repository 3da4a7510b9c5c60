package com.belmenia.cclloyalty.feature.landing.viewmodel

import androidx.lifecycle.LiveData
import com.belmenia.cclloyalty.feature.landing.model.LoyaltyLandingCommunicationState

/**
 * Lets the landing screen and its children share one communication state without depending on a
 * concrete view model.
 */
interface LoyaltyLandingComunicatorViewModel {
    fun getCommunicationState(): LiveData<LoyaltyLandingCommunicationState>
    fun setCommunicationDataState(state: LoyaltyLandingCommunicationState)
}
