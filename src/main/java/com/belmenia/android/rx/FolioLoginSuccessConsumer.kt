package com.belmenia.android.rx

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.DrawerItemsInteractorImpl
import com.belmenia.android.datasets.ProfileTable
import com.belmenia.android.datasets.VoyageInfoTable
import com.belmenia.android.datasets.messaging.ChatContactsTable
import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.messaging.XMPPChatContentProvider
import com.belmenia.android.models.LoginResponse
import com.belmenia.android.models.User
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration
import com.belmenia.android.modularization.integration.sharedpreferences.SharedPreferencesIntegration
import com.belmenia.android.utils.LogoutUtil

class FolioLoginSuccessConsumer(
        val response: LoginResponse,
        val firebaseIntegration: FirebaseAnalyticsIntegration,
        val analyticsInteractor: StageChannelAnalyticsInteractor) {

    /**
     * Runs the full post-login sequence. Local data is wiped first, so everything written after it
     * belongs to the user in this response.
     */
    fun accept() {
        clearDatabases()
        LogoutUtil.logoutPrecruiseUser()
        // The session key and voyage id are stored before the profile and drawer updates, which
        // run after them in this method.
        CarnivalPreferenceManager.put("session_key", response.sessionKey)
        CarnivalPreferenceManager.put("voyage_id", response.user.voyageId)
        updateUserProfile(response.user)
        updateNavigationDrawerItems()
        VoyageInfoTable.insertStubDates()

        val firstName = response.user.firstName
        val lastName = response.user.lastName
        // A missing name part becomes an empty string, so a null first name gives " Smith" with a
        // leading space rather than "null Smith".
        CarnivalPreferenceManager.put("user_full_name", String.format("%s %s", firstName ?: "", lastName ?: ""))
        CarnivalPreferenceManager.put("user_age", response.user.age ?: "")

        // Analytics are updated last, only after every stored value above has been written.
        analyticsInteractor.setUserPropertyStageChannelToOnBoard()
        firebaseIntegration.initializeObserversAfterLogin()
    }

    private fun clearDatabases() {
        CarnivalContentProvider.clearDatabases(CarnivalApplication.getContext())
        XMPPChatContentProvider.clearDatabases(CarnivalApplication.getContext())
    }

    @Suppress("DEPRECATION")
    private fun updateUserProfile(user: User) {
        SharedPreferencesIntegration().updateUserProfile(user)
        val contentResolver = CarnivalApplication.getContext().contentResolver
        val myContentValues = ChatContactsTable.createMyContentValues(user)
        contentResolver.insert(
                XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE,
                myContentValues)
        contentResolver.insert(CarnivalContentProvider.Uris.PROFILE_TABLE, ProfileTable.getContentValues(user))
    }

    private fun updateNavigationDrawerItems() {
        DrawerItemsInteractorImpl().updateDrawerItemPostLogin()
    }
}
