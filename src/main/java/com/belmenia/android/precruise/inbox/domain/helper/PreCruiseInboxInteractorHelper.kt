package com.belmenia.android.precruise.inbox.domain.helper

import com.belmenia.android.precruise.inbox.model.PreCruiseInboxState

interface PreCruiseInboxInteractorHelper {
    /** The inbox page of the pre-cruise site with the guest's session cookie. */
    suspend fun getInboxContent(): PreCruiseInboxState

    /** A link is an inbox message when it stays on the pre-cruise site. */
    fun isInboxLink(url: String): Boolean

    fun toUnreadCount(count: String?): Int?
}
