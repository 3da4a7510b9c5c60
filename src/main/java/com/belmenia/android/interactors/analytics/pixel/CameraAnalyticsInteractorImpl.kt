package com.belmenia.android.interactors.analytics.pixel

import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

import javax.inject.Inject

/**
 * Both events go under the "Camera" category and pass the caller's simple class name as the screen
 * class.
 */
class CameraAnalyticsInteractorImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : CclAnalyticsInteractor(analyticsManager), CameraAnalyticsInteractor {

    override fun <T> logSelfieCamera(classType: Class<T>) {
        // classType.simpleName is an empty string for anonymous classes, so pass a named class.
        loadScreenView(SELFIE_CAMERA, CameraAnalyticsInteractorImpl.CATEGORY, classType.simpleName)
    }

    override fun <T> logSelfiConfirmation(classType: Class<T>) {
        loadScreenView(
            SELFIE_CONFIRMATION,
            CameraAnalyticsInteractorImpl.CATEGORY,
            classType.simpleName
        )
    }

    companion object {

        /**
         * These strings are sent as-is as analytics values; renaming them splits reports across
         * old and new names.
         */
        const val CATEGORY = "Camera"
        const val SELFIE_CAMERA = "Selfie Camera"
        const val SELFIE_CONFIRMATION = "Selfie Confirmation"
    }
}
