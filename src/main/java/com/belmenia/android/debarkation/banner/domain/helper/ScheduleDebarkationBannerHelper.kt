package com.belmenia.android.debarkation.banner.domain.helper

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerDebarkation
import com.belmenia.cclcore.local.model.debarkation.DebarkationStatusEntity
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData

interface ScheduleDebarkationBannerHelper {

    /**
     * Builds the banner from the title, message and button text supplied by the feature manager.
     */
    suspend fun getBannerCardData(pfManager: ProductFeatureManagerDebarkation): NotificationCardData

    /**
     * True on the last voyage day, or on the day before it once ship time has reached the
     * configured reminder time.
     */
    suspend fun checkIfReminderTimeHasBeenReached(pfManager: ProductFeatureManagerDebarkation): Boolean

    suspend fun hasUserReservationLocal(result: CoreResult<DebarkationStatusEntity>): Boolean

    /**
     * Also records that the status call was made; a failed or empty result counts as having a
     * reservation.
     */
    suspend fun hasUserReservationRemote(result: CoreResult<DebarkationStatusEntity>): Boolean

    suspend fun saveUserHasClickedScheduleDebarkationButton(hasClicked: Boolean)

    suspend fun getUserHasClickedScheduleDebarkationButton(): Boolean

    suspend fun saveHasReservationStatusApiBeenAlreadyCalled(hasBeenCalled: Boolean)

    suspend fun hasReservationStatusApiBeenAlreadyCalled(): Boolean
}
