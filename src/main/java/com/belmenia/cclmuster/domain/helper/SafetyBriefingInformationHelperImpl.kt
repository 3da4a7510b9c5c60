package com.belmenia.cclmuster.domain.helper

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.SafetyBriefingInformationRepository
import com.belmenia.cclmuster.domain.manager.ProductFeatureManager
import javax.inject.Inject

class SafetyBriefingInformationHelperImpl @Inject constructor(
    private val safetyBriefingInformationRepository: SafetyBriefingInformationRepository,
    private val productFeatureManager: ProductFeatureManager,
    private val cclPreferencesManager: CclPreferencesManager
) : SafetyBriefingInformationHelper {
    override suspend fun isSafetyBriefingCheckedIn(dateTime: String): HelperState<Boolean> {
        // Features are loaded first so the flag check below reads current values.
        productFeatureManager.loadProductFeature()
        // The feature flag picks the source: the repository when MAS check-in is on, otherwise the
        // locally stored muster flag.
        return if (productFeatureManager.isMasCheckInEnabled()) {
            try {
                val safetyBriefingEntity = safetyBriefingInformationRepository
                    .getSafetyBriefingEntity(dateTime, CacheStrategy.NORMAL).getEntityOrThrowException()
                HelperState.Result(safetyBriefingEntity.isSafetyBriefingCheckedIn())
            } catch (e: Exception) {
                HelperState.DataNotFound
            }
        } else {
            HelperState.Result(cclPreferencesManager.isTheGuestCompletedMusterStation())
        }
    }
}
