package com.belmenia.android.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.belmenia.android.models.ConfigType
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManager
import com.belmenia.cclcommonfeature.business.util.TagUtil
import com.belmenia.cclcore.local.model.seams.ProductFeatureImageEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclstyle.component.ccltag.model.TagItem

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.launch

class HomePageUtilImpl @Inject constructor(
    private val cclPreferencesManager: CclPreferencesManager,
    private val tagUtil: TagUtil,
    private val productFeatureRepository: ProductFeatureRepository,
    private val productFeatureManager: ProductFeatureManager,
) : HomePageUtil {

    /**
     * Only the reservation-required tag is built, so the returned list always holds exactly one
     * item.
     */
    override suspend fun createTagsList(): MutableList<TagItem> {
        val tagList = mutableListOf<TagItem>()
        tagList.add(createReservationRequiredTag(getGlobalAssets()))
        return tagList
    }

    suspend fun getGlobalAssets(): Pair<List<ProductFeatureTextEntity>?, List<ProductFeatureImageEntity>?> {
        //Fetch the global assets to load images and texts
        val coreResult = productFeatureRepository.getCompleteProductFeatureById(
            cclPreferencesManager.getGlobalAssetsFeatureId(),
            CacheStrategy.CALL_API_IF_EMPTY_DB
        )
        // Either list is null when the repository has no entity. Both nulls are passed on to
        // TagUtil unchanged.
        return coreResult.entity?.texts to coreResult.entity?.images
    }

    fun createReservationRequiredTag(globalAssets: Pair<List<ProductFeatureTextEntity>?, List<ProductFeatureImageEntity>?>) : TagItem {
        return tagUtil.getReservationRequiredTag(globalAssets.first, globalAssets.second)
    }

    /**
     * Fetches the casino minimum age and the casino side menu name, then passes them together with the
     * casino visibility for the guest's age to executeQuery
     * */
    override fun setupCasinoTile(
        lifecycleOwner: LifecycleOwner,
        calendar: Calendar,
        forceUpdate: Boolean,
        executeQuery: (calendar: Calendar, forceUpdate: Boolean, sideMenuItemName: String?, isCasinoVisibleForGuestAge: Boolean) -> Unit
    ) {
        // Runs in the owner's lifecycle scope, so it is cancelled with the owner and executeQuery
        // may never be called. The two lookups run in order, not in parallel.
        lifecycleOwner.lifecycleScope.launch {
            val minimumAge = productFeatureManager.getCasinoMinimumAge()
            val sideMenuName = productFeatureManager.getCasinoSideMenuName()

            val isCasinoVisibleForGuestAge = isCasinoVisibleForGuestAge(minimumAge)
            executeQuery(calendar, forceUpdate, sideMenuName, isCasinoVisibleForGuestAge)
        }
    }

    /**
     * Retrieves the CclConfigurationWrapper instance using EventBusUtils to access
     * the remote configuration values and gets the configuration value for HomePageHideCasino as Boolean.
     * Returns true only when that value is true and the user's age is at least requiredAge.
     * Returns false if the user's age is not known.
     * */
    fun isCasinoVisibleForGuestAge(requiredAge : Int): Boolean {
        val isCasinoVisible = EventBusUtils.getConfigurationWrapper()
            .get(ConfigType.ConfigKey.HomePageHideCasino).getValueAsBooleanSupportingString()
        // A missing profile, a missing age or a non-numeric age ends here with false, so the
        // remote config value does not matter then.
        val currentUserAge =
            cclPreferencesManager.getUserProfile()?.age?.toIntOrNull() ?: return false
        // Gives false when HomePageHideCasino is false, even if the guest is old enough. An age of
        // exactly requiredAge counts as old enough: 18 <= 18 is true.
        return requiredAge <= currentUserAge && isCasinoVisible
    }
}
