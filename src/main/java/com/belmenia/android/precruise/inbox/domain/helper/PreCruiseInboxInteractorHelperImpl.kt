package com.belmenia.android.precruise.inbox.domain.helper

import com.belmenia.android.modularization.notification.PreCruiseSSOManager
import com.belmenia.android.precruise.inbox.domain.mapper.PreCruiseInboxMapper
import com.belmenia.android.precruise.inbox.model.PreCruiseInboxState
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import javax.inject.Inject

class PreCruiseInboxInteractorHelperImpl @Inject constructor(
    private val ssoManager: PreCruiseSSOManager,
    private val preferenceManager: CclPreferencesManager,
    private val mapper: PreCruiseInboxMapper
) : PreCruiseInboxInteractorHelper {

    /**
     * The page is opened with the session cookie saved at sign-in, so it needs no ticket; the SSO
     * manager adds the tracking parameter (and the test token outside production).
     */
    override suspend fun getInboxContent(): PreCruiseInboxState {
        val environment = ssoManager.preCruiseEnvironment
        if (environment.isBlank()) {
            return PreCruiseInboxState.ShowError
        }
        val inboxUrl = ssoManager.getFinalUrl(environment.trimEnd('/') + INBOX_PATH, false)
        return mapper.toContentState(inboxUrl, preferenceManager.preCruiseSessionCookie)
    }

    override fun isInboxLink(url: String): Boolean = ssoManager.isValidBaseUrl(url)

    override fun toUnreadCount(count: String?): Int? = mapper.toUnreadCount(count)

    companion object {
        private const val INBOX_PATH = "/inbox"
    }
}
