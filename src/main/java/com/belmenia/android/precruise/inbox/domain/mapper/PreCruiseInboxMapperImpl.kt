package com.belmenia.android.precruise.inbox.domain.mapper

import com.belmenia.android.precruise.inbox.model.PreCruiseInboxState
import javax.inject.Inject

class PreCruiseInboxMapperImpl @Inject constructor() : PreCruiseInboxMapper {

    override fun toContentState(url: String?, cookie: String?): PreCruiseInboxState =
        if (url.isNullOrBlank() || cookie.isNullOrBlank()) {
            PreCruiseInboxState.ShowError
        } else {
            PreCruiseInboxState.ShowContent(url, cookie)
        }

    override fun toUnreadCount(count: String?): Int? =
        count?.trim()?.toIntOrNull()?.takeIf { it >= 0 }
}
