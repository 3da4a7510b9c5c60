package com.belmenia.android.debarkation.banner.domain.interactors

import com.belmenia.android.debarkation.banner.domain.helper.ScheduleDebarkationBannerHelper
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerDebarkation
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.DebarkationRepository
import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData

import javax.inject.Inject

class ScheduleDebarkationBannerInteractorImpl @Inject constructor(
    private val pfManager: ProductFeatureManagerDebarkation,
    private val helper: ScheduleDebarkationBannerHelper,
    private val repository: DebarkationRepository,
) : ScheduleDebarkationBannerInteractor {
    override suspend fun getCardDataIfBannerShouldBeVisible(): NotificationCardData? {
        // Product features are loaded first because both the reminder-time check and the card text
        // read them from pfManager.
        pfManager.loadProductFeatures()

        val isReminderTimeReached =
            helper.checkIfReminderTimeHasBeenReached(pfManager)
        val userHasNotClickedBefore = !helper.getUserHasClickedScheduleDebarkationButton()

        // The reservation lookup runs only after the cheap local checks pass, so no repository
        // call is made once the user has clicked or before the reminder time.
        if (isReminderTimeReached && userHasNotClickedBefore) {
            val userHasReservation = hasUserReservation()
            val shouldBannerBeVisible = !userHasReservation
            return if (shouldBannerBeVisible) {
                helper.getBannerCardData(pfManager)
            } else {
                null
            }
        } else {
            return null
        }
    }

    override suspend fun saveUserHasClickedScheduleDebarkationButton() {
        helper.saveUserHasClickedScheduleDebarkationButton(hasClicked = true)
    }

    /**
     * Database first; a local reservation is final. The API is called only if the helper reports
     * it has not been called yet, otherwise a missing local reservation means false.
     */
    private suspend fun hasUserReservation(): Boolean {
        val reservationStatusLocal = repository.getDebarkationUserReservationStatus(
            strategy = CacheStrategy.FORCE_DB
        )
        val hasUserReservationLocal =
            helper.hasUserReservationLocal(result = reservationStatusLocal)
        if (hasUserReservationLocal) {
            return true
        }

        val hasReservationStatusApiBeenAlreadyCalled =
            helper.hasReservationStatusApiBeenAlreadyCalled()
        if (hasReservationStatusApiBeenAlreadyCalled) {
            return false
        }

        // Forces a network read, bypassing the database result just checked.
        val reservationStatusApi = repository.getDebarkationUserReservationStatus(
            strategy = CacheStrategy.FORCE_API
        )
        val hasUserReservationRemote =
            helper.hasUserReservationRemote(result = reservationStatusApi)
        return hasUserReservationRemote
    }
}
