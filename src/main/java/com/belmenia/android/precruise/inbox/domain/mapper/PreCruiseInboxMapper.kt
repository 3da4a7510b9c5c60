package com.belmenia.android.precruise.inbox.domain.mapper

import com.belmenia.android.precruise.inbox.model.PreCruiseInboxState

interface PreCruiseInboxMapper {
    /** The inbox page to show, or the error when there is no page or no session for it. */
    fun toContentState(url: String?, cookie: String?): PreCruiseInboxState

    /** The unread count the page reports; text that is not a number gives null. */
    fun toUnreadCount(count: String?): Int?
}
