package com.belmenia.android.interactors.analytics.accountSummary

import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject

class AccountSummaryAnalyticsInteractorImpl @Inject
    constructor(analyticsManager: AnalyticsManager) : CclAnalyticsInteractor(analyticsManager),
        AccountSummaryAnalyticsInteractor {

    // These strings are the screen names sent to analytics; renaming one splits its reported
    // history.
    companion object {
        const val ACCOUNT_SUMMARY_SCREEN_NAME = "Account Summary - Main Summary"
        const val ACCOUNT_SUMMARY_ALL_ACCOUNT_SCREEN_NAME = "Account Summary - All Accounts"
        const val ACCOUNT_SUMMARY_OTHER_ACCOUNT_SCREEN_NAME = "Account Summary - Other User"
        const val ACCOUNT_SUMMARY_TRANSACTION_DETAIL_SCREEN_NAME = "Account Summary Transaction Details"
        const val ACCOUNT_SUMMARY_PDF_SCREEN_NAME = "Account Summary PDF"
        const val ACCOUNT_SUMMARY_SHARE_PDF_SCREEN_NAME = "Account Summary Share PDF"
    }

    // Logs the main summary screen only when isLogged is false; passing true makes this a no-op,
    // so callers can avoid a duplicate event.
    override fun <T> loadScreenViewEventIsLogged(classType: Class<T>, isLogged: Boolean) {
        if (!isLogged) {
            loadScreenViewEvent(classType)
        }
    }

    // All account summary screens share the SAIL_SIGN_ACCOUNT category and differ only by screen
    // name.
    override fun <T> loadScreenViewEventAllAccount(classType: Class<T>) {
        loadScreenView(ACCOUNT_SUMMARY_ALL_ACCOUNT_SCREEN_NAME,
                AnalyticsLoadScreenManager.Category.SAIL_SIGN_ACCOUNT.value,
                classType.simpleName)
    }

    override fun <T> loadScreenViewEventOtherAccount(classType: Class<T>) {
        loadScreenView(ACCOUNT_SUMMARY_OTHER_ACCOUNT_SCREEN_NAME,
                AnalyticsLoadScreenManager.Category.SAIL_SIGN_ACCOUNT.value,
                classType.simpleName)
    }

    override fun <T> loadScreenViewEventTransactionDetail(classType: Class<T>) {
        loadScreenView(ACCOUNT_SUMMARY_TRANSACTION_DETAIL_SCREEN_NAME,
                AnalyticsLoadScreenManager.Category.SAIL_SIGN_ACCOUNT.value,
                classType.simpleName)
    }

    override fun <T> loadScreenViewEventAccountSummaryPdf(classType: Class<T>) {
        loadScreenView(ACCOUNT_SUMMARY_PDF_SCREEN_NAME,
                AnalyticsLoadScreenManager.Category.SAIL_SIGN_ACCOUNT.value,
                classType.simpleName)
    }

    override fun <T> loadScreenViewEventAccountSummaryPdfShare(classType: Class<T>) {
        loadScreenView(ACCOUNT_SUMMARY_SHARE_PDF_SCREEN_NAME,
                AnalyticsLoadScreenManager.Category.SAIL_SIGN_ACCOUNT.value,
                classType.simpleName)
    }

    // ScreenView
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        // Main summary view, also reached through loadScreenViewEventIsLogged when isLogged is
        // false.
        loadScreenView(ACCOUNT_SUMMARY_SCREEN_NAME, AnalyticsLoadScreenManager.Category.SAIL_SIGN_ACCOUNT.value, classType.simpleName)
    }
}
