package com.belmenia.android.utils

import android.content.ContentResolver
import android.net.Uri
import com.belmenia.android.datasets.ProfileTable
import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractor
import com.belmenia.android.models.User
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.modularization.integration.sharedpreferences.SharedPreferencesIntegration
import com.belmenia.android.rx.mappers.UpdateUriMapperGetCursor
import okhttp3.Headers

object LoginUtils {

    private const val HEADER_NAME = "set-cookie"
    private const val HEADER_VALUE = ".ASPXAUTH"

    @Throws(Exception::class)
    fun saveUserInfo(
        firstName: String?,
        lastName: String?,
        contentResolver: ContentResolver,
        userInsertUri: Uri?,
        loyaltyNumber: Long?,
        authToken: String?,
        analyticsInteractor: StageChannelAnalyticsInteractor,
        headers: Headers,
        dateOfBirth: String?,
    ){
        val user = User()
        user.firstName = firstName
        user.lastName = lastName
        user.dateOfBirth = dateOfBirth

        // The session is saved only when a token is present; without one the stored session is
        // left as it was.
        authToken?.let {
            savePreCruiseSession(it, headers)
        }

        // A null or zero loyalty number is stored as an empty string, so no "0" or "null" text
        // ends up in preferences.
        if ((loyaltyNumber ?: 0L) == 0L) SharedPreferencesIntegration().updateUserLoyaltyNumber("")
        else SharedPreferencesIntegration().updateUserLoyaltyNumber(loyaltyNumber.toString())

        analyticsInteractor.setUserPropertyStageChannelToPreCruise()

        // With a null insert URI the user row is never written, though preferences and analytics
        // above are still updated.
        userInsertUri?.let { it ->
            UpdateUriMapperGetCursor(
                it,
                ProfileTable.ContentValuesFunction(),
                contentResolver
            ).apply {
                val userList = listOf(user)
                apply(userList)
            }
        }
    }

    private fun savePreCruiseSession(authToken: String, headers: Headers) {
        // Only set-cookie values carrying the auth cookie name are kept; each matching header
        // overwrites the session again, so the last match wins.
        headers.values(HEADER_NAME).forEach {
            if (it.contains(HEADER_VALUE)) {
                RepositoryManager.globalRepository.setPreCruiseSession(authToken, it)
            }
        }
    }
}
