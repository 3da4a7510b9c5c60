package com.belmenia.android.modularization.integration.sharedpreferences

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.User
import com.belmenia.cclcore.local.model.user.UserProfileEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.util.NetworkUtil

/**
 * Writes user data to both the core preferences and CarnivalPreferenceManager, so each update must
 * touch both to keep them in step.
 */
class SharedPreferencesIntegration {

    private val preferencesManager: CclPreferencesManager
    private val networkUtil: NetworkUtil

    /**
     * Built from the application context, so it must not be created before CarnivalApplication is
     * available.
     */
    init {
        preferencesManager = CarnivalApplication.getContext().cclPreferencesManager
        networkUtil = NetworkUtil(CarnivalApplication.getContext(), preferencesManager)
    }

    /**
     * Update user profile
     *
     * @param user user
     */
    fun updateUserProfile(user: User) {
        // Arguments are positional; their order must match the UserProfileEntity constructor or
        // fields are silently swapped.
        preferencesManager.userProfile = UserProfileEntity(
            user.voyageId,
            user.voyageStartDate,
            user.voyageEndDate,
            user.folioNumber,
            user.dateOfBirth,
            user.age,
            user.chatId,
            user.chatPassword,
            networkUtil.sslSupport(user.avatarUrl),
            user.firstName,
            user.lastName,
            user.isChatPurchased,
            user.isChatProvisioned,
            user.accountType,
            user.totalCharges,
            user.cashBalance,
            user.responsibleParty,
            user.cabinNumber,
            user.musterStation,
            user.loyaltyLevel,
            user.alcoholRestriced,
            user.folioType,
            user.atRisk,
            user.duration,
            user.loyaltyNumber,
            user.bookingSequenceNumber,
            user.folioAccountNum,
            user.crewInfoNumber,
            user.folioLimit,
            user.folioActiveIndicator,
            user.bookingNumber,
            user.id,
            user.guestId,
            user.diningRoom,
            user.diningTable,
            user.diningTime,
            user.numCruises,
            user.selfieUrl
        )
        // The legacy store gets the raw User, while the core copy above holds the avatar URL after
        // sslSupport.
        CarnivalPreferenceManager.updateUserProfile(user)
    }

    fun updateUserAvatarUrl(avatarUrl: String?) {
        preferencesManager.updateAvatarUser(networkUtil.sslSupport(avatarUrl))
        // Stores the unconverted URL, so the two stores can hold different avatar strings for the
        // same user.
        CarnivalPreferenceManager.put("avatar_url", avatarUrl)
    }

    fun removeUserAvatarUrl() {
        // The core store keeps an empty string while the legacy key is removed, so readers of each
        // see "cleared" differently.
        preferencesManager.updateAvatarUser("")
        CarnivalPreferenceManager.unSet("avatar_url")
    }

    fun updateUserLoyaltyNumber(loyaltyNumber: String) {
        // Only the core preferences are updated here; CarnivalPreferenceManager keeps its previous
        // loyalty number until the next full profile update.
        preferencesManager.loyaltyNumber = loyaltyNumber
    }

}
