package com.belmenia.android.debarkation.banner.domain.helper

import android.util.Log
import com.belmenia.android.debarkation.banner.domain.mapper.ScheduleDebarkationBannerMapper
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerDebarkation
import com.belmenia.cclcore.local.model.debarkation.DebarkationStatusEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclutil.time.TimeUtil
import javax.inject.Inject

private const val TAG = "ScheduleDebarkationBannerHelperImpl"

private const val ONE_POSITION = 1

private const val TWO_POSITIONS = 2

class ScheduleDebarkationBannerHelperImpl @Inject constructor(
    private val shipTimeManager: ShipTimeManager,
    private val cclPreferencesManager: CclPreferencesManager,
    private val voyageInformationRepository: VoyageInformationRepository,
    private val timeUtil: TimeUtil,
    private val mapper: ScheduleDebarkationBannerMapper,
) : ScheduleDebarkationBannerHelper {

    override suspend fun getBannerCardData(pfManager: ProductFeatureManagerDebarkation) =
        mapper.toNotificationCarData(
            pfManager.titleDebarkActionRequiredBanner,
            pfManager.messageDebarkActionRequiredBanner,
            pfManager.buttonScheduleDebark,
        )

    // Reached on the last voyage day, or on the day before it once the reminder time has passed.
    override suspend fun checkIfReminderTimeHasBeenReached(pfManager: ProductFeatureManagerDebarkation): Boolean {
        val debarkReminderTimeStr = pfManager.debarkationActionRequiredReminderTime
        val now = shipTimeManager.shipTime
        val nowStr = timeUtil.formatLongToString(now, "HH:mm")
        // Compares "HH:mm" strings, so only the time of day matters here, not the date.
        val isSameTime = timeUtil.isTimeOneGreaterThanOrEqualToTimeTwo(nowStr, debarkReminderTimeStr)
        val result = cclPreferencesManager.voyageId.let { voyageId ->
            voyageInformationRepository.getVoyageInformationEntities(voyageId, CacheStrategy.CALL_API_IF_EMPTY_DB)
        }
        // Only a failure with no cached entity aborts; an exception alongside stale entities still
        // uses those entities.
        if (result.exception != null && result.entity == null) {
            Log.d(TAG, "Error getting voyage information: ${result.exception?.message}")
            return false
        }
        val voyageInformationList = result.entity ?: emptyList()
        // The last list entry is the final voyage day and the one before it the alternative day;
        // with 5 days these are indexes 4 and 3.
        val lastDay = (result.entity ?: emptyList()).size.minus(ONE_POSITION)
        val alternativeDay = (result.entity ?: emptyList()).size.minus(TWO_POSITIONS)
        val lastDayMillis = getDayFromVoyageInformation(voyageInformationList, lastDay)
        val alternativeDayMillis = getDayFromVoyageInformation(voyageInformationList, alternativeDay)
        val isFinalDay = lastDayMillis?.let { day ->
            timeUtil.isSameDay(now, day)
        } ?: false
        val isAlternativeDay = alternativeDayMillis?.let { day ->
            timeUtil.isSameDay(now, day)
        } ?: false
        // The reminder time gates only the alternative day; the final day shows the banner at any
        // hour.
        return isFinalDay || (isAlternativeDay && isSameTime)
    }

    override suspend fun hasUserReservationLocal(result: CoreResult<DebarkationStatusEntity>) =
        result.entity?.hasReservation ?: false

    // A failed call is treated as having a reservation.
    override suspend fun hasUserReservationRemote(result: CoreResult<DebarkationStatusEntity>): Boolean {
        // A failure is not recorded as a completed call, so a later check can retry the API.
        if (result.exception != null) {
            return true
        } else {
            saveHasReservationStatusApiBeenAlreadyCalled(true)
            // A missing entity counts as a reservation, so the banner stays hidden unless the API
            // says otherwise.
            return result.entity?.hasReservation ?: true
        }
    }

    override suspend fun saveUserHasClickedScheduleDebarkationButton(hasClicked: Boolean) {
        cclPreferencesManager.setGuestClickedScheduleDebarkationOnActionRequiredBanner(hasClicked)
    }

    override suspend fun getUserHasClickedScheduleDebarkationButton() =
        cclPreferencesManager.hasGuestClickedScheduleDebarkationOnActionRequiredBanner()

    override suspend fun saveHasReservationStatusApiBeenAlreadyCalled(hasBeenCalled: Boolean) {
        cclPreferencesManager.reservationStatusApiHasBeenCalled = hasBeenCalled
    }

    override suspend fun hasReservationStatusApiBeenAlreadyCalled() =
        cclPreferencesManager.reservationStatusApiHasBeenCalled

    /**
     * Returns null for an empty list or an index out of range, so voyages of one day or none give
     * no alternative or final day.
     */
    private fun getDayFromVoyageInformation(
        voyageInformationList: List<VoyageInformationEntity>,
        indexOfDay: Int
    ): Long? =
        if (voyageInformationList.isEmpty() || indexOfDay < 0 || indexOfDay >= voyageInformationList.size) {
            null
        } else {
            val dateStr = voyageInformationList[indexOfDay].dateTime
            timeUtil.parseFullDateStringToLong(dateStr)
        }
}
