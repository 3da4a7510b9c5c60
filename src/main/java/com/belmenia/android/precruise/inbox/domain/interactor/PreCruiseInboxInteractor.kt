package com.belmenia.android.precruise.inbox.domain.interactor

import com.belmenia.android.precruise.inbox.model.PreCruiseInboxState

interface PreCruiseInboxInteractor {
    suspend fun getInboxContent(): PreCruiseInboxState

    fun isInboxLink(url: String): Boolean

    /** Stores the unread count the inbox page reports, so the bell follows it. */
    suspend fun updateUnreadCount(count: String?)
}
