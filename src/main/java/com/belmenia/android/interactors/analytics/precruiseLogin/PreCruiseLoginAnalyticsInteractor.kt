package com.belmenia.android.interactors.analytics.precruiseLogin

import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractor
import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Login and onboarding analytics, plus user properties set after login and cleared on logout.
 */
interface PreCruiseLoginAnalyticsInteractor : CclAnalyticsScreenViewInteractor ,
    StageChannelAnalyticsInteractor{
    fun loadLoginUserAndPassword()
    fun <T> loadScreenViewSignUp(classType: Class<T>)
    fun loadUserPropertiesGuest(tierCode: String?, gender: String, dob: String)
    /**
     * All voyage fields default to null, which clears that property rather than leaving an old
     * value.
     */
    fun loadUserPropertiesVoyageInfo(bookingID: String? = null, paxSeq: String? = null, cabinNumber: String? = null, pSaildate: String? = null, duration: String? = null, pShip: String? = null, itineraryName: String? = null)
    fun <T> loadAutoLoginTakeOver(classType: Class<T>)
    fun loadLoginEventAutoTakeOver()
    fun loadLoginEventAutoLogin()
    fun removeUserProperties()
}
