package com.belmenia.android.interactors.analytics.accountSummary

import com.belmenia.cclanalytics.interactor.CclAnalyticsScreenViewInteractor

/**
 * Each method logs a screen view under its own fixed screen name, using the class's simple name as
 * the screen class.
 */
interface AccountSummaryAnalyticsInteractor : CclAnalyticsScreenViewInteractor {

    fun <T> loadScreenViewEventIsLogged(classType: Class<T>, isLogged: Boolean)
    fun <T> loadScreenViewEventAllAccount(classType: Class<T>)
    fun <T> loadScreenViewEventOtherAccount(classType: Class<T>)
    fun <T> loadScreenViewEventTransactionDetail(classType: Class<T>)
    fun <T> loadScreenViewEventAccountSummaryPdf(classType: Class<T>)
    fun <T> loadScreenViewEventAccountSummaryPdfShare(classType: Class<T>)

}
