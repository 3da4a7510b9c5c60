package com.belmenia.android.interactors.analytics.dialog

import com.belmenia.android.interactors.analytics.onboarding.OnboardingLogOutAnalyticsInteractorImpl
import com.belmenia.android.models.programs.ProgramCode
import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject

/**
 * Every dialog here logs a screen view whose class is the caller's simple class name.
 */
class DialogAnalyticsInteractorImpl @Inject constructor(analyticsManager: AnalyticsManager):OnboardingLogOutAnalyticsInteractorImpl(analyticsManager), DialogAnalyticsInteractor {

    override fun <T> loadScreenViewEventDialogLogOut(classType: Class<T>) {
        // Logout prompt is grouped under the settings category.
        loadScreenView(LOGOUT_PROMPT_SCREEN_NAME, AnalyticsLoadScreenManager.Category.SETTINGS.value, classType.simpleName)
    }

    override fun <T> loadScreenViewEventDialogTermsAndConditions(classType: Class<T>) {
        loadScreenView(APP_TERMS_AND_CONDITIONS_SCREEN_NAME, AnalyticsLoadScreenManager.Category.SETTINGS.value, classType.simpleName)
    }

    override fun <T> loadScreenViewEventDialogTermsAndConditionsCheersOrBubbles(classType: Class<T>, code: ProgramCode) {
        // Any code other than BUBBLES or CHEERS falls through both branches and logs nothing, so
        // adding a program needs a new branch and screen name.
        if (code == ProgramCode.BUBBLES) {
            loadScreenView(BUBBLES_TERM_AND_CONDITIONS_SCREEN_NAME, AnalyticsLoadScreenManager.Category.SETTINGS.value, classType.simpleName)
        } else if (code == ProgramCode.CHEERS) {
            loadScreenView(CHEERS_TERMS_AND_CONDITIONS_SCREEN_NAME, AnalyticsLoadScreenManager.Category.SETTINGS.value, classType.simpleName)
        }
    }

    override fun <T> loadScreenViewEventDialogAdminPrompt(classType: Class<T>) {
        loadScreenView(ADMIN_PROMPT_SCREEN_NAME, AnalyticsLoadScreenManager.Category.SETTINGS.value, classType.simpleName)
    }

    override fun <T> loadScreenViewEventDialogAdminServerPrompt(classType: Class<T>) {
        loadScreenView(ADMIN_SERVER_PROMPT_SCREEN_NAME, AnalyticsLoadScreenManager.Category.SETTINGS.value, classType.simpleName)
    }

    override fun <T> loadScreenViewEventDialogSessionExpired(classType: Class<T>) {
        // Session expiry is reported under the errors category, unlike the other dialogs, which
        // all use settings.
        loadScreenView(SESSION_EXPIRED_PROMPT_SCREE_NAME, AnalyticsLoadScreenManager.Category.ERRORS.value, classType.simpleName)
    }


    /**
     * These names are public so other code can refer to the exact strings sent to analytics;
     * renaming one changes what is reported.
     */
    companion object {
        const val LOGOUT_PROMPT_SCREEN_NAME = "Logout Prompt"
        const val APP_TERMS_AND_CONDITIONS_SCREEN_NAME = "App Terms and Conditions"
        const val BUBBLES_TERM_AND_CONDITIONS_SCREEN_NAME = "Bubbles Terms and Conditions"
        const val CHEERS_TERMS_AND_CONDITIONS_SCREEN_NAME = "Cheers Terms and Conditions"
        const val ADMIN_PROMPT_SCREEN_NAME = "Admin Password Prompt"
        const val ADMIN_SERVER_PROMPT_SCREEN_NAME = "Admin Environment Selector"
        const val SESSION_EXPIRED_PROMPT_SCREE_NAME = "Session Expired Prompt"
    }
}
