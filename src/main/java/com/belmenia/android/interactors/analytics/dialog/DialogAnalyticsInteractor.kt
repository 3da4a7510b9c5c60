package com.belmenia.android.interactors.analytics.dialog

import com.belmenia.android.interactors.analytics.onboarding.OnboardingLogOutAnalyticsInteractor
import com.belmenia.android.models.programs.ProgramCode

/**
 * Extends the logout interactor, so one dialog interactor instance also serves logout logging.
 */
interface DialogAnalyticsInteractor :OnboardingLogOutAnalyticsInteractor {
    fun <T> loadScreenViewEventDialogLogOut(classType: Class<T>)
    fun <T> loadScreenViewEventDialogTermsAndConditions(classType: Class<T>)
    /**
     * Only BUBBLES and CHEERS produce an event; other codes are ignored.
     */
    fun <T> loadScreenViewEventDialogTermsAndConditionsCheersOrBubbles(classType: Class<T>, code: ProgramCode)
    fun <T> loadScreenViewEventDialogAdminPrompt(classType: Class<T>)
    fun <T> loadScreenViewEventDialogAdminServerPrompt(classType: Class<T>)
    fun <T> loadScreenViewEventDialogSessionExpired(classType: Class<T>)
}
